/*
 * Its constructor takes a Context and CoroutineDispatchers and keeps neither; the class has no
 * other members.
 */
package io.element.android.libraries.mediaupload.impl;


public class ImageCompressor {
    public ImageCompressor(android.content.Context p0, io.element.android.libraries.core.coroutine.CoroutineDispatchers p1) {

    }
}
