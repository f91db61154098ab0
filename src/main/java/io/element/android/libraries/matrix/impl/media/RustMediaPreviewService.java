/*
 * A type with no members; DefaultMediaPreviewConfigStateStore's constructor takes one as a
 * parameter.
 */
package io.element.android.libraries.matrix.impl.media;


public class RustMediaPreviewService {

}
