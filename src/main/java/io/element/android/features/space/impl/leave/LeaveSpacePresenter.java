/*
 * Declares two constructors that both take an int first; one then takes a search data source
 * factory, the other a BaseRoom. Both bodies are empty.
 */
package io.element.android.features.space.impl.leave;


public class LeaveSpacePresenter {
    public LeaveSpacePresenter(int p0, io.element.android.features.home.impl.search.RoomListSearchDataSource$Factory$Impl p1) {

    }

    public LeaveSpacePresenter(int p0, io.element.android.libraries.matrix.api.room.BaseRoom p1) {

    }
}
