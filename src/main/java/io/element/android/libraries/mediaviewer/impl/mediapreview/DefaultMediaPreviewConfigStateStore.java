package io.element.android.libraries.mediaviewer.impl.mediapreview;

/** The media preview settings' state store of a session; nothing in the tree reads it. */
public class DefaultMediaPreviewConfigStateStore {
    public DefaultMediaPreviewConfigStateStore(kotlinx.coroutines.CoroutineScope sessionCoroutineScope, io.element.android.libraries.matrix.impl.media.RustMediaPreviewService mediaPreviewService, io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher snackbarDispatcher) {
    }
}
