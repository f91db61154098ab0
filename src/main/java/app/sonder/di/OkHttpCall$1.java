/*
 * Metro Factory whose invoke switch has only a default branch, so invoke throws
 * IllegalStateException for every id. The two-argument constructors wrap each argument in a lambda
 * that returns that same object on every call. The three-argument constructor keeps nothing. Every
 * constructor except the int one sets the id to -1.
 */
package app.sonder.di;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class OkHttpCall$1 implements Factory<Object> {
    public Provider val$callback;

    public Provider this$0;

    public final int id;

    public OkHttpCall$1(android.content.Context p0, io.element.android.features.login.impl.sonder.SonderAuthApi p1) {
        this.val$callback = () -> p0;
        this.this$0 = () -> p1;
        this.id = -1;
    }

    public OkHttpCall$1(io.element.android.libraries.matrix.api.room.BaseRoom p0, io.element.android.libraries.core.coroutine.CoroutineDispatchers p1) {
        this.val$callback = () -> p0;
        this.this$0 = () -> p1;
        this.id = -1;
    }

    public OkHttpCall$1(app.sonder.di.ConnectionPool p0, io.element.android.libraries.core.meta.BuildMeta p1) {
        this.val$callback = () -> p0;
        this.this$0 = () -> p1;
        this.id = -1;
    }

    public OkHttpCall$1(io.element.android.libraries.androidutils.filesize.AndroidFileSizeFormatter p0, io.element.android.libraries.mediaviewer.impl.util.FileExtensionExtractorWithValidation p1, io.element.android.libraries.dateformatter.impl.DefaultDateFormatter p2) {
        this.id = -1;
    }

    public OkHttpCall$1(int p0) {
        this.id = p0;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                // The message includes the id, so the failure shows which number was asked for.
                throw new IllegalStateException("OkHttpCall$1 id " + id + " is not wired");
        }
    }
}
