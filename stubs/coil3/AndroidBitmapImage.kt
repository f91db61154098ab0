/*
 * Stands in for coil-core-android's Bitmap.asImage(): coil-core-jvm (the JVM build of coil3 that this
 * project uses, drawing with Skia like Compose desktop) takes a Skia bitmap, so the android.graphics.Bitmap
 * is copied pixel for pixel into one.
 */
package coil3

import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ImageInfo
import java.nio.ByteBuffer
import java.nio.ByteOrder

fun android.graphics.Bitmap.asImage(shareable: Boolean = true): Image {
    val argb = IntArray(width * height)
    getPixels(argb, 0, width, 0, 0, width, height)
    // Skia's BGRA_8888 in little-endian order is the same int layout as Android's ARGB ints.
    val bytes = ByteBuffer.allocate(argb.size * 4).order(ByteOrder.LITTLE_ENDIAN).apply { asIntBuffer().put(argb) }.array()
    val skia = org.jetbrains.skia.Bitmap()
    skia.allocPixels(ImageInfo.makeN32(width, height, ColorAlphaType.UNPREMUL))
    skia.installPixels(bytes)
    return skia.asImage(shareable)
}
