/*
 * A Metro Factory whose invoke switches on id. Every instance gets id -1 from its constructor, so
 * invoke always reaches default and throws IllegalStateException with that id.
 */
package io.element.android.features.login.impl.screens.createaccount;

import dev.zacsweers.metro.internal.Factory;

public class CreateAccountPresenter$Factory$Impl implements Factory<Object> {
    public final int id;

    public CreateAccountPresenter$Factory$Impl(Object p0) {
        this.id = -1;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("CreateAccountPresenter$Factory$Impl id " + id + " is not wired");
        }
    }
}
