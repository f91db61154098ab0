/*
 * Declares a class whose only constructor takes a Context, a BuildMeta and an int, and stores none
 * of them.
 */
package app.sonder.di;


public class PlatformAutofillManagerImpl {
    public PlatformAutofillManagerImpl(android.content.Context p0, io.element.android.libraries.core.meta.BuildMeta p1, int p2) {

    }
}
