/*
 * Holds three Providers, which only the three-argument constructor assigns.
 */
package io.element.android.appnav.intent;

import dev.zacsweers.metro.Provider;

public class IntentResolver {
    public Provider oAuthIntentResolver;

    public Provider permalinkParser;

    public Provider shareIntentHandler;

    /**
     * Each argument is cast to Provider, so an argument of any other type throws
     * ClassCastException here rather than when a field is later read.
     */
    public IntentResolver(Object p0, Object p1, Object p2) {
        this.oAuthIntentResolver = (Provider) p0;
        this.permalinkParser = (Provider) p1;
        this.shareIntentHandler = (Provider) p2;
    }

    public IntentResolver(android.content.Context p0, dev.zacsweers.metro.Provider p1) {

    }

    public IntentResolver(Object p0, Object p1) {

    }
}
