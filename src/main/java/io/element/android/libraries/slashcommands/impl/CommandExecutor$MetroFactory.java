/*
 * Builds one of three objects on demand, chosen by classId: a Printer, an AddRoomToSpacePresenter
 * or a DefaultSonderHistoryDeletionService. The three held providers work as positional slots, and
 * each case reads them in its own order and casts the results to the types it needs. The
 * four-argument constructor takes the case from its caller, while the three-argument one fixes it
 * to case 1. Each invoke call asks the providers again and builds a new object, so any reuse of
 * dependencies is up to the providers passed in.
 */
package io.element.android.libraries.slashcommands.impl;

import android.content.Context;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;
import dev.zacsweers.metro.internal.InstanceFactory;

import io.element.android.features.space.impl.addroom.AddRoomToSpacePresenter;
import io.element.android.features.space.impl.addroom.AddRoomToSpaceSearchDataSource$Factory$Impl;
import io.element.android.libraries.audio.impl.DefaultAudioFocus$MetroFactory;
import io.element.android.libraries.matrix.impl.RustMatrixClient;
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom;
import io.element.android.libraries.matrix.impl.sonder.DefaultSonderHistoryDeletionService;
import io.element.android.libraries.matrix.impl.spaces.RustSpaceRoomList;
import io.element.android.libraries.matrix.impl.spaces.RustSpaceService;
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore;
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider;

import kotlin.jvm.functions.Function0;

import app.sonder.di.Path$Companion;

import app.sonder.di.Printer;

/**
 * Its invoke result is untyped, so callers cast it to whatever the selected case builds.
 */
public final class CommandExecutor$MetroFactory implements Factory {
    // Selects which of the merged factories this instance acts as.
    public final int classId;
    /**
     * First slot: supplies the client in case 0, the space room list in case 1 and the Context in
     * the default case.
     */
    public final InstanceFactory matrixClient;
    /**
     * Second slot: supplies the joined room in case 0, the search data source factory in case 1
     * and the client in the default case.
     */
    public final InstanceFactory joinedRoom;
    /**
     * Third slot: supplies the string provider in case 0, the space service in case 1 and the
     * session store in the default case.
     */
    public final Provider stringProvider;

    /**
     * Always selects case 1, so the first argument must yield a RustSpaceRoomList, the second a
     * RustSpaceService and the third an AddRoomToSpaceSearchDataSource$Factory$Impl; a mismatch
     * shows up only at invoke time as a ClassCastException.
     */
    public CommandExecutor$MetroFactory(InstanceFactory matrixClient, DefaultAudioFocus$MetroFactory stringProvider,
            InstanceFactory joinedRoom) {
        classId = 1;
        this.matrixClient = matrixClient;
        this.stringProvider = stringProvider;
        this.joinedRoom = joinedRoom;
    }

    @Override
    public final Object invoke() {
        int id = classId;
        Function0 stringProvider = this.stringProvider;
        InstanceFactory joinedRoom = this.joinedRoom;
        InstanceFactory matrixClient = this.matrixClient;
        // Example: classId 0 gives a Printer and 1 an AddRoomToSpacePresenter, while 2 or any
        // other value, negatives included, gives the deletion service.
        switch (id) {
            case 0:
                {
                    RustMatrixClient client = (RustMatrixClient) matrixClient.invoke();
                    JoinedRustRoom room = (JoinedRustRoom) joinedRoom.invoke();
                    // A fresh Path$Companion is created on each call instead of being taken from a
                    // provider.
                    Path$Companion companion = new Path$Companion();
                    AndroidStringProvider provider = (AndroidStringProvider) stringProvider.invoke();
                    // Calling getClass() on a null reference throws NullPointerException, so a
                    // provider that returns null fails here before the constructor runs.
                    client.getClass();
                    room.getClass();
                    provider.getClass();
                    return new Printer(client, room, companion, provider, 6);
                }
            case 1:
                {
                    // The slots are read first, third, second to match the constructor's argument
                    // order of list, service, factory.
                    RustSpaceRoomList list = (RustSpaceRoomList) matrixClient.invoke();
                    RustSpaceService service = (RustSpaceService) stringProvider.invoke();
                    AddRoomToSpaceSearchDataSource$Factory$Impl impl = (AddRoomToSpaceSearchDataSource$Factory$Impl) joinedRoom.invoke();
                    list.getClass();
                    service.getClass();
                    impl.getClass();
                    return new AddRoomToSpacePresenter(list, service, impl);
                }
            default:
                {
                    Context context = (Context) matrixClient.invoke();
                    RustMatrixClient client = (RustMatrixClient) joinedRoom.invoke();
                    DatabaseSessionStore store = (DatabaseSessionStore) stringProvider.invoke();
                    context.getClass();
                    client.getClass();
                    store.getClass();
                    return new DefaultSonderHistoryDeletionService(context, client, store);
                }
        }
    }

    /**
     * The caller picks the case, and the arguments fill the first, second and third slots in
     * order.
     */
    public CommandExecutor$MetroFactory(InstanceFactory matrixClientFactory, InstanceFactory joinedRoomFactory, Provider provider, int id) {
        classId = id;
        matrixClient = matrixClientFactory;
        joinedRoom = joinedRoomFactory;
        stringProvider = provider;
    }
}
