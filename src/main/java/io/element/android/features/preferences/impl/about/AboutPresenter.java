package io.element.android.features.preferences.impl.about;

import androidx.compose.runtime.Composer;

/**
 * The about screen's presenter. The node builds it with a merged-class id and calls its present,
 * which R8 made static: the about view takes no state from it.
 */
public final class AboutPresenter {
    public final int classId;

    public AboutPresenter(int classId) {
        this.classId = classId;
    }

    public static void present_2(Composer composer) {
    }
}
