/*
 * Builds one of sixteen kinds of object from two injected providers, with the kind chosen by an
 * integer id fixed at construction. Each call to invoke() reads the id, calls both providers,
 * casts their results to the types the chosen constructor needs and returns a newly created
 * instance. Ids 0 to 14 have their own branches, and every other value, negatives included, falls
 * to the default branch. The field names do not describe what the providers hold; what each one
 * supplies depends on the id. The two constructors differ only in the order they take the
 * providers.
 */
package io.element.android.libraries.push.impl.test;

import android.content.Context;

import app.sonder.di.BiometricManager$DefaultInjector;
import app.sonder.di.PreferenceDataStore;
import app.sonder.di.WorkLauncherImpl;

import app.sonder.di.Joiner$MapJoiner;
import app.sonder.di.u;
import app.sonder.di.GzipRequestInterceptor;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

import io.element.android.appnav.intent.IntentResolver;
import io.element.android.features.announcement.impl.DefaultAnnouncementService;
import io.element.android.features.announcement.impl.store.AnnouncementStore;
import io.element.android.features.enterprise.impl.DefaultEnterpriseService;
import io.element.android.features.invite.impl.DefaultAcceptInvite;
import io.element.android.features.invite.impl.DefaultDeclineInvite;
import io.element.android.features.invite.impl.acceptdecline.AcceptDeclineInvitePresenter;
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom;
import io.element.android.features.login.impl.accesscontrol.DefaultAccountProviderAccessControl;
import io.element.android.features.logout.impl.LogoutPresenter;
import io.element.android.features.migration.impl.MigrationPresenter;
import io.element.android.features.reportroom.impl.ReportRoomPresenter;
import io.element.android.features.space.impl.leave.LeaveSpacePresenter;
import io.element.android.libraries.architecture.Presenter;
import io.element.android.libraries.core.coroutine.CoroutineDispatchers;
import io.element.android.libraries.core.meta.BuildMeta;
import io.element.android.libraries.matrix.api.room.BaseRoom;
import io.element.android.libraries.matrix.impl.RustMatrixClient;
import io.element.android.libraries.matrix.impl.media.RustMediaPreviewService;
import io.element.android.libraries.matrix.ui.media.DefaultImageLoaderHolder;
import io.element.android.libraries.network.interceptors.DynamicHttpLoggingInterceptor;
import io.element.android.libraries.pushproviders.firebase.DefaultRotateFirebaseSession;
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver;
import io.element.android.libraries.usersearch.impl.MatrixUserRepository;
import io.element.android.libraries.wellknown.impl.DefaultWellknownRetriever;
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService;
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService;
import app.sonder.di.FeedbackApi;
import app.sonder.di.RequestDetails;
import app.sonder.di.SamplingContext;
import app.sonder.di.SentryEnvelope;

import io.element.android.features.login.impl.sonder.DefaultSonderAuthRepository;
import io.element.android.features.login.impl.sonder.screens.SonderAuthPresenter;
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore;
import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import app.sonder.di.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.sonder.di.OkHttpCall$1;

/**
 * Shared factory for several bindings; the class id picks which object is built.
 */
public final class DefaultTestPush$MetroFactory implements Factory<Object> {
    /**
     * Selects the branch in invoke(). It is set once by either constructor and never changes
     * afterwards.
     */
    public final int $r8$classId;
    /**
     * Supplies a different dependency for each id, such as BuildMeta, dispatchers, a Set, a
     * CoroutineScope or a presenter. Each branch casts the result to what it needs.
     */
    public final Provider buildMeta;
    /**
     * The second dependency source. Most branches invoke it first, and its result is cast per
     * branch in the same way as the other provider.
     */
    public final Factory pushGatewayNotifyRequest;

    /**
     * Takes the providers with buildMeta first. The constructor below takes them swapped but fills
     * the same fields, so callers must pass each provider in the position its branch expects.
     */
    public DefaultTestPush$MetroFactory(Provider buildMeta, Factory pushGatewayNotifyRequest, int classId) {
        this.$r8$classId = classId;
        this.buildMeta = buildMeta;
        this.pushGatewayNotifyRequest = pushGatewayNotifyRequest;
    }

    @Override
    public final Object invoke() {
        int classId = this.$r8$classId;
        // The Provider is used through its Function0 invoke. Both fields are read into locals once
        // per call.
        Function0 buildMeta = this.buildMeta;
        Factory pushGatewayNotifyRequest = this.pushGatewayNotifyRequest;
        // Each branch casts the provider results without checking them first. A provider that
        // returns any other type makes invoke() fail with ClassCastException.
        switch (classId) {
            case 0:
                {
                    // This branch reads a ConnectionPool from the same provider slot as case 13
                    // but pairs it with BuildMeta and builds a different object.
                    ConnectionPool pool = (ConnectionPool) pushGatewayNotifyRequest.invoke();
                    BuildMeta meta = (BuildMeta) buildMeta.invoke();
                    return new OkHttpCall$1(pool, meta);
                }
            case 1:
                {
                    AnnouncementStore store = (AnnouncementStore) pushGatewayNotifyRequest.invoke();
                    LeaveSpacePresenter presenter = (LeaveSpacePresenter) buildMeta.invoke();
                    return new DefaultAnnouncementService(store);
                }
            case 2:
                {
                    DefaultAcceptInvite builder = (DefaultAcceptInvite) pushGatewayNotifyRequest.invoke();
                    DefaultDeclineInvite invite = (DefaultDeclineInvite) buildMeta.invoke();
                    return new AcceptDeclineInvitePresenter(builder, invite);
                }
            case 3:
                {
                    // This branch, along with cases 6 and 9, calls buildMeta before the other
                    // provider. In most branches the order is the reverse.
                    DefaultEnterpriseService service = (DefaultEnterpriseService) buildMeta.invoke();
                    DefaultWellknownRetriever retriever = (DefaultWellknownRetriever) pushGatewayNotifyRequest.invoke();
                    return new DefaultAccountProviderAccessControl(service, retriever);
                }
            case 4:
                {
                    WorkLauncherImpl impl = (WorkLauncherImpl) pushGatewayNotifyRequest.invoke();
                    Presenter presenter = (Presenter) buildMeta.invoke();
                    // The leading integer is passed unchanged to the constructor. It is 9 here and
                    // 20 in case 9, and the two calls pass different dependency types after it.
                    return new ReportRoomPresenter(9, impl, presenter);
                }
            case 5:
                {
                    DefaultSonderAuthRepository repository = (DefaultSonderAuthRepository) pushGatewayNotifyRequest.invoke();
                    DatabaseSessionStore sessionStore = (DatabaseSessionStore) buildMeta.invoke();
                    return new SonderAuthPresenter(repository, sessionStore);
                }
            case 6:
                {
                    CoroutineDispatchers dispatchers = (CoroutineDispatchers) buildMeta.invoke();
                    RequestDetails details = (RequestDetails) pushGatewayNotifyRequest.invoke();
                    return new u(28, dispatchers, details);
                }
            case 7:
                {
                    RustMediaPreviewService service = (RustMediaPreviewService) pushGatewayNotifyRequest.invoke();
                    BaseRoom room = (BaseRoom) buildMeta.invoke();
                    return new LogoutPresenter(service, room);
                }
            case 8:
                {
                    PreferenceDataStore store = (PreferenceDataStore) pushGatewayNotifyRequest.invoke();
                    // The Set is a raw type, so its element types are not checked at this point.
                    Set set = (Set) buildMeta.invoke();
                    return new MigrationPresenter(store, set);
                }
            case 9:
                {
                    CoroutineDispatchers dispatchers = (CoroutineDispatchers) buildMeta.invoke();
                    SamplingContext context = (SamplingContext) pushGatewayNotifyRequest.invoke();
                    return new ReportRoomPresenter(20, dispatchers, context);
                }
            case 10:
                {
                    IntentResolver resolver = (IntentResolver) pushGatewayNotifyRequest.invoke();
                    DefaultSessionObserver observer = (DefaultSessionObserver) buildMeta.invoke();
                    return new DefaultImageLoaderHolder(resolver, observer);
                }
            case 11:
                {
                    // Builds a separate OkHttpClient on every call, using the gzip and logging
                    // interceptors taken from the two providers.
                    GzipRequestInterceptor gzipInterceptor = (GzipRequestInterceptor) pushGatewayNotifyRequest.invoke();
                    DynamicHttpLoggingInterceptor loggingInterceptor = (DynamicHttpLoggingInterceptor) buildMeta.invoke();
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // Timeouts in seconds
                    builder.connectTimeout(30L, TimeUnit.SECONDS);
                    // Reads and writes are each allowed 60 seconds, twice the 30-second connect
                    // timeout.
                    builder.readTimeout(60L, TimeUnit.SECONDS);
                    builder.writeTimeout(60L, TimeUnit.SECONDS);
                    // interceptors() returns the builder's own mutable list, so adding to it
                    // registers the interceptors. OkHttp calls application interceptors in list
                    // order, so the gzip interceptor handles each request before the logging
                    // interceptor does.
                    List<Interceptor> interceptors = builder.interceptors();
                    interceptors.add(gzipInterceptor);
                    interceptors.add(loggingInterceptor);
                    // The client keeps the timeouts and interceptors set above. Changes made to
                    // this builder after build() would not affect the returned client.
                    return builder.build();
                }
            case 12:
                {
                    Context context = (Context) pushGatewayNotifyRequest.invoke();
                    BiometricManager$DefaultInjector injector = (BiometricManager$DefaultInjector) buildMeta.invoke();
                    return new SentryEnvelope(context, injector);
                }
            case 13:
                {
                    ConnectionPool pool = (ConnectionPool) pushGatewayNotifyRequest.invoke();
                    FeedbackApi api = (FeedbackApi) buildMeta.invoke();
                    return new DefaultRotateFirebaseSession(pool, api);
                }
            case 14:
                {
                    RustMatrixClient client = (RustMatrixClient) pushGatewayNotifyRequest.invoke();
                    DefaultKnockRoom room = (DefaultKnockRoom) buildMeta.invoke();
                    return new MatrixUserRepository(client, room);
                }
            // Handles every id outside 0 to 14, so an unexpected id quietly builds a
            // DefaultAppNavigationStateService instead of failing.
            default:
                {
                    DefaultAppForegroundStateService service = (DefaultAppForegroundStateService) pushGatewayNotifyRequest.invoke();
                    CoroutineScope scope = (CoroutineScope) buildMeta.invoke();
                    return new DefaultAppNavigationStateService(service, scope);
                }
        }
    }

    /**
     * Fills the same three fields as the first constructor, with the providers given in the
     * opposite order. The id is stored without a range check, so any value other than 0 to 14
     * selects the default branch.
     */
    public DefaultTestPush$MetroFactory(Factory pushGatewayNotifyRequest, Provider buildMeta, int classId) {
        this.$r8$classId = classId;
        this.pushGatewayNotifyRequest = pushGatewayNotifyRequest;
        this.buildMeta = buildMeta;
    }
}
