/*
 * A factory whose invoke builds a fresh RoomListFiltersPresenter with no arguments, so no two
 * calls share an instance.
 */
package io.element.android.features.home.impl.filters;

import dev.zacsweers.metro.internal.Factory;

public final class RoomListFiltersPresenter$MetroFactory implements Factory {
    @Override // dev.zacsweers.metro.internal.Factory, kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new RoomListFiltersPresenter();
    }
}
