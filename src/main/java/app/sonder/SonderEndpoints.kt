package app.sonder

/**
 * Base URLs of the servers the app's own code names. Each is a setting (a system property) whose
 * default is the URL as written; a run points it at another host, such as the stand-in server.
 */
object SonderEndpoints {
    val sonderApi: String get() = System.getProperty("sonder.api", "https://sonder.example")
    val messengerApi: String get() = System.getProperty("sonder.messenger", "https://messenger.example")
    val authApi: String get() = System.getProperty("sonder.auth", "https://auth.example")
    val mapTiles: String get() = System.getProperty("sonder.tiles", "https://a.basemaps.cartocdn.com")

    /**
     * The APK update manifest (SonderApkUpdateManager). The tree names no URL for it; like the other
     * Sonder API calls it sits under the API's `/api/v1/<area>/…` paths, in the area `update`.
     */
    val updateManifest: String get() = System.getProperty("sonder.update", "$sonderApi/api/v1/update/manifest")

    /**
     * Points every setting at one base URL (the stand-in server). A run on the JVM also gets Android's own
     * HTTP connection for URLs (the JDK's refuses PATCH, which the settings sync sends).
     */
    fun pointAll(baseUrl: String) {
        com.android.okhttp.AndroidUrlHandlers.install()
        for (key in listOf("sonder.api", "sonder.messenger", "sonder.auth", "sonder.tiles")) System.setProperty(key, baseUrl)
    }
}
