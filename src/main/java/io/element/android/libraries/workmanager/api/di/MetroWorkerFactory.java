/*
 * Creates background workers for a WorkManager-style host from a map of registered worker
 * factories keyed by Kotlin class. A fully qualified class name is loaded, turned into its KClass
 * and looked up in the map. When a factory is found, its classId field chooses which of two worker
 * types to build, and every dependency that worker needs is pulled from that factory's providers
 * at the moment it is created. A name that loads but has no entry in the map yields null.
 */
package io.element.android.libraries.workmanager.api.di;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.huawei.hms.push.c;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.InstanceFactory;

import io.element.android.features.networkmonitor.api.NetworkMonitor;
import io.element.android.features.poll.impl.create.CreatePollPresenter$MetroFactory;
import io.element.android.libraries.matrix.api.MatrixClientProvider;
import io.element.android.libraries.matrix.impl.workmanager.VacuumDatabaseWorker;
import io.element.android.libraries.matrix.impl.workmanager.VacuumDatabaseWorker$Factory$Impl;
import io.element.android.libraries.push.api.push.FetchPushForegroundServiceManager;
import io.element.android.libraries.push.impl.history.PushHistoryService;
import io.element.android.libraries.push.impl.notifications.NotifiableEventResolver;
import io.element.android.libraries.push.impl.notifications.NotificationResultProcessor;
import io.element.android.libraries.push.impl.push.SyncOnNotifiableEvent;
import io.element.android.libraries.push.impl.store.DefaultPushDataStore$MetroFactory;
import io.element.android.libraries.push.impl.workmanager.FetchPendingNotificationsWorker;
import io.element.android.services.analytics.api.AnalyticsService;
import io.element.android.services.toolbox.api.systemclock.SystemClock;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.maplibre.android.maps.AnnotationManager;

public final class MetroWorkerFactory extends c {
    /**
     * Keys are KClass objects; every value must be castable to VacuumDatabaseWorker$Factory$Impl,
     * whose classId and delegateFactory drive createWorker.
     */
    public final MapBuilder workerProviders;

    public MetroWorkerFactory(MapBuilder mapBuilder) {
        this.workerProviders = mapBuilder;
    }

    @Override
    public final ListenableWorker createWorker(Context context, String str, WorkerParameters workerParameters)
            throws ClassNotFoundException {
        // A null class name or parameter object throws NullPointerException here, before any class
        // loading or map lookup.
        str.getClass();
        workerParameters.getClass();
        // An unknown name makes forName throw ClassNotFoundException, which is passed on to the
        // caller rather than turned into a null result.
        Class workerClass = Class.forName(str);
        // The map is keyed by KClass, not by the Java Class, so the loaded class is converted
        // before lookup; a raw Class key would never match.
        KClass workerKClass = Reflection.factory.getOrCreateKotlinClass(workerClass);
        VacuumDatabaseWorker$Factory$Impl workerFactory = (VacuumDatabaseWorker$Factory$Impl) this.workerProviders.get(workerKClass);
        if (workerFactory != null) {
            CoroutineWorker worker;
            // classId 0 builds a VacuumDatabaseWorker; any other value builds a
            // FetchPendingNotificationsWorker.
            switch (workerFactory.$r8$classId) {
                case 0: {
                    workerParameters.getClass();
                    CreatePollPresenter$MetroFactory delegateFactory = (CreatePollPresenter$MetroFactory) workerFactory.delegateFactory;
                    // The types each value is cast to, not the field names, decide what each
                    // provider supplies; all three are fetched anew every time a worker is
                    // created.
                    Context appContext = (Context) delegateFactory.repositoryFactory.invoke();
                    MatrixClientProvider clientProvider = (MatrixClientProvider) delegateFactory.analyticsService.invoke();
                    AnalyticsService analyticsService = (AnalyticsService) delegateFactory.messageComposerContext.invoke();
                    // Null checks run only after all three providers have been called, so every
                    // provider is invoked even if an early one returns null.
                    appContext.getClass();
                    clientProvider.getClass();
                    analyticsService.getClass();
                    worker = new VacuumDatabaseWorker(workerParameters, appContext, clientProvider, analyticsService);
                    break;
                }
                default: {
                    workerParameters.getClass();
                    AnnotationManager delegateFactory = (AnnotationManager) workerFactory.delegateFactory;
                    // Eight providers are read from the delegate, one per constructor argument, in
                    // the order the worker takes them.
                    Context appContext = (Context) ((InstanceFactory) delegateFactory.mapView).invoke();
                    PushHistoryService pushHistoryService = (PushHistoryService) ((Provider) delegateFactory.iconManager)
                            .invoke();
                    NetworkMonitor networkMonitor = (NetworkMonitor) ((Provider) delegateFactory.infoWindowManager)
                            .invoke();
                    NotifiableEventResolver eventResolver = (NotifiableEventResolver) ((Provider) delegateFactory.annotationsArray)
                            .invoke();
                    SyncOnNotifiableEvent syncOnNotifiableEvent = (SyncOnNotifiableEvent) ((DefaultPushDataStore$MetroFactory) delegateFactory.selectedMarkers)
                            .invoke();
                    NotificationResultProcessor resultProcessor = (NotificationResultProcessor) ((Provider) delegateFactory.maplibreMap)
                            .invoke();
                    AnalyticsService analyticsService = (AnalyticsService) ((Provider) delegateFactory.annotations).invoke();
                    SystemClock clock = (SystemClock) ((Provider) delegateFactory.shapeAnnotations).invoke();
                    FetchPushForegroundServiceManager serviceManager = (FetchPushForegroundServiceManager) ((Provider) delegateFactory.markers)
                            .invoke();
                    // As in the first branch, every fetch comes before the null checks.
                    appContext.getClass();
                    pushHistoryService.getClass();
                    networkMonitor.getClass();
                    eventResolver.getClass();
                    resultProcessor.getClass();
                    analyticsService.getClass();
                    clock.getClass();
                    serviceManager.getClass();
                    // workerParameters is the first argument, followed by the eight fetched
                    // dependencies in the same order they were read.
                    worker = new FetchPendingNotificationsWorker(workerParameters, appContext, pushHistoryService,
                            networkMonitor, eventResolver, syncOnNotifiableEvent, resultProcessor, analyticsService,
                            clock, serviceManager);
                    break;
                }
            }
            return worker;
        }
        // Reached when the class loads but no factory was registered for it.
        return null;
    }
}
