/*
 * Declares a public class constructed from a key store secret key repository, an AES encryption
 * service and a lock screen store.
 */
package io.element.android.features.lockscreen.impl.pin;


public class DefaultPinCodeManager {
    public DefaultPinCodeManager(io.element.android.libraries.cryptography.impl.KeyStoreSecretKeyRepository p0, io.element.android.libraries.cryptography.impl.AESEncryptionDecryptionService p1, io.element.android.features.lockscreen.impl.storage.PreferencesLockScreenStore p2) {

    }
}
