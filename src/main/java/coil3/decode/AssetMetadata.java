package coil3.decode;

import androidx.tracing.Trace;

public final class AssetMetadata extends Trace {
    public final String filePath;

    /**
     * The path is stored exactly as given, and null is not rejected.
     */
    public AssetMetadata(String str) {
        this.filePath = str;
    }
}
