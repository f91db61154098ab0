/*
 * Builds one of thirty kinds of object on demand, chosen by the integer classId given at
 * construction. Each invoke call pulls a value from the single wrapped InstanceFactory and casts
 * it to the type that case expects. It then null-checks that value and either constructs a new
 * object around it or returns something read from it, such as a directory, Resources,
 * SharedPreferences or a room's live timeline. The two final fields are the only state, so one
 * instance always yields the same kind of object. The id and the wrapped factory must agree on
 * type, since a mismatch surfaces as a ClassCastException only when invoke runs.
 */
package app.sonder.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import app.sonder.di.WeakReference;
import app.sonder.di.AssetHelper;

import app.sonder.intent.DefaultIntentProvider;

import app.sonder.di.MessageCodec;
import app.sonder.di.SurveyType$Companion$$ExternalSyntheticLambda0;

import dev.zacsweers.metro.internal.Factory;
import dev.zacsweers.metro.internal.InstanceFactory;

import io.element.android.features.home.impl.search.RoomListSearchDataSource$Factory$Impl;
import io.element.android.features.home.impl.sonder.contacts.PhoneContactsReader;
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom;
import io.element.android.features.knockrequests.api.KnockRequestPermissions;
import io.element.android.features.knockrequests.impl.data.KnockRequestsService;
import io.element.android.features.linknewdevice.impl.LinkNewDesktopHandler;
import io.element.android.features.linknewdevice.impl.LinkNewMobileHandler;
import io.element.android.features.location.impl.common.actions.AndroidLocationActions;
import io.element.android.features.login.impl.sonder.DefaultSonderAuthRepository;
import io.element.android.features.login.impl.sonder.SonderAuthApi;
import io.element.android.features.logout.impl.AccountDeactivationPresenter;
import io.element.android.features.messages.impl.crypto.sendfailure.VerifiedUserSendFailureFactory;
import io.element.android.features.messages.impl.utils.messagesummary.DefaultMessageSummaryFormatter;
import io.element.android.features.migration.impl.migrations.AppMigration03;
import io.element.android.features.poll.impl.model.DefaultPollContentStateFactory;
import io.element.android.features.preferences.impl.sonder.devices.SonderDeviceSessionPolicyStore;
import io.element.android.features.reportroom.impl.DefaultReportRoom;
import io.element.android.features.space.impl.leave.LeaveSpacePresenter;
import io.element.android.libraries.matrix.api.room.BaseRoom;
import io.element.android.libraries.matrix.impl.RustMatrixClient;
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom;
import io.element.android.libraries.recentemojis.impl.DefaultEmojibaseProvider;

import java.io.File;

import app.sonder.di.CharsKt;

import app.sonder.di.OkHttpCall$1;

public final class DefaultRoomGraphFactory$MetroFactory implements Factory<Object> {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 pick a listed case, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int classId;
    /**
     * The sole upstream dependency. Despite its name, it supplies whatever the chosen case casts
     * to, for example a Context, a RustMatrixClient, a JoinedRustRoom, a BaseRoom or the session
     * graph itself.
     */
    public final InstanceFactory sessionGraph;

    /**
     * Stores the factory and id as given with no validation, so a wrong pairing only fails once
     * invoke runs.
     */
    public DefaultRoomGraphFactory$MetroFactory(InstanceFactory instanceFactory, int i) {
        this.classId = i;
        this.sessionGraph = instanceFactory;
    }

    /**
     * Every branch calls the wrapped factory exactly once. The getClass() calls throw
     * NullPointerException on a null dependency or a null platform result, so the failure happens
     * at that point rather than inside a constructor.
     */
    @Override // dev.zacsweers.metro.internal.Factory
    public final Object invoke() {
        int i = this.classId;
        InstanceFactory instanceFactory = this.sessionGraph;
        switch (i) {
            // Wraps the session graph in a DefaultRoomGraphFactory, creating a new one on every
            // call.
            case 0:
                AppGraph$Impl$SessionGraphImpl sessionGraphImpl = (AppGraph$Impl$SessionGraphImpl) instanceFactory.invoke();
                sessionGraphImpl.getClass();
                return new DefaultRoomGraphFactory(sessionGraphImpl);
            case 1:
                Context context = (Context) instanceFactory.invoke();
                context.getClass();
                // Only describes a path such as <filesDir>/sessions; constructing a File does not
                // create the directory on disk.
                return new File(context.getFilesDir(), "sessions");
            case 2:
                Context context2 = (Context) instanceFactory.invoke();
                context2.getClass();
                // The cache directory is returned exactly as the platform gives it, after a null
                // check.
                File cacheDir = context2.getCacheDir();
                cacheDir.getClass();
                return cacheDir;
            case 3:
                Context context3 = (Context) instanceFactory.invoke();
                context3.getClass();
                return new DefaultEmojibaseProvider(context3);
            case 4:
                Context context4 = (Context) instanceFactory.invoke();
                context4.getClass();
                Resources resources = context4.getResources();
                resources.getClass();
                return resources;
            case 5:
                Context context5 = (Context) instanceFactory.invoke();
                context5.getClass();
                // The file name is the package name plus "_preferences", so package a.b gives
                // a.b_preferences, the same name PreferenceManager uses for default preferences.
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context5.getSharedPreferences(context5.getPackageName() + "_preferences", 0);
                sharedPreferences.getClass();
                return sharedPreferences;
            case 6:
                // Takes the app-level graph rather than the session graph.
                AppGraph.Impl impl = (AppGraph.Impl) instanceFactory.invoke();
                impl.getClass();
                return new WeakReference(22, impl);
            case 7:
                Context context6 = (Context) instanceFactory.invoke();
                // A new MessageCodec is made on each call and handed to the provider together with
                // the context. It is built before the context's null check runs.
                MessageCodec messageCodec = new MessageCodec(26);
                context6.getClass();
                return new DefaultIntentProvider(context6, messageCodec);
            case 8:
                RoomListSearchDataSource$Factory$Impl impl2 = (RoomListSearchDataSource$Factory$Impl) instanceFactory.invoke();
                impl2.getClass();
                return new LeaveSpacePresenter(3, impl2);
            case 9:
                Context context7 = (Context) instanceFactory.invoke();
                context7.getClass();
                return new PhoneContactsReader(context7);
            case 10:
                // Cases 10 and 20 both build AccountDeactivationPresenter from the client and
                // differ only in the trailing int, 1 here and 0 there.
                RustMatrixClient rustMatrixClient = (RustMatrixClient) instanceFactory.invoke();
                rustMatrixClient.getClass();
                return new AccountDeactivationPresenter(rustMatrixClient, 1);
            // Ids 11 and 13 both produce a new DefaultKnockRoom from the client.
            case 11:
                RustMatrixClient rustMatrixClient2 = (RustMatrixClient) instanceFactory.invoke();
                rustMatrixClient2.getClass();
                return new DefaultKnockRoom(rustMatrixClient2);
            // Ids 12 and 23, and every id outside 0 to 28, produce a DefaultReportRoom the same
            // way, each call building a separate instance.
            case 12:
                RustMatrixClient rustMatrixClient3 = (RustMatrixClient) instanceFactory.invoke();
                rustMatrixClient3.getClass();
                return new DefaultReportRoom(rustMatrixClient3);
            case 13:
                RustMatrixClient rustMatrixClient4 = (RustMatrixClient) instanceFactory.invoke();
                rustMatrixClient4.getClass();
                return new DefaultKnockRoom(rustMatrixClient4);
            case 14:
                JoinedRustRoom joinedRustRoom = (JoinedRustRoom) instanceFactory.invoke();
                joinedRustRoom.getClass();
                // Draws three inputs from the same room: its knock request flow, a permissions
                // flow derived by CharsKt.permissionsFlow from the room with
                // KnockRequestPermissions.DEFAULT and a lambda, and the coroutine scope owned by
                // its baseRoom.
                return new KnockRequestsService(joinedRustRoom.knockRequestsFlow, CharsKt.permissionsFlow(joinedRustRoom, KnockRequestPermissions.DEFAULT, new SurveyType$Companion$$ExternalSyntheticLambda0(29)), joinedRustRoom.baseRoom.roomCoroutineScope);
            case 15:
                RustMatrixClient rustMatrixClient5 = (RustMatrixClient) instanceFactory.invoke();
                rustMatrixClient5.getClass();
                // Desktop and mobile device linking get separate handler types over the same
                // client, under ids 15 and 16.
                return new LinkNewDesktopHandler(rustMatrixClient5);
            case 16:
                RustMatrixClient rustMatrixClient6 = (RustMatrixClient) instanceFactory.invoke();
                rustMatrixClient6.getClass();
                return new LinkNewMobileHandler(rustMatrixClient6);
            case 17:
                Context context8 = (Context) instanceFactory.invoke();
                context8.getClass();
                return new AndroidLocationActions(context8);
            case 18:
                Context context9 = (Context) instanceFactory.invoke();
                context9.getClass();
                return new AssetHelper(context9);
            case 19:
                Context context10 = (Context) instanceFactory.invoke();
                // The Context is only null-checked; the repository is built from a new
                // SonderAuthApi and never receives it.
                SonderAuthApi sonderAuthApi = new SonderAuthApi(0);
                context10.getClass();
                return new DefaultSonderAuthRepository(sonderAuthApi);
            case 20:
                RustMatrixClient rustMatrixClient7 = (RustMatrixClient) instanceFactory.invoke();
                rustMatrixClient7.getClass();
                return new AccountDeactivationPresenter(rustMatrixClient7, 0);
            case 21:
                // Needs only the BaseRoom view of a room, unlike cases 14 and 22, which cast to
                // JoinedRustRoom.
                BaseRoom baseRoom = (BaseRoom) instanceFactory.invoke();
                baseRoom.getClass();
                return new VerifiedUserSendFailureFactory(baseRoom);
            case 22:
                JoinedRustRoom joinedRustRoom2 = (JoinedRustRoom) instanceFactory.invoke();
                joinedRustRoom2.getClass();
                // Returns the room's existing liveTimeline field rather than building anything, so
                // every caller gets whatever that field holds.
                return joinedRustRoom2.liveTimeline;
            case 23:
                RustMatrixClient rustMatrixClient8 = (RustMatrixClient) instanceFactory.invoke();
                rustMatrixClient8.getClass();
                return new DefaultReportRoom(rustMatrixClient8);
            case 24:
                BaseRoom baseRoom2 = (BaseRoom) instanceFactory.invoke();
                baseRoom2.getClass();
                return new LeaveSpacePresenter(10, baseRoom2);
            case 25:
                Context context11 = (Context) instanceFactory.invoke();
                context11.getClass();
                return new DefaultMessageSummaryFormatter(context11);
            case 26:
                Context context12 = (Context) instanceFactory.invoke();
                context12.getClass();
                return new AppMigration03(1, context12);
            case 27:
                RustMatrixClient rustMatrixClient9 = (RustMatrixClient) instanceFactory.invoke();
                rustMatrixClient9.getClass();
                return new DefaultPollContentStateFactory(rustMatrixClient9);
            case 28:
                // Like several other cases, the device session policy store needs only the
                // Context.
                Context context13 = (Context) instanceFactory.invoke();
                context13.getClass();
                return new SonderDeviceSessionPolicyStore(context13);
            default:
                RustMatrixClient rustMatrixClient10 = (RustMatrixClient) instanceFactory.invoke();
                rustMatrixClient10.getClass();
                return new DefaultReportRoom(rustMatrixClient10);
        }
    }
}
