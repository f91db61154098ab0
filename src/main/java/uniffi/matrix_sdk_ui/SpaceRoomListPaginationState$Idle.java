/*
 * Idle state that records, in a final field set at construction, whether the list's end was
 * reached.
 */
package uniffi.matrix_sdk_ui;

public final class SpaceRoomListPaginationState$Idle extends SpaceRoomListPaginationState {
    private final boolean endReached;

    public SpaceRoomListPaginationState$Idle(boolean endReached) {
        this.endReached = endReached;
    }

    public final boolean getEndReached() {
        return this.endReached;
    }
}
