/*
 * Holds one shared, read-only-by-convention list of seven boxed Compose colors; the last entry
 * repeats the first value, so anything blending across the list in order ends on the color it
 * starts with.
 */
package io.brilenex.colorpicker.data;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class Colors {

    public static final List gradientColors = CollectionsKt.listOf(new Color[]{ColorBoxing.boxColor(ColorKt.Color(4294901760L)), ColorBoxing.boxColor(ColorKt.Color(4294967040L)), ColorBoxing.boxColor(ColorKt.Color(4278255360L)), ColorBoxing.boxColor(ColorKt.Color(4278255615L)), ColorBoxing.boxColor(ColorKt.Color(4278190335L)), ColorBoxing.boxColor(ColorKt.Color(4294902015L)), ColorBoxing.boxColor(ColorKt.Color(4294901760L))});
}
