/*
 * Has only a public no-argument constructor and holds no state.
 */
package io.element.android.libraries.push.impl.notifications.conversations;


public class DefaultNotificationConversationService {
    public DefaultNotificationConversationService() {

    }
}
