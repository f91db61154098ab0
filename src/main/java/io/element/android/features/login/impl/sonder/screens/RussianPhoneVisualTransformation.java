/*
 * Reformats the field's text for display only via DecodeUtils.formatRussianLocal, while the stored
 * input stays raw.
 */
package io.element.android.features.login.impl.sonder.screens;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import coil3.decode.DecodeUtils;

import com.huawei.hms.hatool.o0;

public final class RussianPhoneVisualTransformation implements VisualTransformation {
    @Override
    public TransformedText filter(AnnotatedString annotatedString) {
        String text = annotatedString.text;
        String russianLocal = DecodeUtils.formatRussianLocal(text);
        // Both the raw and formatted strings feed the second argument, which Compose uses to map
        // cursor positions between stored and displayed text.
        return new TransformedText(new AnnotatedString(russianLocal), new o0(text, russianLocal, 1));
    }
}
