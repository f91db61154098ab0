package app.sonder.di;

import dev.zacsweers.metro.Provider;

public class RequestDetails {
    public Provider url;

    public Provider headers;

    public final int id;

    public RequestDetails(int p0, Object p1, Object p2) {
        this.id = p0;
        this.url = (Provider) (Object) p1;
        this.headers = (Provider) (Object) p2;
    }
}
