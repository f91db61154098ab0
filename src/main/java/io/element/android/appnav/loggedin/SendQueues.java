/*
 * Built by case 0 of SendQueues$MetroFactory from a RustMatrixClient and a RustSyncService.
 */
package io.element.android.appnav.loggedin;


public class SendQueues {
    public SendQueues(io.element.android.libraries.matrix.impl.RustMatrixClient p0, io.element.android.libraries.matrix.impl.sync.RustSyncService p1) {

    }
}
