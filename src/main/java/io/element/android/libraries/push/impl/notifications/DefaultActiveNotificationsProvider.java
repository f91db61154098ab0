/*
 * An empty class that declares no fields or methods.
 */
package io.element.android.libraries.push.impl.notifications;


public class DefaultActiveNotificationsProvider {

}
