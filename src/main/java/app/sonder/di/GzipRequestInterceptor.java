/*
 * Requests without a body, or that already carry a Content-Encoding header, pass through
 * unchanged. Other requests have their whole body compressed in memory before the chain continues.
 */
package app.sonder.di;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/** R8-merged name (posthog's GzipRequestInterceptor): compresses request bodies with gzip. */
public final class GzipRequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        // Leaving requests that already declare an encoding alone keeps a body from being
        // compressed twice or labelled wrongly.
        if (body == null || request.header("Content-Encoding") != null) {
            return chain.proceed(request);
        }
        Buffer buffer = new Buffer();
        BufferedSink gzip = Okio.buffer(new GzipSink(buffer));
        body.writeTo(gzip);
        // Closing the gzip sink writes the gzip trailer; reading the buffer before this would give
        // a truncated stream.
        gzip.close();
        MediaType type = body.contentType();
        RequestBody gzipped = RequestBody.create(buffer.readByteString(), type);
        return chain.proceed(request.newBuilder().header("Content-Encoding", "gzip").method(request.method(), gzipped).build());
    }
}
