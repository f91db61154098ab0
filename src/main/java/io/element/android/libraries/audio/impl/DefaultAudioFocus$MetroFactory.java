/*
 * One DI factory shared by several bindings: the constructor stores a single provider and an id,
 * and invoke switches on that id to build or fetch one object. Each case uses that provider, cast
 * to a context or to the RustMatrixClient, or uses nothing at all; an id with no case throws
 * IllegalStateException.
 */
package io.element.android.libraries.audio.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DefaultAudioFocus$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public DefaultAudioFocus$MetroFactory(Object p0, int p1) {
        this.id = p1;
        this.deps = new Object[]{p0};
    }

    /**
     * Invokes the stored provider afresh on each call; a wrong cast at the use site fails with
     * ClassCastException.
     */
    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 8:
                return new io.element.android.libraries.mediaupload.impl.DefaultTemporaryUriDeleter((android.content.Context) dep(0));
            case 23:
                // Wraps the client's sessionId in a new UserId on every invoke.
                return new io.element.android.libraries.matrix.api.core.UserId(((io.element.android.libraries.matrix.impl.RustMatrixClient) dep(0)).sessionId);
            case 15:
                return new io.element.android.libraries.matrix.impl.encryption.RustEncryptionService();
            case 18:
                return new io.element.android.libraries.matrix.impl.media.RustMediaPreviewService();
            case 19:
                // Cases 19, 21 and 22 return objects the client already holds rather than building
                // new ones.
                return ((io.element.android.libraries.matrix.impl.RustMatrixClient) dep(0)).getNotificationSettingsService();
            case 21:
                return ((io.element.android.libraries.matrix.impl.RustMatrixClient) dep(0)).getRoomListService();
            case 22:
                return ((io.element.android.libraries.matrix.impl.RustMatrixClient) dep(0)).sessionCoroutineScope;
            case 24:
                return new io.element.android.libraries.matrix.impl.verification.RustSessionVerificationService((io.element.android.libraries.matrix.impl.RustMatrixClient) dep(0));
            default:
                throw new IllegalStateException("DefaultAudioFocus$MetroFactory id " + id + " is not wired");
        }
    }
}
