/*
 * Placeholder for the first-commit io/sentry/RequestDetails.kt, which is left out (sentry-8.64.0.jar has a class of that
 * name; see README): the graphs build it by id over two providers, url and headers, and hand it on.
 */
package app.sonder.di;

import dev.zacsweers.metro.Provider;

public class RequestDetails {
    public Provider url;

    public Provider headers;

    public final int id;

    public RequestDetails(int p0, Object p1, Object p2) {
        this.id = p0;
        this.url = (Provider) p1;
        this.headers = (Provider) p2;
    }
}
