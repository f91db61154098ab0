/*
 * Its constructor accepts a RetrofitFactory and has an empty body.
 */
package io.element.android.libraries.wellknown.impl;


public class DefaultWellknownRetriever {
    public DefaultWellknownRetriever(io.element.android.libraries.network.RetrofitFactory p0) {

    }
}
