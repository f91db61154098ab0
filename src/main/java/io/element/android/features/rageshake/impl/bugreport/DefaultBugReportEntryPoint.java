/*
 * Constructed from an int that it does not keep; it has no other members.
 */
package io.element.android.features.rageshake.impl.bugreport;


public class DefaultBugReportEntryPoint {
    public DefaultBugReportEntryPoint(int p0) {

    }
}
