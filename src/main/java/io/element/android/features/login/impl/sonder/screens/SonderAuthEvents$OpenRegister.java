/*
 * Event holding the phone string to prefill; equality and hash depend only on that string, so two
 * events with equal prefilledPhone values match.
 */
package io.element.android.features.login.impl.sonder.screens;

public final class SonderAuthEvents$OpenRegister implements SonderAuthEvents {
    /**
     * Passed as given; the code does not check format or emptiness, so an empty string is a valid
     * value.
     */
    public final String prefilledPhone;

    public SonderAuthEvents$OpenRegister(String prefilledPhone) {
        this.prefilledPhone = prefilledPhone;
    }

    @Override
    public final String toString() {
        return "OpenRegister(prefilledPhone=" + prefilledPhone + ")";
    }

    @Override
    public final int hashCode() {
        // prefilledPhone must be non-null, since hashCode and equals call methods on it.
        return prefilledPhone.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SonderAuthEvents$OpenRegister)) {
            return false;
        }
        SonderAuthEvents$OpenRegister register = (SonderAuthEvents$OpenRegister) other;
        if (!prefilledPhone.equals(register.prefilledPhone)) {
            return false;
        }
        return true;
    }
}
