/*
 * An OkHttp interceptor that logs through Timber at debug level: the request line before proceed
 * and the response code after it. An IOException from proceed passes through with only the first
 * line logged.
 */
package io.element.android.libraries.network.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/** Logs each request and the status of its response. */
public final class DynamicHttpLoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Timber.d("--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Timber.d("<-- " + response.code() + " " + request.url());
        return response;
    }
}
