/*
 * Holds an id and two Providers from the constructor. A non-null argument that is not a Provider
 * throws ClassCastException during construction.
 */
package app.sonder.di;

import dev.zacsweers.metro.Provider;

public class SamplingContext {
    public Provider transactionContext;

    public Provider sampleRand;

    public final int id;

    public SamplingContext(int p0, Object p1, Object p2) {
        this.id = p0;
        this.transactionContext = (Provider) p1;
        this.sampleRand = (Provider) p2;
    }
}
