/*
 * Exposes a StateFlow as a plain Flow of mapped values by wrapping each collector in a
 * MapStateCollector.
 */
package com.bumble.appyx.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class MapStateFlow (
    private val source: StateFlow<Any?>,
    private val mapper: (Any?) -> Any?,
    private val variant: Int,
)  : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any nonzero variant is passed on as 1, so collectors created here never take the
        // member-filtering branch.
        return source.collect(
            MapStateCollector(
                downstream = collector,
                mapper = mapper,
                variant = if (variant == 0) 0 else 1,
            )
        )
    }
}
