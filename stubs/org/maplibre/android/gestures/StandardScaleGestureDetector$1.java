/*
 * Stand-in for a gesture listener that R8 merged under this MapLibre Android name (MapLibre's Android SDK is an AAR
 * that this JVM build can't use): id 1 is the listener FD's gesture constructor gives its GestureDetector. The
 * first commit holds none of its callbacks, so it reacts to no gesture.
 */
package org.maplibre.android.gestures;

import android.view.GestureDetector;

public final class StandardScaleGestureDetector$1 extends GestureDetector.SimpleOnGestureListener {
    public final int classId;
    public final Object owner;

    public StandardScaleGestureDetector$1(int i, Object owner) {
        this.classId = i;
        this.owner = owner;
    }
}
