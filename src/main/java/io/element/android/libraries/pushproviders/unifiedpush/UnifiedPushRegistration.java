/*
 * Takes a Context and an EndpointRegistrationHandler; holds neither and has no methods.
 */
package io.element.android.libraries.pushproviders.unifiedpush;


public class UnifiedPushRegistration {
    public UnifiedPushRegistration(android.content.Context p0, io.element.android.libraries.pushproviders.unifiedpush.registration.EndpointRegistrationHandler p1) {

    }
}
