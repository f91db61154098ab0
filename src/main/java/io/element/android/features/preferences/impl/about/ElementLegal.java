package io.element.android.features.preferences.impl.about;

/**
 * The legal documents an about screen can name (ElementLegal$PrivacyPolicy, $AcceptableUsePolicy,
 * $Copyright).
 */
public abstract class ElementLegal {
}
