/*
 * Implements a Metro Factory whose constructor casts its one argument to Provider, stores it as
 * createRoomEntryPoint and sets id to -1. A non-Provider argument throws ClassCastException.
 * invoke throws IllegalStateException for every id.
 */
package io.element.android.features.startchat.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class StartChatFlowNode$MetroFactory implements Factory<Object> {
    public Provider createRoomEntryPoint;

    public final int id;

    public StartChatFlowNode$MetroFactory(Object p0) {
        this.createRoomEntryPoint = (Provider) p0;
        this.id = -1;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("StartChatFlowNode$MetroFactory id " + id + " is not wired");
        }
    }
}
