/*
 * Holds one slash-command suggestion: its command, optional parameter text and description.
 */
package io.element.android.libraries.slashcommands.api

data class SlashCommandSuggestion(
    val command: String,
    val parameters: String?,
    val description: String,
)
