/*
 * A type with no fields or methods, only the default constructor.
 */
package io.element.android.libraries.mediaplayer.api;


public class MediaPlayer {

}
