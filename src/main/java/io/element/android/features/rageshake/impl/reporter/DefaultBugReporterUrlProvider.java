package io.element.android.features.rageshake.impl.reporter;

/** Where bug reports go: from the enterprise service and the stored sessions. */
public class DefaultBugReporterUrlProvider {
    public DefaultBugReporterUrlProvider(io.element.android.features.enterprise.impl.DefaultEnterpriseService p0, io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore p1) {
    }
}
