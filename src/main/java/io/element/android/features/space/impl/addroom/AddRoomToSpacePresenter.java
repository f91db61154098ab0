/*
 * Declares a constructor taking a space room list, the space service and the search data source
 * factory. Its body is empty.
 */
package io.element.android.features.space.impl.addroom;


public class AddRoomToSpacePresenter {
    public AddRoomToSpacePresenter(io.element.android.libraries.matrix.impl.spaces.RustSpaceRoomList p0, io.element.android.libraries.matrix.impl.spaces.RustSpaceService p1, io.element.android.features.space.impl.addroom.AddRoomToSpaceSearchDataSource$Factory$Impl p2) {

    }
}
