/*
 * A Metro Factory whose only constructor fixes id at -1 and leaves deps empty. Its invoke handles
 * no id besides the default, so every call throws IllegalStateException naming the id.
 */
package io.element.android.appnav.room.joined;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class JoinedRoomLoadedFlowNode$MetroFactory implements Factory<Object> {
    public Provider messagesEntryPoint;

    public Provider forwardEntryPoint;

    public Provider appNavigationStateService;

    public Provider sessionCoroutineScope;

    public Provider matrixClient;

    public Provider activeRoomsHolder;

    public Provider analyticsService;

    public Provider roomGraphFactory;

    public final int id;

    private final Object[] deps;

    public JoinedRoomLoadedFlowNode$MetroFactory() {
        this.id = -1;
        this.deps = new Object[0];
    }

    /**
     * Casts the entry at index to Provider and invokes it. With deps empty, any index throws
     * ArrayIndexOutOfBoundsException before the cast.
     */
    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("JoinedRoomLoadedFlowNode$MetroFactory id " + id + " is not wired");
        }
    }
}
