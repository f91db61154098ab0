package io.element.android.features.preferences.impl.sonder.about;

import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.Expect_jvmKt;
import androidx.compose.ui.Modifier;

import io.element.android.appnav.root.RootViewKt$$ExternalSyntheticLambda0;
import io.element.android.features.preferences.impl.labs.ComposableSingletons$LabsViewKt$$ExternalSyntheticLambda0;
import io.element.android.features.reportroom.impl.ReportRoomViewKt$$ExternalSyntheticLambda0;
import io.element.android.features.reportroom.impl.ReportRoomViewKt$$ExternalSyntheticLambda6;
import io.element.android.features.space.impl.root.SpaceViewKt$$ExternalSyntheticLambda36;

import kotlin.jvm.functions.Function0;

/**
 * Sonder About screen: a scaffold with a back top bar and the app version body.
 */
public abstract class SonderAboutViewKt {
    public static final ComposableLambdaImpl lambda$468165482;
    public static final ComposableLambdaImpl _lambda$_409672722;

    static {
        ComposableSingletons$LabsViewKt$$ExternalSyntheticLambda0 aboutContentLambda = new ComposableSingletons$LabsViewKt$$ExternalSyntheticLambda0(29);
        lambda$468165482 = new ComposableLambdaImpl(468165482, aboutContentLambda, false);
        ReportRoomViewKt$$ExternalSyntheticLambda6 aboutFooterLambda = new ReportRoomViewKt$$ExternalSyntheticLambda6(7);
        _lambda$_409672722 = new ComposableLambdaImpl(-409672722, aboutFooterLambda, false);
    }

    public static final void SonderAboutView(String appVersion, Function0 onBackClick, Function0 onLicensesClick, Modifier modifier, GapComposer gapComposer, int i) {
        int implFlags;
        // Fails fast with a NullPointerException if either callback is null.
        onBackClick.getClass();
        onLicensesClick.getClass();
        gapComposer.startRestartGroup(1483363818);
        // When the caller leaves appVersion's bits (mask 6) unset, compare it here: 4 means
        // changed and 2 means unchanged. Each later parameter uses the next 3-bit slot (48, 384,
        // 3072).
        if ((i & 6) == 0) {
            implFlags = i | (gapComposer.changed(appVersion) ? 4 : 2);
        } else {
            implFlags = i;
        }
        if ((i & 48) == 0) {
            implFlags |= gapComposer.changedInstance(onBackClick) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            implFlags |= gapComposer.changedInstance(onLicensesClick) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            implFlags |= gapComposer.changed(modifier) ? 2048 : 1024;
        }
        // Skip only when every parameter is known unchanged. 1170 is that pattern (2|16|128|1024)
        // under mask 1171, which also covers the force bit 1.
        if (gapComposer.shouldExecute(implFlags & 1, (implFlags & 1171) != 1170)) {
            ReportRoomViewKt$$ExternalSyntheticLambda0 aboutTopBarLambda;
            aboutTopBarLambda = new ReportRoomViewKt$$ExternalSyntheticLambda0(8, onBackClick);
            ComposableLambdaImpl rememberComposableLambda = Expect_jvmKt.rememberComposableLambda(-1335647834, true, aboutTopBarLambda, gapComposer);
            SpaceViewKt$$ExternalSyntheticLambda36 aboutBodyLambda;
            aboutBodyLambda = new SpaceViewKt$$ExternalSyntheticLambda36(2, onLicensesClick, appVersion);
            // (implFlags >> 9) & 14 moves the modifier's flags from slot 3 to slot 0, Scaffold's
            // first parameter. For example, 2048 >> 9 = 4.
            BadgeKt.Scaffold_TvnljyQ(modifier, rememberComposableLambda, null, null, null, 0, 0L, 0L, null, Expect_jvmKt.rememberComposableLambda(1927205435, true, aboutBodyLambda, gapComposer), gapComposer, ((implFlags >> 9) & 14) | 805306416, 508);
        } else {
            gapComposer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScopeImplEndRestartGroup = gapComposer.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            // Recomposition re-invokes the view with the caller's original flags i, not implFlags.
            recomposeScopeImplEndRestartGroup.block = new RootViewKt$$ExternalSyntheticLambda0(appVersion, onBackClick, onLicensesClick, modifier, i, 26);
        }
    }
}
