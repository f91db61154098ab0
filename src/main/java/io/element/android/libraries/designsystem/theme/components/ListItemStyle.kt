package io.element.android.libraries.designsystem.theme.components

/** How a list item's text is coloured: plain, in the primary colour, or as a destructive action. */
enum class ListItemStyle { Default, Primary, Destructive }
