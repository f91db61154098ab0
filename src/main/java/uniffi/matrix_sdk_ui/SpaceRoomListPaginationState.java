package uniffi.matrix_sdk_ui;

/**
 * Where paginating the list stands: Idle (with whether the end was reached) or Loading.
 */
public abstract class SpaceRoomListPaginationState {
}
