package app.sonder.di

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import dev.zacsweers.metro.internal.InstanceFactory
import io.element.android.features.enterprise.impl.`DefaultEnterpriseService$MetroFactory`
import io.element.android.features.location.impl.`DefaultLocationService$MetroFactory`
import io.element.android.libraries.audio.impl.`DefaultAudioFocus$MetroFactory`
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.mediaupload.impl.`ImageCompressor$MetroFactory`
import io.element.android.libraries.mediaupload.impl.`VideoCompressor$MetroFactory`
import io.element.android.libraries.network.`RetrofitFactory$MetroFactory`
import io.element.android.libraries.oauth.impl.`DefaultOAuthUrlParser$MetroFactory`
import io.element.android.libraries.push.impl.test.`DefaultTestPush$MetroFactory`
import io.element.android.libraries.slashcommands.impl.`CommandParser$MetroFactory`
import io.element.android.libraries.voicerecorder.impl.audio.`DefaultEncoder$MetroFactory`
import io.element.android.services.toolbox.impl.sdk.`DefaultBuildVersionSdkIntProvider$MetroFactory`
import io.element.android.services.toolbox.impl.systemclock.`DefaultSystemClock$MetroFactory`

/**
 * R8-merged name (androidx.lifecycle) for the project's session-graph factory: it creates the
 * session graph of a logged-in client over the app graph, with the session providers as the
 * session graph's own wiring sets them.
 */
class WeakReference(@JvmField val classId: Int, @JvmField val appGraph: AppGraph.Impl) {
    fun create(matrixClient: RustMatrixClient): `AppGraph$Impl$SessionGraphImpl` {
        val context = appGraph.contextInstance
        val isPlayServiceAvailable = `VideoCompressor$MetroFactory`(InstanceFactory(context), 12)
        val unifiedPushStore = `ImageCompressor$MetroFactory`(InstanceFactory(context), appGraph.providesSharedPreferencesProvider, 8)
        val pushClientSecret = `DefaultLocationService$MetroFactory`(`DefaultEncoder$MetroFactory`(appGraph.defaultPreferencesDataStoreFactoryProvider, 15), 13)
        val isHmsAvailable = `VideoCompressor$MetroFactory`(InstanceFactory(context), 14)
        val huaweiStore = `DefaultEncoder$MetroFactory`(appGraph.providesSharedPreferencesProvider, 12)
        return `AppGraph$Impl$SessionGraphImpl`(
            appGraph,
            matrixClient,
            `DefaultAudioFocus$MetroFactory`(InstanceFactory(matrixClient), 23),
            `DefaultBuildVersionSdkIntProvider$MetroFactory`.INSTANCE,
            `DefaultLocationService$MetroFactory`(`DefaultRoomGraphFactory$MetroFactory`(InstanceFactory(context), 4), 15),
            `DefaultSystemClock$MetroFactory`.INSTANCE,
            `DefaultEnterpriseService$MetroFactory`.INSTANCE,
            `VideoCompressor$MetroFactory`(InstanceFactory(context), 5),
            `RetrofitFactory$MetroFactory`(appGraph.providesOkHttpClientProvider, appGraph.defaultJsonProvider, 0),
            `VideoCompressor$MetroFactory`(InstanceFactory(context), 15),
            `DefaultOAuthUrlParser$MetroFactory`(appGraph.providesBuildMetaProvider, 29),
            isPlayServiceAvailable,
            unifiedPushStore,
            pushClientSecret,
            `RetrofitFactory$MetroFactory`(pushClientSecret, unifiedPushStore, 18),
            `CommandParser$MetroFactory`(appGraph.providesBuildMetaProvider, pushClientSecret, appGraph.defaultUserPushStoreFactoryProvider, 15),
            `DefaultEncoder$MetroFactory`(appGraph.providesSharedPreferencesProvider, 8),
            `DefaultTestPush$MetroFactory`(
                `DefaultEncoder$MetroFactory`(isPlayServiceAvailable, 6) as Provider<*>,
                `DefaultEncoder$MetroFactory`(isPlayServiceAvailable, 7) as Factory<*>,
                13,
            ),
            huaweiStore,
            `VideoCompressor$MetroFactory`(InstanceFactory(context), 13),
            isHmsAvailable,
            `DefaultLocationService$MetroFactory`(`AppModule$ProvidesBuildMetaMetroFactory`(InstanceFactory(context), isHmsAvailable, huaweiStore, 16), 12),
        )
    }
}
