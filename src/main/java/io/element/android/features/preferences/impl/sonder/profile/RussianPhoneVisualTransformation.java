package io.element.android.features.preferences.impl.sonder.profile;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import coil3.decode.DecodeUtils;

import com.huawei.hms.hatool.o0;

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
        String formatted = DecodeUtils.formatRussianLocal(raw);
        o0 mapping = new o0(raw, formatted, 2);
        // Compose uses the second argument to map cursor positions between raw and formatted text,
        // so it must match how the formatter inserts characters.
        return new TransformedText(new AnnotatedString(formatted), mapping);
    }
}
