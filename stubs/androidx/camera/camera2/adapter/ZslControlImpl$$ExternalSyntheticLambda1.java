/*
 * Stand-in for an R8 lambda class that the shrinker placed in CameraX's package (CameraX is served only by Google's
 * Maven). FD's gesture constructor takes one as a parameter and never uses it, so it has no members.
 */
package androidx.camera.camera2.adapter;

public final class ZslControlImpl$$ExternalSyntheticLambda1 {
}
