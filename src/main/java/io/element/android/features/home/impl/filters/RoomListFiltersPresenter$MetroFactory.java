package io.element.android.features.home.impl.filters;

import com.huawei.hms.hatool.u;

import dev.zacsweers.metro.internal.Factory;

import io.element.android.features.space.impl.leave.LeaveSpacePresenter;

public final class RoomListFiltersPresenter$MetroFactory implements Factory {
    @Override // dev.zacsweers.metro.internal.Factory, kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke builds a new instance; nothing is cached between calls.
        u argument = new u(26);
        return new LeaveSpacePresenter(2, argument);
    }
}
