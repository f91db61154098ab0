/*
 * Its constructor takes a BaseRoom, a MediaTimeline, a TimelineMediaItemsFactory and a
 * MediaItemsPostProcessor, keeps none of them, and the class has no other members.
 */
package io.element.android.libraries.mediaviewer.impl.datasource;


public class TimelineMediaGalleryDataSource {
    public TimelineMediaGalleryDataSource(io.element.android.libraries.matrix.api.room.BaseRoom p0, io.element.android.libraries.mediaviewer.impl.datasource.MediaTimeline p1, io.element.android.libraries.mediaviewer.impl.datasource.TimelineMediaItemsFactory p2, io.element.android.libraries.mediaviewer.impl.datasource.MediaItemsPostProcessor p3) {

    }
}
