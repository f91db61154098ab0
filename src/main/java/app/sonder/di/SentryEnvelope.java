/*
 * Declares a class with two constructors whose bodies are empty, so instances hold no state.
 */
package app.sonder.di;


public class SentryEnvelope {
    public SentryEnvelope(android.content.Context p0, app.sonder.di.BiometricManager$DefaultInjector p1) {

    }

    public SentryEnvelope(io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory p0) {

    }
}
