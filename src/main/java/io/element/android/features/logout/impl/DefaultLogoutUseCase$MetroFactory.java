package io.element.android.features.logout.impl;

import dev.zacsweers.metro.internal.Factory;

public class DefaultLogoutUseCase$MetroFactory implements Factory<Object> {
    public final int id;

    public DefaultLogoutUseCase$MetroFactory(Object p0, Object p1, int p2) {
        this.id = p2;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 1:
                return new io.element.android.features.analytics.impl.AnalyticsOptInPresenter();
            default:
                throw new IllegalStateException("DefaultLogoutUseCase$MetroFactory id " + id + " is not wired");
        }
    }
}
