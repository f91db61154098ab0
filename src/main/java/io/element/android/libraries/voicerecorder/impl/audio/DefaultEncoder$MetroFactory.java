/*
 * Builds one of nineteen different objects, picking which by the integer fixed at construction, so
 * a single factory type can serve many bindings. Each branch calls the one upstream provider once,
 * casts its result to the type that branch expects and runs getClass() on it only so that a null
 * result throws NullPointerException before anything is built. Most branches hand that checked
 * value straight to a constructor; a few only check it and build their object without it. Branch
 * 18 is the exception: it assembles a builder object that carries preference keys, a named data
 * store and two change-filtered flows read from that store.
 */
package io.element.android.libraries.voicerecorder.impl.audio;

import android.content.SharedPreferences;

import app.sonder.di.DataStore;
import app.sonder.di.Preferences$Key;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

import io.element.android.features.enterprise.impl.DefaultEnterpriseService;
import io.element.android.libraries.core.meta.BuildMeta;
import io.element.android.libraries.network.RetrofitFactory;
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory;
import io.element.android.libraries.push.impl.push.DefaultMutableBatteryOptimizationStore;
import io.element.android.libraries.push.impl.pushgateway.DefaultPushGatewayApiFactory;
import io.element.android.libraries.push.impl.store.DefaultPushDataStore;
import io.element.android.libraries.pushproviders.firebase.DefaultFirebaseGatewayProvider;
import io.element.android.libraries.pushproviders.firebase.DefaultIsPlayServiceAvailable;
import io.element.android.libraries.pushproviders.firebase.DefaultRotateFirebaseSession;
import io.element.android.libraries.pushproviders.firebase.SharedPreferencesFirebaseStore;
import io.element.android.libraries.pushproviders.huawei.DefaultHuaweiGatewayProvider;
import io.element.android.libraries.pushproviders.huawei.DefaultHuaweiPusherAppIdProvider;
import io.element.android.libraries.pushproviders.huawei.DefaultRotateHuaweiSession;
import io.element.android.libraries.pushproviders.huawei.SharedPreferencesHuaweiStore;
import io.element.android.libraries.pushproviders.unifiedpush.UnifiedPushRemovedGatewayThrottler;
import io.element.android.libraries.pushstore.impl.clientsecret.DataStorePushClientSecretStore;
import io.element.android.libraries.wellknown.impl.DefaultWellknownRetriever;
import io.element.android.services.analytics.impl.store.DefaultAnalyticsStore$special$$inlined$map$1;
import io.element.android.services.apperror.impl.DefaultAppErrorStateService;
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider;
import app.sonder.di.FeedbackApi;
import app.sonder.di.SentryEnvelope;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.sonder.di.ConnectionPool;
import app.sonder.di.Request$Builder;

/**
 * Every invoke() call asks the provider again and builds a new object; nothing is cached, so
 * callers that need a single instance must wrap this factory.
 */
public final class DefaultEncoder$MetroFactory implements Factory<Object> {
    /**
     * Read only in invoke(): values 0 to 18 each have their own case, and every other value,
     * negatives included, goes to the default branch.
     */
    public final int classId;
    /**
     * The only upstream dependency; whatever it returns must match the cast in the branch chosen
     * by classId, or invoke() fails with ClassCastException.
     */
    public final Provider config;

    public DefaultEncoder$MetroFactory(Provider provider, int i) {
        this.classId = i;
        config = provider;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0: {
                ((AudioConfig) config.invoke()).getClass();
                return new FeedbackApi(0);
            }
            case 1: {
                DefaultPushDataStore store = (DefaultPushDataStore) config.invoke();
                store.getClass();
                // Branches 1, 6 and 11 all return ConnectionPool, but each passes an argument of a
                // different static type, so Java picks the constructor overload from the cast in
                // that branch.
                return new ConnectionPool(store);
            }
            case 2: {
                DefaultPushDataStore store = (DefaultPushDataStore) config.invoke();
                store.getClass();
                return new DefaultMutableBatteryOptimizationStore(store);
            }
            case 3: {
                RetrofitFactory factory = (RetrofitFactory) config.invoke();
                factory.getClass();
                // Branch 13 builds the same class from the same kind of input, passing 1 instead
                // of 0; that integer is the only difference between the two objects.
                return new DefaultPushGatewayApiFactory(factory, 0);
            }
            case 4: {
                ((DefaultEnterpriseService) config.invoke()).getClass();
                // As in branch 9, the enterprise service must be non-null, but it is not given to
                // the object being built.
                return new DefaultFirebaseGatewayProvider();
            }
            case 5: {
                DefaultRotateFirebaseSession session = (DefaultRotateFirebaseSession) config.invoke();
                session.getClass();
                return new FeedbackApi(session);
            }
            case 6: {
                DefaultIsPlayServiceAvailable available = (DefaultIsPlayServiceAvailable) config.invoke();
                available.getClass();
                return new ConnectionPool(available);
            }
            case 7: {
                DefaultIsPlayServiceAvailable available = (DefaultIsPlayServiceAvailable) config.invoke();
                available.getClass();
                return new FeedbackApi(available);
            }
            case 8: {
                SharedPreferences preferences = (SharedPreferences) config.invoke();
                preferences.getClass();
                // Branches 8 and 12 both take a SharedPreferences from their providers, each
                // feeding a different store class.
                return new SharedPreferencesFirebaseStore(preferences);
            }
            case 9: {
                ((DefaultEnterpriseService) config.invoke()).getClass();
                return new DefaultHuaweiGatewayProvider();
            }
            case 10: {
                BuildMeta meta = (BuildMeta) config.invoke();
                meta.getClass();
                return new DefaultHuaweiPusherAppIdProvider(meta);
            }
            case 11: {
                DefaultRotateHuaweiSession session = (DefaultRotateHuaweiSession) config.invoke();
                session.getClass();
                return new ConnectionPool(session);
            }
            case 12: {
                SharedPreferences preferences = (SharedPreferences) config.invoke();
                preferences.getClass();
                return new SharedPreferencesHuaweiStore(preferences);
            }
            case 13: {
                RetrofitFactory factory = (RetrofitFactory) config.invoke();
                factory.getClass();
                return new DefaultPushGatewayApiFactory(factory, 1);
            }
            case 14: {
                CoroutineScope scope = (CoroutineScope) config.invoke();
                scope.getClass();
                return new UnifiedPushRemovedGatewayThrottler(scope);
            }
            case 15: {
                DefaultPreferencesDataStoreFactory factory = (DefaultPreferencesDataStoreFactory) config.invoke();
                factory.getClass();
                return new DataStorePushClientSecretStore(factory);
            }
            case 16: {
                DefaultPreferencesDataStoreFactory factory = (DefaultPreferencesDataStoreFactory) config.invoke();
                factory.getClass();
                return new SentryEnvelope(factory);
            }
            case 17: {
                RetrofitFactory factory = (RetrofitFactory) config.invoke();
                factory.getClass();
                return new DefaultWellknownRetriever(factory);
            }
            case 18: {
                DefaultPreferencesDataStoreFactory factory = (DefaultPreferencesDataStoreFactory) config.invoke();
                factory.getClass();
                // Analytics store: consent keys plus flows derived from the "vector_analytics" data store
                Request$Builder builder = new Request$Builder();
                // The builder's url and method fields are reused here to hold the two consent
                // preference keys; the builder is passed into both mapped flows below, so it
                // carries these keys to them.
                builder.url = new Preferences$Key("user_consent");
                builder.method = new Preferences$Key("did_ask_user_consent");
                new Preferences$Key("analytics_id");
                // The data store is created from the factory under the name "vector_analytics" and
                // kept in the headers field, so the object returned still holds a reference to the
                // store.
                DataStore store = factory.create("vector_analytics");
                builder.headers = store;
                Flow data = store.getData();
                // Each getData() result is wrapped in a mapping flow (variant 0 here, 1 for tags)
                // and then passed through distinctUntilChanged, so a collector only sees a new
                // value when the mapped result differs from the one before.
                builder.body = FlowKt.distinctUntilChanged(new DefaultAnalyticsStore$special$$inlined$map$1(data,
                        builder, 0));
                Flow data1 = store.getData();
                builder.tags = FlowKt.distinctUntilChanged(new DefaultAnalyticsStore$special$$inlined$map$1(data1,
                        builder, 1));
                store.getData();
                return builder;
            }
            // Covers classId 19 and above and any negative value, so an out-of-range id never
            // throws; it quietly returns an error-state service.
            default: {
                AndroidStringProvider provider = (AndroidStringProvider) config.invoke();
                provider.getClass();
                return new DefaultAppErrorStateService(provider);
            }
        }
    }
}
