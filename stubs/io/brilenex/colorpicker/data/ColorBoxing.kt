/* Stand-in part of the renamed colour-picker library io.brilenex.colorpicker (no registry serves it): Java can't call
   Color's box-impl (a hyphenated JVM name), so the library's Java colour table boxes its packed values here. */
@file:JvmName("ColorBoxing")

package io.brilenex.colorpicker.data

import androidx.compose.ui.graphics.Color

fun boxColor(packedValue: Long): Color? = Color(packedValue.toULong())
