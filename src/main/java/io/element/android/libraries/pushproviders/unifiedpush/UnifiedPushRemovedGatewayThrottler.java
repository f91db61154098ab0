/*
 * Takes a CoroutineScope at construction and declares nothing else.
 */
package io.element.android.libraries.pushproviders.unifiedpush;


public class UnifiedPushRemovedGatewayThrottler {
    public UnifiedPushRemovedGatewayThrottler(kotlinx.coroutines.CoroutineScope p0) {

    }
}
