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
        this.a = (Provider) (Object) p0;
        this.d = (Provider) (Object) p1;
        this.e = (Provider) (Object) p2;
        this.g = (Provider) (Object) p3;
        this.h = (Provider) (Object) p4;
        this.k = (Provider) (Object) p5;
        this.m = (Provider) (Object) p6;
        this.n = (Provider) (Object) p7;
        this.o = (Provider) (Object) p8;
        this.p = (Provider) (Object) p9;
        this.q = (Provider) (Object) p10;
        this.l = (Provider) (Object) p11;
    }
}
