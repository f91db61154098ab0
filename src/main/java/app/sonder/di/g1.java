/*
 * Holds twelve Providers in single-letter public fields. The first eleven constructor arguments go
 * in order to a, d, e, g, h, k, m, n, o, p and q, and the last goes to l. Each argument is cast,
 * so a non-null argument that is not a Provider throws ClassCastException.
 */
package app.sonder.di;

import dev.zacsweers.metro.Provider;

public class g1 {
    public Provider a;

    public Provider d;

    public Provider e;

    public Provider g;

    public Provider h;

    public Provider k;

    public Provider m;

    public Provider n;

    public Provider o;

    public Provider p;

    public Provider q;

    public Provider l;

    public g1(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11) {
        this.a = (Provider) p0;
        this.d = (Provider) p1;
        this.e = (Provider) p2;
        this.g = (Provider) p3;
        this.h = (Provider) p4;
        this.k = (Provider) p5;
        this.m = (Provider) p6;
        this.n = (Provider) p7;
        this.o = (Provider) p8;
        this.p = (Provider) p9;
        this.q = (Provider) p10;
        this.l = (Provider) p11;
    }
}
