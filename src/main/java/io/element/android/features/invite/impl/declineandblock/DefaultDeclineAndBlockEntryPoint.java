/*
 * This class has only a no-argument constructor, and that constructor does nothing.
 */
package io.element.android.features.invite.impl.declineandblock;


public class DefaultDeclineAndBlockEntryPoint {
    public DefaultDeclineAndBlockEntryPoint() {

    }
}
