/*
 * Declares the CoroutineDispatchers type, which has no fields or methods.
 */
package io.element.android.libraries.core.coroutine;


public class CoroutineDispatchers {

}
