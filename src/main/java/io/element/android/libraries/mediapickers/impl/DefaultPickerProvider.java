package io.element.android.libraries.mediapickers.impl;

/** Provides the media and file pickers. */
public class DefaultPickerProvider {
    public DefaultPickerProvider(android.content.Context p0) {
    }
}
