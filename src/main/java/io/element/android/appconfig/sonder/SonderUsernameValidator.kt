package io.element.android.appconfig.sonder

/**
 * Rule for Sonder user names: lower-case latin letters, digits and underscore, at least 3 characters,
 * and none of the reserved names.
 */
object SonderUsernameValidator {
    val reserved: Set<String> = setOf("admin", "administrator", "root", "support", "sonder", "system", "moderator")

    private val pattern = Regex("[a-z0-9_]{3,}")

    fun isValid(username: String): Boolean = pattern.matches(username) && username !in reserved
}
