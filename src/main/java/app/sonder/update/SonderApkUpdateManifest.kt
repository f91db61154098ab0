package app.sonder.update

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Update manifest. Schema is flat:
 *
 *   {
 *     "version_code": 22,
 *     "version_name": "0.2.0",
 *     "apk_url": "<url>",
 *     "sha256": "<hex>",
 *     "mandatory": false,
 *     "release_notes": "..."
 *   }
 *
 * Only version_code, version_name and apk_url are required.
 */
@Serializable
data class SonderApkUpdateManifest(
    @SerialName("version_code") val versionCode: Int,
    @SerialName("version_name") val versionName: String,
    @SerialName("apk_url") val apkUrl: String,
    val sha256: String? = null,
    val mandatory: Boolean = false,
    @SerialName("release_notes") val releaseNotes: String? = null,
)
