/*
 * Packs the arguments of one of seven composable calls into three untyped slots, plus enabled,
 * modifier and two ints, so a single Function2 class can replay any of them. Each public
 * constructor picks an id and decides which argument goes in primary, secondary and tertiary.
 * invoke then casts those slots back to the types that id's constructor stored and calls the
 * matching composable with the given composer. The slot order differs per constructor, so a
 * constructor and its branch in invoke must be changed together.
 */
package io.element.android.libraries.textcomposer

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import io.element.android.features.messages.impl.timeline.components.event.GalleryItemCell
import io.element.android.features.messages.impl.timeline.model.event.GalleryItem
import io.element.android.libraries.designsystem.atomic.molecules.IconTitleSubtitleMolecule
import io.element.android.libraries.designsystem.atomic.pages.OnBoardingPage
import io.element.android.libraries.designsystem.components.BigIcon
import io.element.android.libraries.designsystem.components.avatar.AvatarType
import io.element.android.libraries.designsystem.components.avatar.internal.AvatarCluster
import io.element.android.libraries.designsystem.components.button.BackButton
import io.element.android.libraries.matrix.ui.components.AvatarPickerState
import io.element.android.libraries.matrix.ui.components.AvatarPickerView
import io.element.android.libraries.textcomposer.model.MessageComposerMode
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.internal.ComposableLambdaImpl

// One class shared by several composable call sites; `id` selects which composable is re-invoked.
public class TextComposerDrawable private constructor(
  public val primary: Any,
  public val secondary: Any,
  public val tertiary: Any,
  public val enabled: Boolean,
  public val modifier: Modifier,
  public val changed: Int,
  public val changed1: Int,
  public val id: Int,
) : Function2<GapComposer?, Int, Unit> {

  /**
   * Uses id 5, storing vector, onClick and contentDescription as primary, secondary and tertiary.
   */
  public constructor(
    changed: Int,
    changed1: Int,
    modifier: Modifier,
    vector: ImageVector,
    contentDescription: String,
    onClick: () -> Unit,
    enabled: Boolean,
  ) : this(vector, onClick, contentDescription, enabled, modifier, changed, changed1, 5)

  /**
   * Uses id 3, storing horizontal, header and footer in the three slots in that order.
   */
  public constructor(
    modifier: Modifier,
    enabled: Boolean,
    horizontal: Alignment.Horizontal,
    header: Function2<GapComposer?, Int, Unit>,
    footer: Function2<GapComposer?, Int, Unit>,
    changed: Int,
    changed1: Int,
  ) : this(horizontal, header, footer, enabled, modifier, changed, changed1, 3)

  /**
   * Has no changed parameter, so index is stored in the changed field. Branch 1 passes it to
   * GalleryItemCell as its index, while changed1 carries the flags.
   */
  public constructor(
    item: GalleryItem,
    enabled: Boolean,
    index: Int,
    firstAction: () -> Unit,
    secondAction: () -> Unit,
    modifier: Modifier,
    changed1: Int,
  ) : this(item, firstAction, secondAction, enabled, modifier, index, changed1, 1)

  /**
   * Uses id 6, which invoke reaches through its else branch. Because of this, any id outside 0 to
   * 5 is also treated as an AvatarPickerView call.
   */
  public constructor(
    state: AvatarPickerState,
    modifier: Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean,
    changed: Int,
    changed1: Int,
  ) : this(state, onClick, text, enabled, modifier, changed, changed1, 6)

  /**
   * Uses id 0, keeping content as a ComposableLambdaImpl in tertiary.
   */
  public constructor(
    mode: MessageComposerMode,
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier,
    content: ComposableLambdaImpl,
    changed: Int,
    changed1: Int,
  ) : this(mode, onClick, content, enabled, modifier, changed, changed1, 0)

  /**
   * Uses id 2, storing title, subtitle and style in order.
   */
  public constructor(
    title: String,
    subtitle: String,
    style: BigIcon.Style,
    modifier: Modifier,
    enabled: Boolean,
    changed: Int,
    changed1: Int,
  ) : this(title, subtitle, style, enabled, modifier, changed, changed1, 2)

  /**
   * Uses id 4; text goes into tertiary after avatars and avatarType.
   */
  public constructor(
    avatars: ImmutableList<String>,
    avatarType: AvatarType,
    modifier: Modifier,
    enabled: Boolean,
    text: String,
    changed: Int,
    changed1: Int,
  ) : this(avatars, avatarType, text, enabled, modifier, changed, changed1, 4)

  /**
   * The changedFlags argument is unused, and every flag comes from the stored fields. Each cast is
   * only correct if the slot order matches the constructor that set the same id.
   */
  public override fun invoke(composer: GapComposer?, changedFlags: Int) {
    when (id) {
      // changed gets its low bit set before updateChangedFlags, while changed1 passes unchanged.
      // For example, a stored changed of 6 is passed as updateChangedFlags(7).
      0 -> TextInputBox((primary as MessageComposerMode), (secondary as () -> Unit),
          enabled, modifier, (tertiary as ComposableLambdaImpl), composer, updateChangedFlags(changed
              or 1), changed1)
      // The roles swap here: changed holds the index and is passed as a plain value, and changed1
      // is the mask that gets OR 1. For example, a changed1 of 0 becomes updateChangedFlags(1).
      1 -> GalleryItemCell((primary as GalleryItem), enabled, changed, (secondary as () -> Unit),
          (tertiary as () -> Unit), modifier, composer, updateChangedFlags(changed1 or 1))
      2 -> IconTitleSubtitleMolecule((primary as String), (secondary as String), (tertiary as BigIcon.Style),
          modifier, enabled, composer, updateChangedFlags(changed or 1), changed1)
      // The header and footer slots are passed on as composable Function2 values taking a
      // GapComposer and an Int.
      3 -> OnBoardingPage(modifier, enabled, (primary as Alignment.Horizontal),
          (secondary as Function2<GapComposer?, Int, Unit>), (tertiary as Function2<GapComposer?, Int, Unit>),
          composer, updateChangedFlags(changed or 1), changed1)
      4 -> AvatarCluster((primary as ImmutableList<String>), (secondary as AvatarType),
          modifier, enabled, (tertiary as String), composer, updateChangedFlags(changed or 1), changed1)
      // BackButton takes its flag ints and composer first, then modifier. It reads
      // contentDescription from tertiary before onClick from secondary.
      5 -> BackButton(updateChangedFlags(changed or 1), changed1, composer, modifier, (primary as ImageVector),
          (tertiary as String), (secondary as () -> Unit), enabled)
      else -> AvatarPickerView((primary as AvatarPickerState), modifier, (secondary as () -> Unit),
          (tertiary as String), enabled, composer, updateChangedFlags(changed or 1), changed1)
    }
  }
}
