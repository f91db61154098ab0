package io.brilenex.colorpicker.data;

import androidx.compose.ui.graphics.BrushKt;
import androidx.compose.ui.graphics.Color;

import io.sentry.DateUtils;

import java.util.List;

public abstract class Colors {

    /**
     * The first and last entries are the same color, so a gradient over this list ends where it
     * starts.
     */
    public static final List gradientColors = DateUtils.listOf(new Color[]{new Color(BrushKt.Color(4294901760L)), new Color(BrushKt.Color(4294967040L)), new Color(BrushKt.Color(4278255360L)), new Color(BrushKt.Color(4278255615L)), new Color(BrushKt.Color(4278190335L)), new Color(BrushKt.Color(4294902015L)), new Color(BrushKt.Color(4294901760L))});
}
