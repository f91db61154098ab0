/*
 * Event holding one phone string, whose equality and hash rest only on that phone, so two Login
 * events with the same phone compare equal.
 */
package io.element.android.features.login.impl.sonder.screens;

public final class SonderAuthEvents$Login implements SonderAuthEvents {
    public final String phone;

    public SonderAuthEvents$Login(String phone) {
        this.phone = phone;
    }

    @Override
    public final String toString() {
        return "Login(phone=" + phone + ")";
    }

    @Override
    public final int hashCode() {
        // phone must not be null: both hashCode and equals dereference it and would throw
        // NullPointerException.
        return phone.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SonderAuthEvents$Login)) {
            return false;
        }
        SonderAuthEvents$Login login = (SonderAuthEvents$Login) other;
        if (!phone.equals(login.phone)) {
            return false;
        }
        return true;
    }
}
