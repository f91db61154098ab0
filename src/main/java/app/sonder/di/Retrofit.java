/*
 * Declares a class with six public Provider fields that its no-argument constructor leaves null
 * for callers to assign.
 */
package app.sonder.di;

import dev.zacsweers.metro.Provider;

public class Retrofit {
    public Provider serviceMethodCache;

    public Provider callFactory;

    public Provider baseUrl;

    public Provider converterFactories;

    public Provider callAdapterFactories;

    public Provider callbackExecutor;

    public Retrofit() {

    }
}
