/*
 * Event carrying four registration strings; equality compares all four in turn, and the hash mixes
 * them, so events differing in any single field are unequal.
 */
package io.element.android.features.login.impl.sonder.screens;

public final class SonderAuthEvents$Register implements SonderAuthEvents {
    public final String displayName;
    public final String email;
    public final String phone;
    public final String username;

    /**
     * Arguments arrive as phone, email, username, displayName, which is not the order the fields
     * are declared in, so callers must pass them in this order.
     */
    public SonderAuthEvents$Register(String phone, String email, String username, String displayName) {
        this.phone = phone;
        this.email = email;
        this.username = username;
        this.displayName = displayName;
    }

    @Override
    public final String toString() {
        return "Register(phone=" + this.phone + ", email=" + this.email + ", username=" + this.username + ", displayName=" + this.displayName + ")";
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, in the order phone, email,
        // username, displayName, so swapping the email and username values usually changes the
        // result. All four fields must be non-null.
        return (((((this.phone.hashCode() * 31) + this.email.hashCode()) * 31) + this.username.hashCode()) * 31) + this.displayName.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SonderAuthEvents$Register)) {
            return false;
        }
        SonderAuthEvents$Register register = (SonderAuthEvents$Register) other;
        // Fields are compared in the same order as in the hash, and the first mismatch returns
        // false without checking the rest.
        if (!this.phone.equals(register.phone)) {
            return false;
        }
        if (!this.email.equals(register.email)) {
            return false;
        }
        if (!this.username.equals(register.username)) {
            return false;
        }
        return this.displayName.equals(register.displayName);
    }
}
