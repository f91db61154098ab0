/*
 * Keeps one constructor argument, cast to a Metro Provider, in a public field.
 */
package app.sonder.di;

import dev.zacsweers.metro.Provider;

public class Joiner$MapJoiner {
    public Provider joiner;

    public Joiner$MapJoiner(Object p0) {
        this.joiner = (Provider) p0;
    }
}
