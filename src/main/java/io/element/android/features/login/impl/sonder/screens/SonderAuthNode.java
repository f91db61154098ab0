/*
 * Appyx node that finds its callback among the plugins at construction, then in View obtains the
 * state from the presenter and passes it to SonderAuthView together with a remembered onDone
 * function that forwards to the callback. The presenter and callback are final and fixed at
 * construction. View follows the Compose restart-group protocol: it reports which arguments
 * changed, skips the body when nothing changed, and registers itself to run again on
 * recomposition.
 */
package io.element.android.features.login.impl.sonder.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;

import io.element.android.features.login.impl.LoginFlowNode$resolve$callback$2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SonderAuthNode extends Node {
    public final LoginFlowNode$resolve$callback$2 callback;
    public final SonderAuthPresenter presenter;

    public SonderAuthNode(BuildContext buildContext, List plugins, SonderAuthPresenter presenter) {
        super(buildContext, plugins);
        this.presenter = presenter;
        // The node needs exactly one callback plugin among its plugins.
        ArrayList<Object> callbacks = new ArrayList<>();
        for (Object plugin : getPlugins()) {
            if (plugin instanceof LoginFlowNode$resolve$callback$2) {
                callbacks.add(plugin);
            }
        }
        // singleOrNull returns null both when no callback plugin is present and when two or more
        // are present, so duplicates also fail construction.
        Object singleOrNull = CollectionsKt.singleOrNull(callbacks);
        if (singleOrNull != null) {
            this.callback = (LoginFlowNode$resolve$callback$2) singleOrNull;
            return;
        }
        // Construction never completes without a callback.
        throw new IllegalStateException("Make sure to actually pass a Callback plugin to your node");
    }

    @Override
    public final void View(Modifier modifier, Composer composer, int $changed) {
        // Dereferencing modifier throws at once if it is null.
        modifier.getClass();
        composer.startRestartGroup(-2000496313);
        int i = (composer.changed(modifier) ? 4 : 2) | $changed | (composer.changed(this) ? 32 : 16);
        // 0x13 masks the force bit and the change flags of modifier and this; the value 18 means
        // both are known unchanged and nothing is forced, and only then is the body skipped.
        if (composer.shouldExecute((i & 0x13) != 18, i & 1)) {
            SonderAuthState state = this.presenter.present(composer, 8);
            LoginFlowNode$resolve$callback$2 callback = this.callback;
            boolean invalid = composer.changedInstance(callback);
            Object remembered = composer.rememberedValue();
            // Recreate the onDone reference only when the callback instance changes.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                Function0<Unit> onDone = () -> { callback.onDone(); return Unit.INSTANCE; };
                composer.updateRememberedValue(onDone);
                remembered = onDone;
            }
            // The shift moves modifier's change bits from the second-parameter slot into the 896
            // mask, which is the third parameter's slot in SonderAuthView.
            SonderAuthViewKt.SonderAuthView(state, (Function0) remembered, modifier, composer, ((i << 6) & 896) | 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures modifier and calls View again with the caller's flags,
            // so recomposition repeats the same call.
            endRestartGroup.updateScope((c, n) -> { View(modifier, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
        }
    }
}
