/*
 * Takes an Android Context and declares no fields or methods.
 */
package io.element.android.libraries.pushproviders.unifiedpush.troubleshoot;


public class UnifiedPushDistributorAction {
    public UnifiedPushDistributorAction(android.content.Context p0) {

    }
}
