/*
 * A type with no members; TimelineMediaGalleryDataSource's constructor takes one as a parameter.
 */
package io.element.android.libraries.mediaviewer.impl.datasource;


public class TimelineMediaItemsFactory {

}
