/*
 * A Metro factory whose only case is id 0, the id INSTANCE holds; it returns a new
 * DefaultAcceptDeclineInviteView on each invoke. Any other id throws IllegalStateException naming
 * that id.
 */
package io.element.android.features.invite.impl.acceptdecline;

import dev.zacsweers.metro.internal.Factory;

public class DefaultAcceptDeclineInviteView$MetroFactory implements Factory<Object> {
    public final int id;

    public static final DefaultAcceptDeclineInviteView$MetroFactory INSTANCE = new DefaultAcceptDeclineInviteView$MetroFactory(0);

    public DefaultAcceptDeclineInviteView$MetroFactory(int p0) {
        this.id = p0;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return new DefaultAcceptDeclineInviteView();
            default:
                throw new IllegalStateException("DefaultAcceptDeclineInviteView$MetroFactory id " + id + " is not wired");
        }
    }
}
