@file:JvmName("ColorJava")

package io.element.android.libraries.designsystem.utils

import androidx.compose.ui.graphics.Color

/** Color's own formatter (its JVM name toString-impl can't be written in Java) for a packed colour value. */
fun colorToString(value: Long): String = Color(value.toULong()).toString()
