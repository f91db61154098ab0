/*
 * Image source metadata that carries one file path string, set at construction.
 */
package coil3.decode;

import coil3.decode.ImageSource.Metadata;

public final class AssetMetadata extends Metadata {
    public final String filePath;

    public AssetMetadata(String str) {
        this.filePath = str;
    }
}
