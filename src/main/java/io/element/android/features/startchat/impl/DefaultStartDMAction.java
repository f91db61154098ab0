/*
 * Declares a constructor taking the Matrix client and the analytics service. Its body is empty.
 */
package io.element.android.features.startchat.impl;


public class DefaultStartDMAction {
    public DefaultStartDMAction(io.element.android.libraries.matrix.impl.RustMatrixClient p0, io.element.android.services.analytics.api.AnalyticsService p1) {

    }
}
