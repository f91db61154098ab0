package io.element.android.libraries.androidutils.browser

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens [url] for the user. A custom tab is a view intent for the URL; the custom-tabs library that would
 * tint it for [darkTheme] is not in this build, so the view intent goes out plain.
 */
fun Activity.openUrlInChromeCustomTab(darkTheme: Boolean, url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
