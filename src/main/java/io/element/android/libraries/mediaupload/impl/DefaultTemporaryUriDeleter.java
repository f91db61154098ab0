package io.element.android.libraries.mediaupload.impl;

/** Deletes temporary URIs made for media uploads. */
public class DefaultTemporaryUriDeleter {
    public DefaultTemporaryUriDeleter(android.content.Context p0) {
    }
}
