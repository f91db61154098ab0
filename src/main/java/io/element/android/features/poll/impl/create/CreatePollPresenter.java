/*
 * A poll creation presenter with a no-argument constructor and one taking a joined room,
 * dispatchers, a presenter and the encryption service; neither constructor stores anything.
 */
package io.element.android.features.poll.impl.create;


public class CreatePollPresenter {

    public CreatePollPresenter() {

    }

    public CreatePollPresenter(io.element.android.libraries.matrix.impl.room.JoinedRustRoom p0, io.element.android.libraries.core.coroutine.CoroutineDispatchers p1, io.element.android.libraries.architecture.Presenter p2, io.element.android.libraries.matrix.impl.encryption.RustEncryptionService p3) {

    }
}
