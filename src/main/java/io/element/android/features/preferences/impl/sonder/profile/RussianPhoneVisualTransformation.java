package io.element.android.features.preferences.impl.sonder.profile;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import io.element.android.appconfig.sonder.RussianPhoneOffsetMapping;
import io.element.android.appconfig.sonder.SonderPhoneNumbers;

import org.jetbrains.annotations.NotNull;

/**
 * Formats the Russian phone field for display as the user types.
 * The underlying text stays the raw string; only the displayed
 * glyphs change.
 */
public final class RussianPhoneVisualTransformation implements VisualTransformation {

    @Override
    @NotNull
    public TransformedText filter(@NotNull AnnotatedString text) {
        // The text the field holds stays raw; only the displayed copy below is formatted.
        String raw = text.getText();
        String formatted = SonderPhoneNumbers.formatRussianLocal(raw);
        RussianPhoneOffsetMapping mapping = new RussianPhoneOffsetMapping(raw, formatted);
        // Compose uses the second argument to map cursor positions between raw and formatted text,
        // so it must match how the formatter inserts characters.
        return new TransformedText(new AnnotatedString(formatted, java.util.Collections.emptyList()), mapping);
    }
}
