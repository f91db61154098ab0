package io.element.android.features.lockscreen.impl.unlock;

/** Unlocks with the PIN code or biometrics. */
public class PinUnlockHelper {
    public PinUnlockHelper(io.element.android.features.lockscreen.impl.biometric.DefaultBiometricAuthenticatorManager p0, io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager p1) {
    }
}
