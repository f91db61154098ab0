/*
 * Holds two Providers and an id from its constructor; the boolean argument is accepted but not
 * kept.
 */
package app.sonder.di;

import dev.zacsweers.metro.Provider;

public class WorkLauncherImpl {
    public Provider processor;

    public Provider workTaskExecutor;

    public final int id;

    public WorkLauncherImpl(Object p0, Object p1, boolean p2, int p3) {
        this.processor = (Provider) p0;
        this.workTaskExecutor = (Provider) p1;
        this.id = p3;
    }
}
