/*
 * A Metro Factory whose only constructor fixes id at -1 and leaves deps empty. Its invoke has no
 * case besides the default, so every call throws IllegalStateException with a message naming that
 * id.
 */
package io.element.android.appnav.loggedin;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class LoggedInPresenter$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public LoggedInPresenter$MetroFactory() {
        this.id = -1;
        this.deps = new Object[0];
    }

    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("LoggedInPresenter$MetroFactory id " + id + " is not wired");
        }
    }
}
