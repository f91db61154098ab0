/*
 * Acts as a two-argument composable body whose branch is fixed by the integer id set in whichever
 * constructor built the instance. With id 0 it wraps the rich-text message input in a clickable,
 * semantics-tagged modifier and passes it, together with an inner composable lambda built from the
 * remaining handlers, to TextComposerKt.TextInputBox. Any other id lays out a spaced column
 * holding a text field, optional info text and error banner, and a primary button whose submit
 * lambda receives every state holder plus the api, token, callback and scope. Both branches read
 * remembered slots in a fixed order, so the sequence of remember and changed calls must not vary
 * between recompositions.
 */
package io.element.android.libraries.textcomposer

import android.view.View
import androidx.camera.core.`CameraSelector$$ExternalSyntheticOutline0`
import androidx.collection.`ArraySet$$ExternalSyntheticBUOutline0`
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.`Arrangement$SpacedAligned`
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.`DatePickerKt$$ExternalSyntheticLambda57`
import androidx.compose.material3.`MaterialTheme$Values`
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.Modifier
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.ZIndexModifierKt
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.node.`LayoutNode$Companion$Constructor$1`
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import io.element.android.appconfig.sonder.SonderUsernameValidator
import io.element.android.features.preferences.impl.sonder.profile.SonderEmailChangeStep
import io.element.android.features.preferences.impl.sonder.profile.SonderProfileApi
import io.element.android.features.preferences.impl.sonder.profile.SonderProfileSubScreensKt
import io.element.android.features.preferences.impl.sonder.profile.`SonderProfileSubScreensKt$$ExternalSyntheticLambda13`
import io.element.android.libraries.architecture.appyx.`DebugNavStateKt$$ExternalSyntheticLambda0`
import io.element.android.libraries.textcomposer.model.MessageComposerMode
import io.element.android.libraries.textcomposer.model.TextEditorState
import io.element.android.libraries.textcomposer.model.TextEditorState.Rich
import java.util.Locale
import kotlin.time.`InstantKt$$ExternalSyntheticLambda0`
import kotlinx.coroutines.CoroutineScope
import okhttp3.internal.connection.`ConnectPlan$$ExternalSyntheticLambda0`

/**
 * Shared composable body: id 0 renders the message composer input box, id 1 renders the
 * e-mail change form (e-mail entry, then code confirmation).
 */
class `TextComposerKt$$ExternalSyntheticLambda4` : (Any?, Any?) -> Any? {
    /**
     * Picks the branch in invoke: 0 takes the message-input path, and any other value falls into
     * the when's else path; the two constructors only ever set 0 or 1.
     */
    @JvmField val `$r8$classId`: Int
    /**
     * Shared by both branches as the coroutine scope captured by the click lambda or the submit
     * lambda, and compared with changedInstance to decide when those lambdas are rebuilt.
     */
    @JvmField val `f$0`: CoroutineScope
    /**
     * Holds the TextEditorState for id 0 or the SonderProfileApi for id 1; invoke casts it to
     * match, so building the instance with the other constructor's type would fail at the cast.
     */
    @JvmField val `f$1`: Any?
    @JvmField val `f$5`: String
    /**
     * Holds the change handler for id 0 or the result callback for id 1; it is read directly from
     * the field rather than through an argN local.
     */
    @JvmField val `f$8`: Function1<*, *>
    /**
     * The remaining f$ fields change meaning with the id; note that for id 1, f$6 holds the info
     * state and f$7 the code state, the reverse of their constructor parameter order.
     */
    @JvmField val `f$2`: Any?
    @JvmField val `f$3`: Any?
    @JvmField val `f$4`: Any?
    @JvmField val `f$7`: Any?
    @JvmField val `f$6`: Any?
    @JvmField val `f$9`: Any?
    @JvmField val `f$10`: Any?

    constructor(
        stepState: MutableState<*>,
        confirmationState: MutableState<*>,
        emailState: MutableState<*>,
        codeState: MutableState<*>,
        infoState: MutableState<*>,
        errorState: MutableState<*>,
        loadingState: MutableState<*>,
        api: SonderProfileApi,
        sessionToken: String,
        onResult: Function1<*, *>,
        scope: CoroutineScope,
    ) {
        // Id 1 routes invoke to the e-mail change branch; each state holder is stored as is, so
        // the form reads and writes the caller's own MutableState instances.
        `$r8$classId` = 1
        `f$0` = scope
        `f$1` = api
        `f$5` = sessionToken
        `f$8` = onResult
        `f$2` = stepState
        `f$3` = confirmationState
        `f$4` = emailState
        `f$7` = codeState
        `f$6` = infoState
        `f$9` = errorState
        `f$10` = loadingState
    }

    /**
     * composerObject must be a GapComposer and changedFlags an Int; both casts throw if the caller
     * passes anything else. Always returns Unit.
     */
    override fun invoke(composerObject: Any?, changedFlags: Any?): Any? {
        val classId = `$r8$classId`
        val unit = Unit
        // Sentinel that rememberedValue returns for a slot never written, used below to detect
        // first composition.
        val empty: NeverEqualPolicy = `Composer$Companion`.Empty
        val arg10 = `f$10`
        val arg9 = `f$9`
        val arg6 = `f$6`
        val arg7 = `f$7`
        val arg4 = `f$4`
        val arg3 = `f$3`
        val arg2 = `f$2`
        val arg1 = `f$1`
        when (classId) {
            0 -> {
                val state = arg1 as TextEditorState
                val view = arg2 as View
                val mode = arg3 as MessageComposerMode
                val onResetComposerMode = arg4 as Function0<*>
                val editorEventHandler = arg6 as Function2<*, *, *>
                val editorActionHandler = arg7 as Function0<*>
                val inputHandler = arg9 as Function1<*, *>
                val contentHandler = arg10 as Function1<*, *>
                val composer = composerObject as GapComposer
                val intValue = changedFlags as Int
                // Runs the body unless the changed flags' low two bits equal 2 and the composer
                // allows skipping; in that case skipToGroupEnd reuses the previous output.
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val rememberedSource = composer.rememberedValue()
                    // The interaction source is created once on first composition and reused
                    // afterwards, so press state survives recomposition.
                    val interactionSource = (if (rememberedSource === empty) {
                        `CameraSelector$$ExternalSyntheticOutline0`.m(composer)
                    } else {
                        rememberedSource
                    }) as MutableInteractionSourceImpl
                    val scope = `f$0`
                    // The `or` operator evaluates every operand, so all three changed checks run
                    // each time; each check consumes a slot, and short-circuiting would shift
                    // later slot reads.
                    val clickInputsChanged = composer.changedInstance(scope) or composer.changed(state) or
                        composer.changedInstance(view)
                    var rememberedClick = composer.rememberedValue()
                    // Rebuilds the click lambda when scope, state or view changed, or on first
                    // composition; otherwise the stored instance is reused, keeping the modifier
                    // stable.
                    if (clickInputsChanged || rememberedClick === empty) {
                        rememberedClick = `ConnectPlan$$ExternalSyntheticLambda0`(scope, state, view, 15)
                        composer.updateRememberedValue(rememberedClick)
                    }
                    val onClick = rememberedClick as Function0<*>
                    // Default-parameter call adds a click handler using the remembered interaction
                    // source and onClick; the other arguments fall back to defaults.
                    val modifier: Modifier = ImageKt.`clickable_O2vRcR0$default`(
                        `Modifier$Companion`.`$$INSTANCE`, interactionSource, null,
                        false, null, null, onClick, 28
                    )
                    // This semantics lambda captures no inputs, so it is created only once and
                    // never rebuilt.
                    var rememberedSemantics = composer.rememberedValue()
                    if (rememberedSemantics === empty) {
                        rememberedSemantics = `InstantKt$$ExternalSyntheticLambda0`(3)
                        composer.updateRememberedValue(rememberedSemantics)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val semanticsModifier: Modifier = SemanticsModifierKt.semantics(
                        modifier, false, rememberedSemantics as Function1<Any?, Any?>
                    )
                    // The third argument is true only when the editor's HTML is empty, e.g. ""
                    // gives true and "a" gives false; the cast to Rich throws ClassCastException
                    // for any other TextEditorState variant.
                    TextComposerKt.TextInputBox(
                        mode, onResetComposerMode,
                        (state as Rich).richTextEditorState.messageHtml.length == 0,
                        semanticsModifier,
                        Expect_jvmKt.rememberComposableLambda(
                            -375258023, true,
                            `DatePickerKt$$ExternalSyntheticLambda57`(
                                state, `f$5`, editorEventHandler, editorActionHandler, `f$8`,
                                inputHandler, contentHandler
                            ), composer
                        ), composer, 24576, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                // Unpacks the id 1 captures; f$7 is the code state and f$6 the info state,
                // matching the field assignments in the first constructor.
                val api = arg1 as SonderProfileApi
                val stepState = arg2 as MutableState<*>
                val confirmationState = arg3 as MutableState<*>
                val emailState = arg4 as MutableState<*>
                val codeState = arg7 as MutableState<*>
                val infoState = arg6 as MutableState<*>
                val errorState = arg9 as MutableState<*>
                val loadingState = arg10 as MutableState<*>
                val composer = composerObject as GapComposer
                val intValue = changedFlags as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // Column children are spaced 20 dp apart and aligned to the start edge.
                    val measurePolicy: ColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                        `Arrangement$SpacedAligned`(20.0f, true, `ArraySet$$ExternalSyntheticBUOutline0`(3)),
                        `Alignment$Companion`.Start,
                        composer, 6
                    )
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap: PersistentCompositionLocalHashMap = composer.currentCompositionLocalScope()
                    val modifier: Modifier = ZIndexModifierKt.materializeModifier(
                        composer,
                        `Modifier$Companion`.`$$INSTANCE`
                    )
                    val nodeConstructor: `LayoutNode$Companion$Constructor$1` = `ComposeUiNode$Companion`.Constructor
                    // A missing applier is reported through invalidApplier before any node is
                    // created.
                    if (composer.applier == null) {
                        EffectsKt.invalidApplier()
                        throw NullPointerException()
                    }
                    // Starts the column's layout node. On first insertion a new node is created;
                    // otherwise the existing one is reused. The node is closed by end(true) at the
                    // bottom of the branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    // Pushes measure policy, composition locals, key hash and modifier into the
                    // node; the order must stay matched with the slots written on earlier passes.
                    Updater.set_impl(composer, measurePolicy, `ComposeUiNode$Companion`.SetMeasurePolicy)
                    Updater.set_impl(composer, localMap, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, hashCode, `ComposeUiNode$Companion`.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, modifier, `ComposeUiNode$Companion`.SetModifier)
                    // Shows the e-mail field only while the step is EnterNew and no confirmation
                    // text exists. Once confirmation text is non-empty, the code field appears
                    // even if the step is still EnterNew.
                    if (stepState.value as SonderEmailChangeStep == SonderEmailChangeStep.EnterNew &&
                        (confirmationState.value as String).length == 0
                    ) {
                        // The two branches use different group keys, so switching between them
                        // discards the other branch's remembered slots.
                        composer.startReplaceGroup(1700613315)
                        val email = emailState.value as String
                        var onEmailChange = composer.rememberedValue()
                        if (onEmailChange === empty) {
                            // The change lambda captures only emailState, so it is created once
                            // and never needs rebuilding.
                            onEmailChange = `DebugNavStateKt$$ExternalSyntheticLambda0`(emailState, 9)
                            composer.updateRememberedValue(onEmailChange)
                        }
                        SonderProfileSubScreensKt.SonderProfileTextField(
                            "Email", email, onEmailChange as Function1<*, *>, null,
                            KeyboardOptions(0, 6, 0, 123), null, composer, 24966, 104
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1700945790)
                        val code = codeState.value as String
                        var onCodeChange = composer.rememberedValue()
                        if (onCodeChange === empty) {
                            onCodeChange = `DebugNavStateKt$$ExternalSyntheticLambda0`(codeState, 10)
                            composer.updateRememberedValue(onCodeChange)
                        }
                        // PasswordVisualTransformation masks the typed code on screen while
                        // codeState keeps the plain value.
                        SonderProfileSubScreensKt.SonderProfileTextField(
                            "\u041a\u043e\u0434", code,
                            onCodeChange as Function1<*, *>, null, KeyboardOptions(0, 8, 0, 123),
                            PasswordVisualTransformation(), composer, 24966, 72
                        )
                        composer.end(false)
                    }
                    // A null info string emits an empty group, keeping group structure consistent
                    // whether or not the text is shown.
                    val info = infoState.value as String?
                    if (info == null) {
                        composer.startReplaceGroup(1701388252)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1701388253)
                        val local: StaticProvidableCompositionLocal = MaterialThemeKt._localMaterialTheme
                        val bodySmall: TextStyle = (composer.consume(local) as `MaterialTheme$Values`).typography.bodySmall
                        // Draws the info text in the theme's bodySmall style and onSurfaceVariant
                        // colour, both read from the MaterialTheme composition local.
                        TextKt.Text_Nvy7gAk(
                            info, null,
                            (composer.consume(local) as `MaterialTheme$Values`).colorScheme.onSurfaceVariant, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 131066
                        )
                        composer.end(false)
                    }
                    // Both paths open a group here and share the single end call below, with the
                    // banner drawn only when an error string exists.
                    val error = errorState.value as String?
                    if (error == null) {
                        composer.startReplaceGroup(1701550692)
                    } else {
                        composer.startReplaceGroup(1701550693)
                        SonderProfileSubScreensKt.SonderProfileErrorBanner(error, null, composer, 0)
                    }
                    composer.end(false)
                    // The label depends only on whether confirmation text is empty, not on the
                    // step state.
                    val buttonLabel = if ((confirmationState.value as String).length == 0) {
                        "\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c"
                    } else {
                        "\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c"
                    }
                    val scope = `f$0`
                    // Rebuilds the submit lambda when scope, api, token or callback change. The
                    // state holders are not compared because the lambda reads their current values
                    // when it runs.
                    val scopeOrApiChanged = composer.changedInstance(scope) or composer.changedInstance(api)
                    val sessionToken = `f$5`
                    val tokenChanged = scopeOrApiChanged or composer.changed(sessionToken)
                    val onResult = `f$8`
                    val inputsChanged = tokenChanged or composer.changed(onResult)
                    var rememberedSubmit = composer.rememberedValue()
                    if (inputsChanged || rememberedSubmit === empty) {
                        rememberedSubmit = `SonderProfileSubScreensKt$$ExternalSyntheticLambda13`(
                            loadingState, errorState, confirmationState,
                            emailState, infoState, codeState, stepState, api, sessionToken, onResult, scope
                        )
                        composer.updateRememberedValue(rememberedSubmit)
                    }
                    val onSubmit = rememberedSubmit as Function0<*>
                    // Passed to the button so it can reflect a request in progress; it is separate
                    // from the enabled rule computed next.
                    val loading = loadingState.value as Boolean
                    var enabled = false
                    if ((confirmationState.value as String).length == 0) {
                        @Suppress("UNUSED_VARIABLE")
                        val reserved: Set<*> = SonderUsernameValidator.reserved
                        val email = (emailState.value as String).trim().lowercase(Locale.ROOT)
                        // Minimal e-mail shape check before the request can be sent
                        if (email.contains("@", false) && email.contains(".", false) &&
                            email.length >= 5
                        ) {
                            enabled = true
                        }
                    } else if ((codeState.value as String).length == 6) {
                        // In the code phase the button enables only for exactly 6 characters; 5 or
                        // 7 leave it disabled, and no digit check is made.
                        enabled = true
                    }
                    SonderProfileSubScreensKt.SonderProfilePrimaryButton(
                        0, composer, null, buttonLabel, onSubmit,
                        loading, enabled
                    )
                    // Closes the column node started by startReusableNode; passing true marks it
                    // as a node group.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }

    /**
     * Id 0 constructor. Its parameter order differs from the field order, with placeholder stored
     * in f$5 and the handlers in f$6 to f$10.
     */
    constructor(
        scope: CoroutineScope,
        state: TextEditorState,
        view: View,
        mode: MessageComposerMode,
        onResetComposerMode: Function0<*>,
        placeholder: String,
        editorEventHandler: Function2<*, *, *>,
        editorActionHandler: Function0<*>,
        changeHandler: Function1<*, *>,
        inputHandler: Function1<*, *>,
        contentHandler: Function1<*, *>,
    ) {
        `$r8$classId` = 0
        `f$0` = scope
        `f$1` = state
        `f$2` = view
        `f$3` = mode
        `f$4` = onResetComposerMode
        // Passed through as f$5 to the inner lambda for the input box, unlike id 1, which uses the
        // same field for the session token.
        `f$5` = placeholder
        `f$6` = editorEventHandler
        `f$7` = editorActionHandler
        `f$8` = changeHandler
        `f$9` = inputHandler
        `f$10` = contentHandler
    }
}
