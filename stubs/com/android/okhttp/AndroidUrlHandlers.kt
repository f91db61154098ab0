/*
 * Stand-in for the part of Android's java.net.URL that gives http and https URLs Android's own
 * HttpURLConnection (com.android.okhttp.HttpHandler / HttpsHandler, which take PATCH; the JDK's
 * connection refuses it). Under Robolectric java.net.URL is the JDK's, so a run installs Android's
 * handlers, which android-all carries, once for the process.
 */
package com.android.okhttp

import java.net.URL

object AndroidUrlHandlers {
    /** Installs the handlers; a later call (also from another Robolectric sandbox of the process) keeps the first. */
    @Synchronized
    fun install() {
        try {
            URL.setURLStreamHandlerFactory { protocol ->
                when (protocol) {
                    "http" -> HttpHandler()
                    "https" -> HttpsHandler()
                    else -> null
                }
            }
        } catch (alreadyInstalled: Error) {
        }
    }
}
