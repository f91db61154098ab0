/*
 * Declares a class whose only constructor takes a Context and stores nothing.
 */
package app.sonder.di;


public class AssetHelper {
    public AssetHelper(android.content.Context p0) {

    }
}
