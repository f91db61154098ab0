/*
 * An empty class, passed to UnifiedPushRegistration's constructor.
 */
package io.element.android.libraries.pushproviders.unifiedpush.registration;


public class EndpointRegistrationHandler {

}
