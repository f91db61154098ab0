/*
 * Screen value holding the auth flow, a subtitle string and the screen to return to; equality and
 * hash use all three fields, so two Otp screens match only when flow, subtitle and backTarget all
 * match.
 */
package io.element.android.features.login.impl.sonder.screens;

import io.element.android.features.login.impl.sonder.SonderAuthFlow;

public final class SonderAuthScreen$Otp implements SonderAuthScreen {
    /**
     * Any SonderAuthScreen, including another Otp screen, so comparing or hashing nested screens
     * recurses through each backTarget.
     */
    public final SonderAuthScreen backTarget;
    public final SonderAuthFlow flow;
    public final String subtitle;

    public SonderAuthScreen$Otp(SonderAuthFlow flow, String subtitle, SonderAuthScreen backTarget) {
        this.flow = flow;
        this.subtitle = subtitle;
        this.backTarget = backTarget;
    }

    @Override
    public final String toString() {
        return "Otp(flow=" + this.flow + ", subtitle=" + this.subtitle + ", backTarget=" + this.backTarget + ")";
    }

    @Override
    public final int hashCode() {
        // Combines flow, subtitle and backTarget hashes by multiplying by 31 and adding; none of
        // the three may be null.
        return (((this.flow.hashCode() * 31) + this.subtitle.hashCode()) * 31) + this.backTarget.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SonderAuthScreen$Otp)) {
            return false;
        }
        SonderAuthScreen$Otp otp = (SonderAuthScreen$Otp) other;
        if (!this.flow.equals(otp.flow)) {
            return false;
        }
        if (!this.subtitle.equals(otp.subtitle)) {
            return false;
        }
        // Reached only when flow and subtitle already match, so backTarget decides the result.
        return this.backTarget.equals(otp.backTarget);
    }
}
