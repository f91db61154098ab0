/*
 * Reformats the field's text for display only via SonderPhoneNumbers.formatRussianLocal, while the stored
 * input stays raw.
 */
package io.element.android.features.login.impl.sonder.screens;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import io.element.android.appconfig.sonder.RussianPhoneOffsetMapping;
import io.element.android.appconfig.sonder.SonderPhoneNumbers;

public final class RussianPhoneVisualTransformation implements VisualTransformation {
    @Override
    public TransformedText filter(AnnotatedString annotatedString) {
        String text = annotatedString.getText();
        String russianLocal = SonderPhoneNumbers.formatRussianLocal(text);
        // Both the raw and formatted strings feed the second argument, which Compose uses to map
        // cursor positions between stored and displayed text.
        return new TransformedText(new AnnotatedString(russianLocal, java.util.Collections.emptyList()), new RussianPhoneOffsetMapping(text, russianLocal));
    }
}
