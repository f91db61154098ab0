/* Stand-in for the renamed Appyx library (com.bumble.appyx), which no registry serves: a node's build context. */
package com.bumble.appyx.core.modality

class BuildContext(val savedStateMap: Map<String, Any?>?) {
    companion object {
        fun root(savedStateMap: Map<String, Any?>?) = BuildContext(savedStateMap)
    }
}
