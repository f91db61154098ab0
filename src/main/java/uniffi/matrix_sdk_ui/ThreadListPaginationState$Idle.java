/*
 * Idle state for thread-list pagination; endReached is fixed at construction and read through
 * getEndReached.
 */
package uniffi.matrix_sdk_ui;

public final class ThreadListPaginationState$Idle extends ThreadListPaginationState {
    private final boolean endReached;

    public ThreadListPaginationState$Idle(boolean endReached) {
        this.endReached = endReached;
    }

    public final boolean getEndReached() {
        return this.endReached;
    }
}
