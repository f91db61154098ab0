/*
 * Draws the About screen by giving Scaffold a top bar that calls SonderAboutTopBar with the back
 * callback, and a body that calls SonderAboutBody with the inner padding, the version text and the
 * licenses callback. SonderAboutView checks its arguments against the composer's stored values and
 * skips drawing when none of them changed. It also registers itself to be run again when its scope
 * is invalidated.
 */
package io.element.android.features.preferences.impl.sonder.about;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import io.element.android.libraries.designsystem.theme.components.ScaffoldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Sonder About screen: a scaffold with a back top bar and the app version body.
 */
public abstract class SonderAboutViewKt {
    public static final ComposableLambdaImpl lambda$468165482;
    public static final ComposableLambdaImpl _lambda$_409672722;

    static {
        // Nothing reads these two singletons, and the merged lambda classes that held their bodies
        // are not in the tree: they draw nothing.
        Function2<Composer, Integer, Unit> aboutContentLambda = (c, n) -> Unit.INSTANCE;
        lambda$468165482 = new ComposableLambdaImpl(468165482, false, aboutContentLambda);
        Function2<Composer, Integer, Unit> aboutFooterLambda = (c, n) -> Unit.INSTANCE;
        _lambda$_409672722 = new ComposableLambdaImpl(-409672722, false, aboutFooterLambda);
    }

    public static final void SonderAboutView(String appVersion, Function0 onBackClick, Function0 onLicensesClick, Modifier modifier, Composer gapComposer, int i) {
        int implFlags;
        // getClass throws NullPointerException at once if either callback is null.
        onBackClick.getClass();
        onLicensesClick.getClass();
        gapComposer.startRestartGroup(1483363818);
        // Each argument has a 3-bit slot in i. A slot left at 0 means the caller did not know, so
        // the composer is asked and sets 4 if the argument changed or 2 if it is the same; for
        // example, i = 0 with an unchanged version gives 2.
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
        // 1171 keeps bit 0 and the 'same' bit of all four slots. The result is 1170 only when
        // every argument is unchanged and no forced run was asked for, and only then can drawing
        // be skipped.
        if (gapComposer.shouldExecute((implFlags & 1171) != 1170, implFlags & 1)) {
            Function2<Composer, Integer, Unit> aboutTopBarLambda;
            aboutTopBarLambda = (c, n) -> { SonderAboutPartsKt.SonderAboutTopBar(onBackClick, c, 0); return Unit.INSTANCE; };
            Object rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-1335647834, true, aboutTopBarLambda, gapComposer, 54);
            Function3<PaddingValues, Composer, Integer, Unit> aboutBodyLambda;
            aboutBodyLambda = (padding, c, n) -> { SonderAboutPartsKt.SonderAboutBody(padding, appVersion, onLicensesClick, c, 0); return Unit.INSTANCE; };
            // (implFlags >> 9) & 14 moves the modifier's flags from slot 3 to slot 0, Scaffold's
            // first parameter. For example, 2048 >> 9 = 4. 3120 marks the two lambdas static; the
            // default mask 4 leaves the snackbar host at its default.
            ScaffoldKt.Scaffold(modifier, (Function2) rememberComposableLambda, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1927205435, true, aboutBodyLambda, gapComposer, 54), gapComposer, ((implFlags >> 9) & 14) | 3120, 4);
        } else {
            gapComposer.skipToGroupEnd();
        }
        // A non-null scope is given a lambda that repeats this call with the same arguments; i | 1
        // sets bit 0 so the re-run is forced rather than skipped.
        ScopeUpdateScope recomposeScopeImplEndRestartGroup = gapComposer.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            recomposeScopeImplEndRestartGroup.updateScope((c, n) -> { SonderAboutView(appVersion, onBackClick, onLicensesClick, modifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }
}
