/*
 * Builds one static map bitmap for a Coil request: the latitude and longitude are projected to Web
 * Mercator pixels at the given zoom, the 256-pixel tiles covering a canvas of the requested size
 * centered there are downloaded in parallel on the IO dispatcher, and each one is drawn at its
 * offset. Failed tiles stay blank, and the result is null only when no tile is in range or all of
 * them failed.
 */
package io.element.android.features.location.api.internal

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.Log
import app.sonder.SonderEndpoints
import coil3.ImageLoader
import coil3.asImage
import coil3.decode.DataSource
import coil3.fetch.FetchResult
import coil3.fetch.Fetcher
import coil3.fetch.ImageFetchResult
import coil3.request.Options
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Coil [Fetcher] that assembles a static map image out of CartoDB raster XYZ tiles,
 * fetched directly and composited into a single bitmap.
 */
class OsmTileStaticMapFetcher(private val data: OsmStaticMapRequest) : Fetcher {
    /**
     * The unwrapped column and row keep the draw offset right, and bitmap is null when the
     * download or decode failed.
     */
    data class TileDraw(val x: Int, val y: Int, val bitmap: Bitmap?)

    /**
     * A null result from composeMap is passed on as null, so no image is produced for the request.
     */
    override suspend fun fetch(): FetchResult? {
        val bitmap = composeMap() ?: return null
        return ImageFetchResult(
            image = bitmap.asImage(),
            isSampled = false,
            dataSource = DataSource.NETWORK,
        )
    }

    /**
     * coroutineScope makes every tile download a child, so awaitAll resumes only once all have
     * finished, and cancelling the fetch cancels them too.
     */
    private suspend fun composeMap(): Bitmap? = coroutineScope {
        val spec = data
        val z = spec.zoom
        val tileSize = 256
        val worldTiles = 2.0.pow(z)
        val scale = worldTiles.toInt()
        val centerPx = spec.lon.let { lon -> (lon + 180.0) / 360.0 * worldTiles * tileSize }
        // Clamping to the Web Mercator latitude limit keeps tan and cos finite near the poles.
        val latRad = spec.lat.coerceIn(-85.05112878, 85.05112878).let { Math.toRadians(it) }
        val mercator = ln(tan(latRad) + 1.0 / cos(latRad))
        // Worked example: zoom 1 gives a 512-pixel world, and lon 0, lat 0 give centerPx 256 and
        // centerPy 256, since mercator is 0.
        val centerPy = (1.0 - mercator / Math.PI) / 2.0 * worldTiles * tileSize

        val canvasLeft = centerPx - spec.width / 2.0
        val canvasTop = centerPy - spec.height / 2.0
        // With a 300x200 canvas there, canvasLeft is 106 and canvasTop 156, so columns and rows
        // each run from 0 to 1 (floor(405/256) and floor(355/256)), which gives four tiles.
        val xMin = floor(canvasLeft / tileSize).toInt()
        val xMax = floor((canvasLeft + spec.width - 1) / tileSize).toInt()
        val yMin = floor(canvasTop / tileSize).toInt()
        val yMax = floor((canvasTop + spec.height - 1) / tileSize).toInt()

        val darkMode = spec.darkMode
        // Dark tiles in dark mode, Voyager raster tiles otherwise.
        val style = if (darkMode) "dark_all" else "rastertiles/voyager"
        val tiles = buildList {
            for (ty in yMin..yMax) {
                // Rows outside the world are skipped, so tiles may end up empty.
                if (ty !in 0 until scale) continue
                // At zoom 2 (scale 4), column -1 wraps to ((-1 % 4) + 4) % 4 = 3, while the tile
                // keeps tx -1 for placement.
                for (tx in xMin..xMax) {
                    // Wrap horizontally around the antimeridian.
                    val wrappedX = ((tx % scale) + scale) % scale
                    add(
                        async(Dispatchers.IO) {
                            val url = "${SonderEndpoints.mapTiles}/$style/$z/$wrappedX/$ty.png"
                            var conn: HttpURLConnection? = null
                            val bitmap = try {
                                conn = (URL(url).openConnection() as HttpURLConnection).apply {
                                    connectTimeout = 12_000
                                    readTimeout = 12_000
                                    setRequestProperty(
                                        "User-Agent",
                                        "MapClientAndroid/1.0 (https://mapclient.example; Matrix client location preview)",
                                    )
                                    setRequestProperty("Accept", "image/png,image/*;q=0.8,*/*;q=0.5")
                                    instanceFollowRedirects = true
                                }
                                val code = conn.responseCode
                                // Non-2xx responses and exceptions both yield a null bitmap, so
                                // one bad tile never fails the rest.
                                if (code !in 200..299) {
                                    Log.w("OsmStaticMap", "HTTP $code $url")
                                    null
                                } else {
                                    conn.inputStream.use { BitmapFactory.decodeStream(it) }
                                }
                            } catch (e: Exception) {
                                Log.w("OsmStaticMap", "tile error $url", e)
                                null
                            } finally {
                                conn?.disconnect()
                            }
                            TileDraw(tx, ty, bitmap)
                        },
                    )
                }
            }
        }.awaitAll()

        if (tiles.isEmpty()) {
            Log.w("OsmStaticMap", "no tiles for zoom=$z size=${spec.width}x${spec.height}")
            return@coroutineScope null
        }
        if (tiles.all { it.bitmap == null }) {
            Log.w("OsmStaticMap", "all ${tiles.size} tiles failed dark=$darkMode")
            return@coroutineScope null
        }

        val canvas = Bitmap.createBitmap(spec.width, spec.height, Bitmap.Config.ARGB_8888)
        val pen = Canvas(canvas)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        for (draw in tiles) {
            val bmp = draw.bitmap ?: continue
            // Tile (1, 0) from the example lands at (150, -156), partly above the canvas.
            pen.drawBitmap(bmp, (draw.x * tileSize - canvasLeft).toFloat(), (draw.y * tileSize - canvasTop).toFloat(), paint)
        }
        canvas
    }

    class Factory : Fetcher.Factory<OsmStaticMapRequest> {
        override fun create(data: OsmStaticMapRequest, options: Options, imageLoader: ImageLoader): Fetcher? {
            return OsmTileStaticMapFetcher(data)
        }
    }
}
