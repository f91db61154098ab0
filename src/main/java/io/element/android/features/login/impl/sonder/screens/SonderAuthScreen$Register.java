/*
 * Screen value holding the phone string to prefill; equals and hashCode depend only on that
 * string, so screens with equal prefilledPhone values are interchangeable.
 */
package io.element.android.features.login.impl.sonder.screens;

public final class SonderAuthScreen$Register implements SonderAuthScreen {
    public final String prefilledPhone;

    public SonderAuthScreen$Register(String prefilledPhone) {
        this.prefilledPhone = prefilledPhone;
    }

    @Override
    public final String toString() {
        return "Register(prefilledPhone=" + prefilledPhone + ")";
    }

    @Override
    public final int hashCode() {
        // prefilledPhone must be non-null, since this call and equals dereference it.
        return prefilledPhone.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SonderAuthScreen$Register)) {
            return false;
        }
        SonderAuthScreen$Register register = (SonderAuthScreen$Register) other;
        if (!prefilledPhone.equals(register.prefilledPhone)) {
            return false;
        }
        return true;
    }
}
