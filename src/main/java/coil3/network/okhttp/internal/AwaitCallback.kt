/*
 * Implements one function object that switches on an integer tag to one of many small actions,
 * casting both the incoming argument and the captured object to the types that action expects.
 * Cancellation branches cancel an OkHttp call, a Compose cancellation handle or an Android
 * cancellation signal when handed a possibly null throwable. Drawing and layout branches draw a
 * bitmap or graphics layer, place a placeable, or fill a matrix with a transform to root
 * coordinates. Other branches turn an id into an event or navigation call on captured state or
 * nodes, resolve built-in class descriptors, or release image references in a map style.
 */
package coil3.network.okhttp.internal

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.findRootCoordinates
import com.bumble.appyx.navmodel.backstack.operation.push
import io.element.android.features.home.impl.HomeEvent
import io.element.android.features.home.impl.HomeState
import io.element.android.features.messages.impl.MessagesState
import io.element.android.features.messages.impl.timeline.TimelineEvent
import io.element.android.features.preferences.impl.blockedusers.BlockedUsersEvents
import io.element.android.features.preferences.impl.blockedusers.BlockedUsersState
import io.element.android.features.preferences.impl.developer.DeveloperSettingsEvents
import io.element.android.features.preferences.impl.developer.DeveloperSettingsState
import io.element.android.features.roomdetails.impl.RoomDetailsFlowNode
import io.element.android.features.roomdetails.impl.RoomDetailsNode
import io.element.android.features.roomdetails.impl.invite.RoomInviteMembersNode
import io.element.android.features.space.impl.root.SpaceNode
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.core.RoomIdOrAlias
import io.element.android.libraries.matrix.api.core.UserId
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleAwareClassDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import org.maplibre.compose.expressions.ast.BitmapLiteral
import org.maplibre.compose.expressions.ast.Expression
import org.maplibre.compose.expressions.ast.PainterLiteral
import org.maplibre.compose.layers.LayerPropertyCompiler
import org.maplibre.compose.style.ImageManager

/**
 * Several unrelated callbacks sharing one class; [classId] picks the behaviour
 * and [captured] holds the object that behaviour works on.
 */
class AwaitCallback(@JvmField val classId: Int, @JvmField val captured: Any) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        // Any tag outside 0 through 20 reaches the else branch, so the tag must match what
        // captured really holds, or a cast throws ClassCastException.
        when (classId) {
            0 -> {
                // The call is cancelled whatever the throwable is, including null.
                val t = argument as Throwable?
                (captured as okhttp3.internal.connection.RealCall).cancel()
                return kotlin.Unit
            }
            1 -> {
                // The matrix is overwritten with the transform from these coordinates to their
                // root only while they are attached; when detached, the matrix is left exactly as
                // passed in.
                val matrix = argument as Matrix
                (captured as androidx.compose.ui.layout.LayoutCoordinates).takeIf { it.isAttached }
                    ?.let { coords -> coords.findRootCoordinates().transformFrom(coords, matrix) }
                return kotlin.Unit
            }
            2 -> {
                val t = argument as Throwable?
                (captured as androidx.compose.runtime.CancellationHandle).cancel()
                return kotlin.Unit
            }
            3 -> {
                val scope = argument as androidx.compose.ui.graphics.drawscope.DrawScope
                // The bitmap is wrapped as an ImageBitmap and drawn at the scope's top-left, since
                // drawImage defaults to a zero offset.
                scope.drawImage((captured as android.graphics.Bitmap).asImageBitmap())
                return kotlin.Unit
            }
            4 -> {
                val scope = argument as androidx.compose.ui.graphics.drawscope.DrawScope
                scope.drawLayer(captured as androidx.compose.ui.graphics.layer.GraphicsLayer)
                return kotlin.Unit
            }
            5 -> {
                // The raw id string is unwrapped from the UserId before it is wrapped in the
                // account-switch event.
                val id = (argument as UserId).value
                (captured as HomeState).eventSink(HomeEvent.SwitchToAccount(id))
                return kotlin.Unit
            }
            6 -> {
                val i = (argument as Number).toInt()
                (captured as ArrayList<*>).get(i)
                return null
            }
            7 -> {
                val id = (argument as RoomId).value
                (captured as MessagesState).timelineState.eventSink(TimelineEvent.NavigateToPredecessorOrSuccessorRoom(id))
                return kotlin.Unit
            }
            8 -> {
                val i = (argument as Number).toInt()
                (captured as ImmutableList<*>).get(i)
                return null
            }
            9 -> {
                val userId = (argument as UserId).value
                (captured as BlockedUsersState).eventSink(BlockedUsersEvents.Unblock(userId))
                return kotlin.Unit
            }
            10 -> {
                val color = argument as androidx.compose.ui.graphics.Color
                (captured as DeveloperSettingsState).eventSink(DeveloperSettingsEvents.ChangeBrandColor(color))
                return kotlin.Unit
            }
            11 -> {
                // The room id is only type-checked; the pushed target is the same whichever room
                // is passed.
                argument as RoomId
                (captured as RoomDetailsNode).callback.flowNode.backstack.push(RoomDetailsFlowNode.NavTarget.SelectNewOwnersWhenLeaving)
                return kotlin.Unit
            }
            12 -> {
                val id = (argument as RoomId).value
                (captured as RoomInviteMembersNode).callback.flowNode.apply {
                    // Navigation up happens at once, while opening the room is launched on the
                    // room's coroutine scope. That lets navigateToRoom with await set to true
                    // suspend without blocking this callback, which returns Unit before that
                    // navigation finishes.
                    navigateUp()
                    room.baseRoom.roomCoroutineScope.launch {
                        this@apply.callback.navigateToRoom(id, await = true)
                    }
                }
                return kotlin.Unit
            }
            13 -> {
                val id = (argument as RoomId).value
                (captured as SpaceNode).callback.flowNode.callback.flowNode.callback.navigateToRoom(id, emptyList())
                return kotlin.Unit
            }
            14 -> {
                val id = (argument as RoomId).value
                (captured as io.element.android.features.startchat.impl.root.StartChatNode).navigator.openRoom(RoomIdOrAlias.Id(id), emptyList())
                return kotlin.Unit
            }
            15 -> {
                val keyEvent = argument as androidx.compose.ui.input.key.KeyEvent
                // Returns true for Tab or Enter on both key down and key up, so both events are
                // consumed, but focus moves down only on key up. For example, pressing Enter
                // consumes the down event without moving, then moves focus once on release. The
                // key is rebuilt from the native key code.
                return (androidx.compose.ui.input.key.Key(keyEvent.nativeKeyEvent.keyCode) == androidx.compose.ui.input.key.Key.Tab ||
                        androidx.compose.ui.input.key.Key(keyEvent.nativeKeyEvent.keyCode) == androidx.compose.ui.input.key.Key.Enter).also { consume ->
                    if (consume && keyEvent.type == androidx.compose.ui.input.key.KeyEventType.KeyUp) {
                        (captured as androidx.compose.ui.focus.FocusOwnerImpl).moveFocus(androidx.compose.ui.focus.FocusDirection.Down, true)
                    }
                }
            }
            16 -> {
                val scope = argument as androidx.compose.ui.layout.Placeable.PlacementScope
                // place may only be called inside a placement scope, which with(scope) supplies;
                // the placeable goes at the parent's origin with zero z-index.
                with(scope) { (captured as androidx.compose.ui.layout.Placeable).place(0, 0, 0f) }
                return kotlin.Unit
            }
            17 -> {
                val t = argument as Throwable?
                (captured as android.os.CancellationSignal).cancel()
                return kotlin.Unit
            }
            18 -> {
                val name = argument as Name
                // Names are resolved inside the built-ins package, so a Name of Int is looked up
                // as kotlin.Int.
                val packageName = StandardNames.BUILT_INS_PACKAGE_FQ_NAME
                // A classifier missing from the built-ins module's package scope raises an
                // AssertionError naming the full qualified name.
                val descriptor = (captured as KotlinBuiltIns).builtInsModule.getPackage(packageName).memberScope.getContributedClassifier(
                    name,
                    NoLookupLocation.FROM_BUILTINS
                ) ?: throw AssertionError("Built-in class " + packageName.child(name) + " is not found")
                // A classifier that is found but is not a module-aware class descriptor also
                // raises an AssertionError, so callers only ever receive that descriptor type.
                if (descriptor !is ModuleAwareClassDescriptor) {
                    throw AssertionError("Must be a class descriptor $name, but was $descriptor")
                }
                return descriptor
            }
            19 -> {
                val refiner = argument as KotlinTypeRefiner.Default
                // The result comes from invoking the outer descriptor's stored defaultType
                // function; the refiner argument plays no part in it.
                return (captured as AbstractClassDescriptor).outer.defaultType.invoke()
            }
            20 -> {
                val memberDescriptor = argument as CallableMemberDescriptor
                (captured as DescriptorResolverUtils).errorReporter.reportCannotInferVisibility(memberDescriptor)
                return kotlin.Unit
            }
            else -> {
                // Only bitmap and painter literals hold image references here; any other
                // expression leaves the style untouched.
                val expression = argument as Expression<*>
                (captured as LayerPropertyCompiler).apply {
                    when (expression) {
                        is BitmapLiteral -> {
                            val imageManager = styleNode.imageManager
                            val key = ImageManager.BitmapKey(expression.value)
                            // decrement receives the image removal as a lambda instead of removing
                            // it directly, leaving the counter to decide when the bitmap actually
                            // leaves the style.
                            imageManager.bitmapCounter.decrement(key) { imageManager.removeImage(key) }
                        }
                        is PainterLiteral -> {
                            val imageManager = styleNode.imageManager
                            // The painter key also holds the compiler's density and layout
                            // direction, so the same painter at another density or direction is
                            // counted as a separate entry.
                            val key = ImageManager.PainterKey(expression.value, density, layoutDirection)
                            imageManager.painterCounter.decrement(key) { imageManager.removeImage(key) }
                        }
                        else -> {}
                    }
                }
                return kotlin.Unit
            }
        }
    }
}
