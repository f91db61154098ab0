/*
 * Declares a class with one public Provider field that its constructor leaves null.
 */
package app.sonder.di;

import dev.zacsweers.metro.Provider;

public class Pool {
    public Provider pool;

    public Pool() {
    }
}
