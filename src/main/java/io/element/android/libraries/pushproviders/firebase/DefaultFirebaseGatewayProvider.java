/*
 * An empty class, taken by FirebasePushProvider's constructor.
 */
package io.element.android.libraries.pushproviders.firebase;


public class DefaultFirebaseGatewayProvider {

}
