package io.element.android.features.location.api.internal

/** A static map image to assemble from raster tiles: its centre, zoom level, size in pixels and theme. */
data class OsmStaticMapRequest(
    val lat: Double,
    val lon: Double,
    val zoom: Int,
    val width: Int,
    val height: Int,
    val darkMode: Boolean,
)
