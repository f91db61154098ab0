/*
 * A public class that declares no fields, methods or constructors of its own.
 */
package io.element.android.services.analytics.impl.watchers;


public class DefaultAnalyticsColdStartWatcher {

}
