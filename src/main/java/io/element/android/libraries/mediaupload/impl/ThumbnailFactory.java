/*
 * Its constructor accepts a Context and CoroutineDispatchers and stores neither of them.
 */
package io.element.android.libraries.mediaupload.impl;


public class ThumbnailFactory {
    public ThumbnailFactory(android.content.Context p0, io.element.android.libraries.core.coroutine.CoroutineDispatchers p1) {

    }
}
