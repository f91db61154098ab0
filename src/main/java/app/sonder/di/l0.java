/*
 * Holds five Providers cast from the constructor's arguments. The fourth argument goes to e and
 * the fifth to d, not in letter order.
 */
package app.sonder.di;

import dev.zacsweers.metro.Provider;

public class l0 {
    public Provider a_2;

    public Provider b;

    public Provider c;

    public Provider e;

    public Provider d;

    public l0(Object p0, Object p1, Object p2, Object p3, Object p4) {
        this.a_2 = (Provider) p0;
        this.b = (Provider) p1;
        this.c = (Provider) p2;
        this.e = (Provider) p3;
        this.d = (Provider) p4;
    }
}
