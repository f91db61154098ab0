package io.element.android.features.preferences.impl.sonder.profile;

/** Steps of the email change flow. */
public enum SonderEmailChangeStep {
    /**
     * Declaration order fixes ordinal() and compareTo; reordering constants changes both.
     */
    EnterNew,
    VerifyCurrent,
    VerifyNew,
}
