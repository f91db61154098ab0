/* Stand-in for the renamed Appyx library (com.fendetor.appyx), which no registry serves: a node's build context. */
package com.fendetor.appyx.core.modality

class BuildContext(val savedStateMap: Map<String, Any?>?) {
    companion object {
        fun root(savedStateMap: Map<String, Any?>?) = BuildContext(savedStateMap)
    }
}
