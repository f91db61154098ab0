package io.element.android.services.analytics.impl.store

import app.sonder.di.`Preferences$Key`
import app.sonder.di.`Request$Builder`
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The analytics store's mapped preference flows: variant 0 emits the user-consent value (key in
 * store.url), variant 1 the did-ask-consent value (key in store.method), false while unset.
 */
class `DefaultAnalyticsStore$special$$inlined$map$1`(
    private val data: Flow<*>,
    private val store: `Request$Builder`,
    private val variant: Int,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val key = (if (variant == 0) store.url else store.method) as `Preferences$Key`
        data.collect { values -> collector.emit((values as Map<*, *>)[key.name] as? Boolean ?: false) }
    }
}
