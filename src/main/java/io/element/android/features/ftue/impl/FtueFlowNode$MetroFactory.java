/*
 * Keeps providers for the FTUE service and the lock-screen entry point in public fields, casting
 * each argument to Provider. Its id is -1, which invoke() has no case for, so invoke() always
 * throws IllegalStateException.
 */
package io.element.android.features.ftue.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class FtueFlowNode$MetroFactory implements Factory<Object> {
    public Provider defaultFtueService;

    public Provider lockScreenEntryPoint;

    public final int id;

    public FtueFlowNode$MetroFactory(Object p0, Object p1) {
        this.defaultFtueService = (Provider) p0;
        this.lockScreenEntryPoint = (Provider) p1;
        this.id = -1;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("FtueFlowNode$MetroFactory id " + id + " is not wired");
        }
    }
}
