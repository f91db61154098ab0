/*
 * A Metro Factory whose invoke switches on id. Every instance gets id -1 from its constructor, so
 * invoke always reaches default and throws IllegalStateException naming that id.
 */
package io.element.android.features.login.impl.screens.classic.loginwithclassic;

import dev.zacsweers.metro.internal.Factory;

public class LoginWithClassicPresenter$Factory$Impl implements Factory<Object> {
    public final int id;

    public LoginWithClassicPresenter$Factory$Impl(Object p0) {
        this.id = -1;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("LoginWithClassicPresenter$Factory$Impl id " + id + " is not wired");
        }
    }
}
