/*
 * Node for the about screen. The constructor requires a single callback plugin of the preferences
 * flow type. View reads the activity and theme, runs the presenter and builds a version line from
 * the formatter's build metadata. It also remembers a back action that calls navigateUp and a link
 * action bound to the activity and dark flag, and hands these to SonderAboutView.
 */
package io.element.android.features.preferences.impl.about;

import android.app.Activity;

import androidx.activity.compose.LocalActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.sonder.R;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import com.bumble.appyx.core.plugin.Plugin;

import io.element.android.compound.theme.ElementTheme;
import io.element.android.compound.tokens.generated.TypographyTokens;
import io.element.android.features.preferences.impl.PreferencesFlowNode$resolve$callback$3;
import io.element.android.features.preferences.impl.root.DefaultVersionFormatter;
import io.element.android.features.preferences.impl.sonder.about.SonderAboutViewKt;
import io.element.android.libraries.core.meta.BuildMeta;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class AboutNode extends Node {
    public final AboutPresenter presenter;
    public final DefaultVersionFormatter versionFormatter;

    public AboutNode(BuildContext buildContext, List plugins, AboutPresenter presenter, DefaultVersionFormatter versionFormatter) {
        super(buildContext, plugins);
        this.presenter = presenter;
        this.versionFormatter = versionFormatter;
        // singleOrNull gives null for zero matches and also for two or more, so a duplicated
        // callback throws just like a missing one.
        List nodePlugins = getPlugins();
        ArrayList callbacks = new ArrayList<>();
        for (Object plugin : nodePlugins) {
            if (plugin instanceof PreferencesFlowNode$resolve$callback$3) {
                callbacks.add(plugin);
            }
        }
        // Exactly one callback plugin is required
        Object singleCallback = CollectionsKt.singleOrNull(callbacks);
        if (singleCallback == null) {
            throw new IllegalStateException("Make sure to actually pass a Callback plugin to your node");
        }
        PreferencesFlowNode$resolve$callback$3 callback = (PreferencesFlowNode$resolve$callback$3) (Plugin) singleCallback;
    }

    @Override
    public final void View(Modifier modifier, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(2066498267);
        // Change bits for each argument: modifier adds 4 if changed, else 2, and this adds 32 if
        // changed, else 16. For example, both unchanged with i = 0 gives 2 | 16 = 18.
        i2 = (composer.changed(modifier) ? 4 : 2) | i | (composer.changed(this) ? 32 : 16);
        // The body is skipped only when masking with 19 leaves 18. A changed modifier gives 4 | 16
        // = 20, which masks to 16, so the body runs.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Object consume = composer.consume(LocalActivityKt.getLocalActivity());
            // The link action needs an activity, so a composition without one fails here at once.
            if (consume == null) {
                throw new IllegalStateException("Required value was null.");
            }
            Activity activity = (Activity) consume;
            TypographyTokens typography = ElementTheme.INSTANCE.getTypography(composer, 0);
            boolean isDarkTheme = !ElementTheme.INSTANCE.isLightTheme(composer, 0);
            this.presenter.getClass();
            AboutPresenter.present_2(composer);
            // Must be paired with composer.endReplaceGroup() below, or the group structure no longer
            // matches.
            composer.startReplaceGroup(-1011104912);
            Object obj = Composer.Companion.getEmpty();
            BuildMeta buildMeta = this.versionFormatter.buildMeta;
            String versionLine = this.versionFormatter.stringProvider.getString(R.string.sonder_settings_version_line,
                    new Object[]{buildMeta.versionName, String.valueOf(buildMeta.versionCode)});
            boolean z = true;
            // z is true only when the bits under 112 equal 32, meaning this node changed. That
            // forces a new navigateUp lambda instead of reusing the remembered one.
            if ((i2 & 112) != 32) {
                z = false;
            }
            Object rememberedValue = composer.rememberedValue();
            if (z || rememberedValue == obj) {
                rememberedValue = (Function0) () -> { navigateUp(); return Unit.INSTANCE; };
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            boolean changedInstance = composer.changedInstance(activity) | composer.changed(isDarkTheme);
            Object rememberedValue2 = composer.rememberedValue();
            // The link action is rebuilt when the activity instance or the theme flag changes, so
            // links open with the current dark setting.
            if (changedInstance || rememberedValue2 == obj) {
                rememberedValue2 = new AboutNode$OpenLinkAction(activity, isDarkTheme);
                composer.updateRememberedValue(rememberedValue2);
            }
            SonderAboutViewKt.SonderAboutView(versionLine, function0, (Function0) rememberedValue2, modifier, composer,
                    (i2 << 9) & 7168);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The view reruns with the caller's flags plus bit 1, the value passed as the second
            // argument of shouldExecute.
            endRestartGroup.updateScope((c, n) -> { View(modifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }
}
