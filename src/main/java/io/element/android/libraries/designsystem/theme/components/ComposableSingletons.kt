/*
 * Holds 43 shared composable lambda objects as top-level properties, each built once when the
 * file's properties are first initialized, so every reader of a given property gets the same
 * instance. Each one wraps a block object made from FilledTextFieldLambda, IconLambda,
 * ListItemLambda or TextComposerLambda with an integer argument. Each block is registered through
 * composableLambdaInstance with its own integer key and with tracked set to false. Declarations
 * are sorted by name as text, so composableLambda10 comes before composableLambda2. A helper at
 * the end returns the Boolean in a MutableState for code tied to composableLambda26, whose key
 * also appears in the helper's name.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import io.element.android.libraries.textcomposer.TextComposerLambda

/**
 * The first argument to composableLambdaInstance is the key the Compose runtime records for this
 * lambda's group. Passing false as the tracked flag means the instance keeps no record of the
 * scopes that invoked it. composableLambda1 through composableLambda4 wrap FilledTextFieldLambda
 * with arguments 26 to 29 in order.
 */
internal val composableLambda1: ComposableLambda =
    composableLambdaInstance(-1863686563, false, FilledTextFieldLambda(26))

internal val composableLambda10: ComposableLambda =
    composableLambdaInstance(356549442, false, IconLambda(5))

internal val composableLambda11: ComposableLambda =
    composableLambdaInstance(-1698342462, false, IconLambda(6))

internal val composableLambda12: ComposableLambda =
    composableLambdaInstance(946746776, false, IconLambda(7))

internal val composableLambda13: ComposableLambda =
    composableLambdaInstance(-1737004593, false, IconLambda(8))

internal val composableLambda14: ComposableLambda =
    composableLambdaInstance(-1084996201, false, IconLambda(9))

internal val composableLambda15: ComposableLambda =
    composableLambdaInstance(837610447, false, IconLambda(10))

internal val composableLambda16: ComposableLambda =
    composableLambdaInstance(-1267077562, false, IconLambda(11))

internal val composableLambda17: ComposableLambda =
    composableLambdaInstance(-1752238066, false, IconLambda(12))

internal val composableLambda18: ComposableLambda =
    composableLambdaInstance(-899669279, false, IconLambda(13))

internal val composableLambda19: ComposableLambda =
    composableLambdaInstance(657757744, false, IconLambda(14))

internal val composableLambda2: ComposableLambda =
    composableLambdaInstance(-1362069598, false, FilledTextFieldLambda(27))

internal val composableLambda20: ComposableLambda =
    composableLambdaInstance(-2012477191, false, IconLambda(15))

internal val composableLambda21: ComposableLambda =
    composableLambdaInstance(-1605791210, false, IconLambda(16))

internal val composableLambda22: ComposableLambda =
    composableLambdaInstance(-228807294, false, IconLambda(17))

internal val composableLambda23: ComposableLambda =
    composableLambdaInstance(-501317266, false, IconLambda(18))

/**
 * This is the only IconLambda with argument 0. Across all IconLambda properties the arguments 0
 * through 29 each appear exactly once, so editing one argument can leave two properties wrapping
 * the same value.
 */
internal val composableLambda24: ComposableLambda =
    composableLambdaInstance(634258355, false, IconLambda(0))

internal val composableLambda25: ComposableLambda =
    composableLambdaInstance(835398401, false, IconLambda(19))

internal val composableLambda26: ComposableLambda =
    composableLambdaInstance(601066873, false, IconLambda(20))

internal val composableLambda27: ComposableLambda =
    composableLambdaInstance(-1415052484, false, IconLambda(21))

internal val composableLambda28: ComposableLambda =
    composableLambdaInstance(-949838115, false, IconLambda(22))

internal val composableLambda29: ComposableLambda =
    composableLambdaInstance(419271298, false, IconLambda(23))

internal val composableLambda3: ComposableLambda =
    composableLambdaInstance(1568818108, false, FilledTextFieldLambda(28))

internal val composableLambda30: ComposableLambda =
    composableLambdaInstance(-1852872137, false, IconLambda(24))

internal val composableLambda31: ComposableLambda =
    composableLambdaInstance(-1730664432, false, IconLambda(25))

internal val composableLambda32: ComposableLambda =
    composableLambdaInstance(940238476, false, IconLambda(26))

internal val composableLambda33: ComposableLambda =
    composableLambdaInstance(1631836450, false, IconLambda(27))

internal val composableLambda34: ComposableLambda =
    composableLambdaInstance(1064140300, false, IconLambda(28))

internal val composableLambda35: ComposableLambda =
    composableLambdaInstance(-184774196, false, IconLambda(29))

/**
 * composableLambda36 through composableLambda43 wrap ListItemLambda with arguments 1 to 8 in
 * order, so the ninth slot in this run would take 9.
 */
internal val composableLambda36: ComposableLambda =
    composableLambdaInstance(-2007761676, false, ListItemLambda(1))

internal val composableLambda37: ComposableLambda =
    composableLambdaInstance(-145118328, false, ListItemLambda(2))

internal val composableLambda38: ComposableLambda =
    composableLambdaInstance(-2126151544, false, ListItemLambda(3))

internal val composableLambda39: ComposableLambda =
    composableLambdaInstance(-1009788088, false, ListItemLambda(4))

internal val composableLambda4: ComposableLambda =
    composableLambdaInstance(-225153990, false, FilledTextFieldLambda(29))

internal val composableLambda40: ComposableLambda =
    composableLambdaInstance(353850696, false, ListItemLambda(5))

internal val composableLambda41: ComposableLambda =
    composableLambdaInstance(923526152, false, ListItemLambda(6))

internal val composableLambda42: ComposableLambda =
    composableLambdaInstance(2075548204, false, ListItemLambda(7))

internal val composableLambda43: ComposableLambda =
    composableLambdaInstance(-1443214648, false, ListItemLambda(8))

internal val composableLambda5: ComposableLambda =
    composableLambdaInstance(-427873319, false, IconLambda(1))

internal val composableLambda6: ComposableLambda =
    composableLambdaInstance(871303935, false, IconLambda(2))

/**
 * This is the only property whose block comes from the textcomposer package; the block class is
 * imported at the top rather than declared alongside the others in this package.
 */
internal val composableLambda7: ComposableLambda =
    composableLambdaInstance(915554314, false, TextComposerLambda(3))

internal val composableLambda8: ComposableLambda =
    composableLambdaInstance(-821582674, false, IconLambda(3))

internal val composableLambda9: ComposableLambda =
    composableLambdaInstance(1633535298, false, IconLambda(4))

// Reads the flag held by the state used inside composableLambda26.
internal fun Lambda601066873Body(shouldExpand: MutableState<Boolean>): Boolean {


    // Reading value goes through Compose snapshot state, so a composition or snapshot observer
    // that calls this helper records the read. When the flag changes, that scope is invalidated
    // and runs again.
    return shouldExpand.value


}
