package io.element.android.libraries.textcomposer.model

import io.element.android.wysiwyg.compose.RichTextEditorState

/** What the composer's text field edits. */
sealed interface TextEditorState {
    data class Rich(val richTextEditorState: RichTextEditorState) : TextEditorState
}
