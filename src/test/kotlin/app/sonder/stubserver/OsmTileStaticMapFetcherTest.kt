/*
 * Checks that OsmTileStaticMapFetcher builds a map bitmap of the requested size from tiles the
 * stub server serves, and returns null when the server is stopped. StubServerRule starts a fresh
 * server before each test.
 */
package app.sonder.stubserver

import coil3.BitmapImage
import coil3.fetch.ImageFetchResult
import io.element.android.features.location.api.internal.OsmStaticMapRequest
import io.element.android.features.location.api.internal.OsmTileStaticMapFetcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OsmTileStaticMapFetcherTest {
    @get:Rule val stub = StubServerRule()

    @Test
    fun composesTheMapFromServedTiles() = runBlocking {
        val result = OsmTileStaticMapFetcher(OsmStaticMapRequest(55.75, 37.62, 12, 300, 200, darkMode = true)).fetch() as ImageFetchResult
        val bitmap = (result.image as BitmapImage).bitmap
        // The bitmap must be exactly the requested 300 by 200.
        assertEquals(300 to 200, bitmap.width to bitmap.height)
        // 150,100 is the centre pixel of the 300 by 200 image.
        assertEquals(0xFF2B2D31.toInt(), bitmap.getColor(150, 100))
    }

    @Test
    fun givesNoImageWhenNoTileLoads() = runBlocking {
        // Stopping the server first makes every tile request fail, so fetch must give null instead
        // of an image.
        stub.server.stop()
        assertNull(OsmTileStaticMapFetcher(OsmStaticMapRequest(55.75, 37.62, 12, 300, 200, darkMode = false)).fetch())
    }
}
