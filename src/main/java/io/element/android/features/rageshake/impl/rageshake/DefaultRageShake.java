/*
 * DefaultRageShake declares no fields, constructors or methods.
 */
package io.element.android.features.rageshake.impl.rageshake;


public class DefaultRageShake {

}
