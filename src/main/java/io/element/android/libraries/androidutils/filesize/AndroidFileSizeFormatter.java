/*
 * Takes a context and an SDK-version provider in its constructor but stores neither.
 */
package io.element.android.libraries.androidutils.filesize;


public class AndroidFileSizeFormatter {
    public AndroidFileSizeFormatter(android.content.Context p0, io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider p1) {

    }
}
