/*
 * Built from a RustMatrixClient, which the constructor does not keep.
 */
package io.element.android.features.reportroom.impl;


public class DefaultReportRoom {
    public DefaultReportRoom(io.element.android.libraries.matrix.impl.RustMatrixClient p0) {

    }
}
