/*
 * A Metro factory whose only case is id 0, the id INSTANCE holds. On each invoke it builds a new
 * DefaultDeclineAndBlockEntryPoint through its no-argument constructor. Other ids throw
 * IllegalStateException.
 */
package io.element.android.features.invite.impl.declineandblock;

import dev.zacsweers.metro.internal.Factory;

public class DefaultDeclineAndBlockEntryPoint$MetroFactory implements Factory<Object> {
    public final int id;

    /**
     * This is the shared instance. Constructing the factory with any other id gives one whose
     * invoke always throws.
     */
    public static final DefaultDeclineAndBlockEntryPoint$MetroFactory INSTANCE = new DefaultDeclineAndBlockEntryPoint$MetroFactory(0);

    public DefaultDeclineAndBlockEntryPoint$MetroFactory(int p0) {
        this.id = p0;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return new io.element.android.features.invite.impl.declineandblock.DefaultDeclineAndBlockEntryPoint();
            default:
                throw new IllegalStateException("DefaultDeclineAndBlockEntryPoint$MetroFactory id " + id + " is not wired");
        }
    }
}
