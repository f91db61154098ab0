/*
 * An empty class, passed to DefaultNotificationCreator's constructor.
 */
package io.element.android.libraries.push.impl.notifications.channels;


public class DefaultNotificationChannels {

}
