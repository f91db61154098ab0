package io.element.android.libraries.core.meta

/** Version of the installed app. */
data class BuildMeta(
    @JvmField val versionName: String,
    @JvmField val versionCode: Long,
)
