/*
 * Declares two public Provider fields, both left null by the empty constructor.
 */
package app.sonder.di;

import dev.zacsweers.metro.Provider;

public class i {
    public Provider a_2;

    public Provider b_2;

    public i() {
    }
}
