/*
 * Field-less Loading state, shared through the single INSTANCE.
 */
package uniffi.matrix_sdk_ui;

public final class ThreadListPaginationState$Loading extends ThreadListPaginationState {
    public static final ThreadListPaginationState$Loading INSTANCE = new ThreadListPaginationState$Loading();
}
