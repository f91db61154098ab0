/*
 * A DI factory that ignores its constructor argument and sets id -1; invoke has only a default
 * branch and throws IllegalStateException.
 */
package io.element.android.features.viewfolder.impl.file;

import dev.zacsweers.metro.internal.Factory;

public class ViewFilePresenter$Factory$Impl implements Factory<Object> {
    public final int id;

    public ViewFilePresenter$Factory$Impl(Object p0) {
        this.id = -1;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("ViewFilePresenter$Factory$Impl id " + id + " is not wired");
        }
    }
}
