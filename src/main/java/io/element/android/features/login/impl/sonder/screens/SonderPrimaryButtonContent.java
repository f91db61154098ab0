/*
 * Wraps a primary button call in a Function2 so the composer can invoke it again, forwarding the
 * stored text, click handler, modifier and enabled and loading flags. classId picks the target: 0
 * calls the auth screen button, any other value calls the profile screen button.
 */
package io.element.android.features.login.impl.sonder.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import io.element.android.features.preferences.impl.sonder.profile.SonderProfileSubScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SonderPrimaryButtonContent implements Function2 {
    public final int classId;
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean loading;
    private final int changed;

    public SonderPrimaryButtonContent(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean loading, int changed, int classId) {
        this.classId = classId;
        this.changed = changed;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit result = Unit.INSTANCE;

        switch (this.classId) {
            case 0:
                GapComposer gapComposer = (GapComposer) obj;
                Integer num = (Integer) obj2;
                // The Integer argument is only null-checked; its value is not forwarded.
                num.getClass();
                // Both targets receive the stored change flags combined with 1.
                SonderAuthViewKt.SonderPrimaryButton(this.text, this.onClick, this.modifier, this.loading, this.enabled, gapComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return result;
            default:
                GapComposer gapComposer2 = (GapComposer) obj;
                Integer num2 = (Integer) obj2;
                num2.getClass();
                SonderProfileSubScreensKt.SonderProfilePrimaryButton(this.text, this.onClick, this.modifier, this.loading, this.enabled, gapComposer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return result;
        }
    }
}
