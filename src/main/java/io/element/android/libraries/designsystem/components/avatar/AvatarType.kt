package io.element.android.libraries.designsystem.components.avatar

/** The kind of thing an avatar stands for, which sets its shape. */
sealed interface AvatarType {
    data object User : AvatarType
}
