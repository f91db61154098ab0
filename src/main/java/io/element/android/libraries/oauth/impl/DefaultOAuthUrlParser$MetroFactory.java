package io.element.android.libraries.oauth.impl;

import dev.zacsweers.metro.internal.Factory;

public class DefaultOAuthUrlParser$MetroFactory implements Factory<Object> {
    public final int id;

    public DefaultOAuthUrlParser$MetroFactory(Object p0, int p1) {
        this.id = p1;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("DefaultOAuthUrlParser$MetroFactory id " + id + " is not wired");
        }
    }
}
