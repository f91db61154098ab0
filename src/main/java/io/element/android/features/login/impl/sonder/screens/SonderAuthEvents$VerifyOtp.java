/*
 * Event holding the entered code string; equals and hashCode use only that code, so two events
 * with the same code compare equal.
 */
package io.element.android.features.login.impl.sonder.screens;

public final class SonderAuthEvents$VerifyOtp implements SonderAuthEvents {
    public final String code;

    public SonderAuthEvents$VerifyOtp(String code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        return "VerifyOtp(code=" + code + ")";
    }

    @Override
    public final int hashCode() {
        // code must be non-null; a null would throw NullPointerException here and in equals.
        return code.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SonderAuthEvents$VerifyOtp)) {
            return false;
        }
        SonderAuthEvents$VerifyOtp otp = (SonderAuthEvents$VerifyOtp) other;
        if (!code.equals(otp.code)) {
            return false;
        }
        return true;
    }
}
