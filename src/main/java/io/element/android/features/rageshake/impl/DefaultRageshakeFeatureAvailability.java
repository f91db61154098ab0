/*
 * Takes a bug-report URL provider at construction and keeps no reference to it.
 */
package io.element.android.features.rageshake.impl;


public class DefaultRageshakeFeatureAvailability {
    public DefaultRageshakeFeatureAvailability(io.element.android.features.rageshake.impl.reporter.DefaultBugReporterUrlProvider p0) {
    }
}
