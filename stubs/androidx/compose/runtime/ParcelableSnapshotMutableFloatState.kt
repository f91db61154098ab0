/*
 * Stand-in for Android Compose's ParcelableSnapshotMutableFloatState (the float state that
 * mutableFloatStateOf makes on Android; the desktop runtime has no such class). A snapshot float
 * state; parcelling is not needed off Android.
 */
package androidx.compose.runtime

class ParcelableSnapshotMutableFloatState(value: Float) : MutableFloatState by mutableFloatStateOf(value)
