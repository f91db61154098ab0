/*
 * A Metro Factory with two dependency providers. Id 0 builds a new PushProvidersTest from the Set
 * given by the first provider and the string provider given by the second; any other id throws
 * IllegalStateException.
 */
package io.element.android.libraries.push.impl.troubleshoot;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class PushProvidersTest$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public PushProvidersTest$MetroFactory(Object p0, Object p1, int p2) {
        this.id = p2;
        this.deps = new Object[]{p0, p1};
    }

    private Object dep(int index) {
        // Invoked anew on each call, so every invoke with id 0 asks both providers again.
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return new io.element.android.libraries.push.impl.troubleshoot.PushProvidersTest((java.util.Set) dep(0), (io.element.android.services.toolbox.impl.strings.AndroidStringProvider) dep(1));
            default:
                throw new IllegalStateException("PushProvidersTest$MetroFactory id " + id + " is not wired");
        }
    }
}
