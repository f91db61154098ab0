/*
 * Its constructor takes an IntentResolver and a DefaultSessionObserver and keeps neither; the
 * class has no other members.
 */
package io.element.android.libraries.matrix.ui.media;


public class DefaultImageLoaderHolder {
    public DefaultImageLoaderHolder(io.element.android.appnav.intent.IntentResolver p0, io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver p1) {

    }
}
