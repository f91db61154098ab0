package app.sonder.di;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class AppModule$ProvidesBuildMetaMetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public AppModule$ProvidesBuildMetaMetroFactory(Object p0, Object p1, Object p2, int p3) {
        this.id = p3;
        this.deps = new Object[]{p0, p1, p2};
    }

    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("AppModule$ProvidesBuildMetaMetroFactory id " + id + " is not wired");
        }
    }
}
