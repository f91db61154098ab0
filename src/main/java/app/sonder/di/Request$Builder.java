package app.sonder.di;

/**
 * R8-merged name (okhttp's Request.Builder) for the project's analytics store: its consent keys
 * (url, method), its data store (headers) and the flows mapped from it (body, tags).
 */
public final class Request$Builder {
    public Object url;
    public Object method;
    public Object headers;
    public Object body;
    public Object tags;
}
