/*
 * Wraps a children-map flow so that each upstream map is emitted as the list of its entries'
 * non-null nodes, one list per map, with empty lists included.
 */
package com.bumble.appyx.core.children

import com.bumble.appyx.core.node.Node
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChildAwareImplObserveChangesFlow(
    private val thisUnsafeTransformInlined: Flow<Map<*, ChildEntry<*>>>,
) :
    Flow<List<Node>> {
    override suspend fun collect(collector: FlowCollector<List<Node>>) {
        thisUnsafeTransformInlined.collect { entries ->
            collector.emit(entries.values.mapNotNull { it.getNodeOrNull() })
        }
    }
}
