/*
 * Stand-in for an R8 outline holder that the shrinker placed in CameraX's package (CameraX is served only by Google's
 * Maven): the shared pieces of generated hashCode and toString bodies.
 */
package androidx.camera.camera2.pipe;

public final class CameraId$$ExternalSyntheticOutline0 {
    /** One step of a generated hashCode: adds the Boolean's hash, then multiplies by the factor. */
    public static int m(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** The end of a generated toString: the last value, then the closing text. */
    public static String m(String end, StringBuilder sb, boolean value) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
