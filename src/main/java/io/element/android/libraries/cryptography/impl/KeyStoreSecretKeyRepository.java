/*
 * Declares the KeyStoreSecretKeyRepository type, which has no fields or methods.
 */
package io.element.android.libraries.cryptography.impl;


public class KeyStoreSecretKeyRepository {

}
