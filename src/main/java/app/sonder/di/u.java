/*
 * Holds an id and two Providers. Both constructors wrap their two object arguments in lambdas that
 * return those same instances, putting the first in a_2 and the second in d.
 */
package app.sonder.di;

import dev.zacsweers.metro.Provider;

public class u {
    public Provider a_2;

    public Provider d;

    public final int id;

    public u(int p0, android.content.Context p1, io.element.android.libraries.core.coroutine.CoroutineDispatchers p2) {
        this.id = p0;
        this.a_2 = () -> p1;
        this.d = () -> p2;
    }

    public u(int p0, io.element.android.libraries.core.coroutine.CoroutineDispatchers p1, app.sonder.di.RequestDetails p2) {
        this.id = p0;
        this.a_2 = () -> p1;
        this.d = () -> p2;
    }
}
