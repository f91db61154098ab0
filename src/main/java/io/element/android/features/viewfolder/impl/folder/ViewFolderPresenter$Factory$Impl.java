/*
 * A DI factory that discards its constructor argument and fixes id at -1; invoke, with only a
 * default branch, throws IllegalStateException.
 */
package io.element.android.features.viewfolder.impl.folder;

import dev.zacsweers.metro.internal.Factory;

public class ViewFolderPresenter$Factory$Impl implements Factory<Object> {
    public final int id;

    public ViewFolderPresenter$Factory$Impl(Object p0) {
        this.id = -1;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("ViewFolderPresenter$Factory$Impl id " + id + " is not wired");
        }
    }
}
