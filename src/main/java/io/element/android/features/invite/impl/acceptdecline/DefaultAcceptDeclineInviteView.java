/*
 * This class has only a no-argument constructor, and that constructor does nothing.
 */
package io.element.android.features.invite.impl.acceptdecline;


public class DefaultAcceptDeclineInviteView {
    public DefaultAcceptDeclineInviteView() {

    }
}
