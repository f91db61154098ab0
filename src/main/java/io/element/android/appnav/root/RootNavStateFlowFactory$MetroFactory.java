/*
 * A Metro Factory that builds one of three kinds, chosen by the id passed last to its constructor.
 * The first five arguments are kept in deps, and dep(i) invokes the Provider at position i. Ids 1,
 * 2 and every other unlisted value throw IllegalStateException.
 */
package io.element.android.appnav.root;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class RootNavStateFlowFactory$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public RootNavStateFlowFactory$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {
        this.id = p5;
        // The arguments are stored as plain Objects and cast to Provider only inside dep, so a
        // wrong argument fails when invoke runs, not here.
        this.deps = new Object[]{p0, p1, p2, p3, p4};
    }

    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            // Id 0 needs no dependencies and never reads deps.
            case 0:
                return new app.sonder.di.RulerTrackingMap();
            case 3:
                // Position fixes each dependency's role: for id 3, position 0 must yield a UserId
                // and position 4 a string provider. Any other order throws ClassCastException.
                return new io.element.android.libraries.push.impl.troubleshoot.PushLoopbackTest((io.element.android.libraries.matrix.api.core.UserId) dep(0), (io.element.android.libraries.push.impl.DefaultPushService) dep(1), (io.element.android.libraries.push.impl.troubleshoot.DiagnosticPushHandler) dep(2), (io.element.android.services.toolbox.api.systemclock.SystemClock) dep(3), (io.element.android.services.toolbox.impl.strings.AndroidStringProvider) dep(4));
            case 4:
                return new io.element.android.libraries.pushproviders.firebase.FirebasePushProvider((io.element.android.libraries.pushproviders.firebase.SharedPreferencesFirebaseStore) dep(0), (io.element.android.libraries.push.impl.DefaultPusherSubscriber) dep(1), (io.element.android.libraries.pushproviders.firebase.DefaultIsPlayServiceAvailable) dep(2), (io.element.android.libraries.pushproviders.firebase.DefaultRotateFirebaseSession) dep(3), (io.element.android.libraries.pushproviders.firebase.DefaultFirebaseGatewayProvider) dep(4));
            default:
                throw new IllegalStateException("RootNavStateFlowFactory$MetroFactory id " + id + " is not wired");
        }
    }
}
