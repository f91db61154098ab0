/*
 * A DI factory keyed by id: INSTANCE uses id 0, for which invoke builds a new
 * DefaultOutgoingVerificationEntryPoint on each call rather than a cached one; any other id makes
 * invoke throw IllegalStateException naming the id.
 */
package io.element.android.features.verifysession.impl.outgoing;

import dev.zacsweers.metro.internal.Factory;

public class DefaultOutgoingVerificationEntryPoint$MetroFactory implements Factory<Object> {
    public final int id;

    public static final DefaultOutgoingVerificationEntryPoint$MetroFactory INSTANCE = new DefaultOutgoingVerificationEntryPoint$MetroFactory(0);

    public DefaultOutgoingVerificationEntryPoint$MetroFactory(int p0) {
        this.id = p0;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return new io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint();
            default:
                throw new IllegalStateException("DefaultOutgoingVerificationEntryPoint$MetroFactory id " + id + " is not wired");
        }
    }
}
