/*
 * Holds the composable bodies for several small UI slots behind one Function3, selected by
 * classId: a button label that swaps to a spinner while the flag is set (ids 0 and 4), three
 * collapsible text sections for model and JSON data (ids 1 to 3), and a title with an optional
 * beta label (any other id). invoke casts the first argument to the scope type the slot expects,
 * treats the third as the composer's changed-flags integer, and always returns Unit. Passing the
 * wrong scope type for an id fails with ClassCastException.
 */
package io.element.android.features.login.impl.sonder.screens;

import androidx.compose.foundation.layout.FlowRowScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import com.huawei.hms.push.utils.JsonUtil;

import io.element.android.compound.theme.ElementTheme;
import io.element.android.compound.tokens.generated.TypographyTokens;
import io.element.android.libraries.core.hash.HashKt$$ExternalSyntheticLambda0;
import io.element.android.libraries.designsystem.atomic.atoms.BetaLabelKt;
import io.element.android.libraries.designsystem.theme.components.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONException;
import org.json.JSONObject;

public final class SonderAuthComponentsContent implements Function3 {

    /**
     * Selects the branch in invoke; it is fixed at construction, so one instance always renders
     * the same slot.
     */
    public final int classId;
    public final String text;
    /**
     * Only ids 0 and 4 use this as a loading switch; ids 1 to 3 pass it straight to the section,
     * and the default id uses it to decide whether the beta label appears.
     */
    public final boolean loading;

    public SonderAuthComponentsContent(String str, boolean state, int classId) {
        this.classId = classId;
        this.text = str;
        this.loading = state;
    }

    /**
     * Sets the same fields as the other constructor with the first two parameters swapped, so
     * either overload yields identical state.
     */
    public SonderAuthComponentsContent(boolean state, String str, int classId) {
        this.classId = classId;
        this.loading = state;
        this.text = str;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object launcher) {
        int i = this.classId;
        String text = this.text;
        Modifier.Companion modifier$Companion = Modifier.Companion;

        Unit result = Unit.INSTANCE;

        boolean state = this.loading;
        switch (i) {
            case 0: {
                GapComposer composer2 = (GapComposer) composer;
                // The third argument is unboxed as the changed-flags int; a null or non-Integer
                // value throws here.
                int intValue = (Integer) launcher;
                ((RowScope) scope).getClass();
                // The getClass call above only forces a null check on the scope. When the flags
                // masked with 17 equal exactly 16, e.g. 16, the first argument is false and the
                // composer may skip, with skipToGroupEnd keeping the previous output; any other
                // value, e.g. 17 or 0, runs the body.
                if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (state) {
                        // Distinct group keys for the spinner and text branches let Compose tell
                        // them apart when the flag flips instead of reusing one branch's slots for
                        // the other.
                        composer2.startReplaceGroup(-2033834514);
                        // Shows a 20-unit spinner with a 2-unit stroke in place of the label while
                        // the flag is set.
                        MaterialCalls.CircularProgressIndicator_4lLiAd8(MaterialCalls.size_3ABfNKs(modifier$Companion, 20.0f), 0L, 2.0f, 0L, 0, 0.0f, composer2, 390, 58);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-2033684288);
                        TextKt.Text_7emL0lc(text, null, 0L, null, null, null, 0, false, 0, 0, null, null, composer2, 0, 0, 4094);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                GapComposer composer3 = (GapComposer) composer;
                int intValue = (Integer) launcher;
                ((LazyItemScopeImpl) scope).getClass();
                if (composer3.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Shows the text under a fixed title; the flag and the constant 6 go straight
                    // to CollapsibleSection.
                    JsonUtil.CollapsibleSection("Model:", text, state, composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return result;
            }
            case 2: {
                GapComposer composer4 = (GapComposer) composer;
                int intValue = (Integer) launcher;
                ((LazyItemScopeImpl) scope).getClass();
                if (composer4.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String prettyJson = text;
                    // Pretty-print when the text is valid JSON, otherwise show it as is
                    try {
                        // JSONObject only accepts an object here: text like {"a":1} becomes a
                        // block indented by two spaces, while an array or malformed input throws
                        // JSONException and the raw text is shown unchanged.
                        String indented = new JSONObject(text).toString(2);
                        // Null check on the indented result before it replaces the raw text.
                        indented.getClass();
                        prettyJson = indented;
                    } catch (JSONException unused) {
                    }
                    JsonUtil.CollapsibleSection("Original JSON:", prettyJson, state, composer4, 6);
                } else {
                    composer4.skipToGroupEnd();
                }
                return result;
            }
            case 3: {
                GapComposer composer5 = (GapComposer) composer;
                int intValue = (Integer) launcher;
                ((LazyItemScopeImpl) scope).getClass();
                if (composer5.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String prettyJson = text;
                    try {
                        // Same pretty-print fallback as id 2, shown under the title for the latest
                        // edited data.
                        String indented = new JSONObject(text).toString(2);
                        indented.getClass();
                        prettyJson = indented;
                    } catch (JSONException unused) {
                    }
                    JsonUtil.CollapsibleSection("Latest edited JSON:", prettyJson, state, composer5, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return result;
            }
            case 4: {
                GapComposer composer6 = (GapComposer) composer;
                int intValue = (Integer) launcher;
                ((RowScope) scope).getClass();
                if (composer6.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (state) {
                        // Mirrors id 0 exactly, differing only in its group keys.
                        composer6.startReplaceGroup(508330382);
                        MaterialCalls.CircularProgressIndicator_4lLiAd8(MaterialCalls.size_3ABfNKs(modifier$Companion, 20.0f), 0L, 2.0f, 0L, 0, 0.0f, composer6, 390, 58);
                        composer6.endReplaceGroup();
                    } else {
                        composer6.startReplaceGroup(508435441);
                        TextKt.Text_7emL0lc(text, null, 0L, null, null, null, 0, false, 0, 0, null, null, composer6, 0, 0, 4094);
                        composer6.endReplaceGroup();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return result;
            }
            default: {
                GapComposer composer7 = (GapComposer) composer;
                int intValue2 = (Integer) launcher;
                ((FlowRowScopeInstance) scope).getClass();
                if (composer7.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // The semantics block is created once and cached in the composer:
                    // Composer.Empty marks the first composition, and later recompositions reuse
                    // the same instance, so the modifier built from it stays stable.
                    Object internal = composer7.rememberedValue();
                    if (internal == Composer.Companion.getEmpty()) {
                        internal = new HashKt$$ExternalSyntheticLambda0(27);
                        composer7.updateRememberedValue(internal);
                    }
                    // Attaches the cached block to the title text; the false argument leaves
                    // descendant semantics unmerged.
                    Modifier localModifier = SemanticsModifierKt.semantics(modifier$Companion, false, (Function1) internal);

                    ElementTheme.INSTANCE.getTypography(composer7, 0).getClass();
                    // The title uses the bold medium heading style and the theme's primary text
                    // colour.
                    TextStyle textstyle = TypographyTokens.fontHeadingMdBold;
                    long j = ElementTheme.INSTANCE.getColors(composer7, 0).getTextPrimary();
                    TextAlign textalign = MaterialCalls.textAlign(3);
                    TextKt.Text_7emL0lc(text, localModifier, j, null, null, textalign, 0, false, 0, 0, null, textstyle, composer7, 0, 0, 2008);

                    // Here the flag only decides whether a beta label follows the title.
                    if (state) {
                        composer7.startReplaceGroup(-333283121);

                        BetaLabelKt.BetaLabel(null, composer7, 0);

                        composer7.endReplaceGroup();
                    } else {
                        // An empty group keeps both branches of the flag the same shape in the
                        // group structure.
                        composer7.startReplaceGroup(-333241798);
                        composer7.endReplaceGroup();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
