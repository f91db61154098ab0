/*
 * DefaultClearCacheUseCase declares no fields, constructors or methods.
 */
package io.element.android.features.preferences.impl.tasks;


public class DefaultClearCacheUseCase {

}
