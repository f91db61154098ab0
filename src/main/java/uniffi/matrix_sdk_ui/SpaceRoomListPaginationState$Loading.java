/*
 * The Loading state has no fields, so one shared INSTANCE is used.
 */
package uniffi.matrix_sdk_ui;

public final class SpaceRoomListPaginationState$Loading extends SpaceRoomListPaginationState {
    public static final SpaceRoomListPaginationState$Loading INSTANCE = new SpaceRoomListPaginationState$Loading();
}
