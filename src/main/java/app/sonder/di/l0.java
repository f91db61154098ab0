package app.sonder.di;

import dev.zacsweers.metro.Provider;

public class l0 {
    public Provider a_2;

    public Provider b;

    public Provider c;

    public Provider e;

    public Provider d;

    public l0(Object p0, Object p1, Object p2, Object p3, Object p4) {
        this.a_2 = (Provider) (Object) p0;
        this.b = (Provider) (Object) p1;
        this.c = (Provider) (Object) p2;
        this.e = (Provider) (Object) p3;
        this.d = (Provider) (Object) p4;
    }
}
