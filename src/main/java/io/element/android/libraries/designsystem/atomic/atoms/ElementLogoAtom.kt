package io.element.android.libraries.designsystem.atomic.atoms

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The sizes the app logo is drawn in (its previews come in Medium and Large). */
enum class ElementLogoAtomSize(val logoSize: Dp) {
    Medium(120.dp),
    Large(158.dp),
}
