/*
 * Takes a Context and declares no fields or methods.
 */
package io.element.android.libraries.pushproviders.unifiedpush;


public class DefaultUnifiedPushDistributor {
    public DefaultUnifiedPushDistributor(android.content.Context p0) {

    }
}
