/*
 * Stand-in for the raster map tile server the static map fetcher calls: `/{style}/{z}/{x}/{y}.png`
 * answers a plain 256x256 PNG tile (dark for dark styles, light otherwise); tiles outside the world
 * grid of their zoom level are 404.
 */
package app.sonder.stubserver

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

fun plainPngTile(rgb: Int): ByteArray {
    val image = BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB)
    for (y in 0 until 256) for (x in 0 until 256) image.setRGB(x, y, rgb)
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

fun StubServer.installTileRoutes() {
    val light = plainPngTile(0xE8E4DC)
    val dark = plainPngTile(0x2B2D31)
    route("GET", "/(.+)/(\\d+)/(\\d+)/(\\d+)\\.png") { call ->
        val (style, z, x, y) = call.groups
        val size = 1L shl z.toInt().coerceIn(0, 30)
        if (z.toInt() > 22 || x.toLong() >= size || y.toLong() >= size) {
            json(404, """{"error":"NOT_FOUND"}""")
        } else {
            StubServer.Answer(200, if (style.contains("dark")) dark else light, "image/png")
        }
    }
}
