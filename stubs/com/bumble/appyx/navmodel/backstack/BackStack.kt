/* Stand-in for the renamed Appyx library (com.bumble.appyx), which no registry serves: a back stack of navigation targets (it keeps no state per target). */
package com.bumble.appyx.navmodel.backstack

import com.bumble.appyx.core.navigation.NavModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BackStack<T : Any>(initialElement: T, @Suppress("UNUSED_PARAMETER") savedStateMap: Map<String, Any?>? = null) : NavModel<T, Unit> {
    private val state = MutableStateFlow(listOf(initialElement))
    override val elements: StateFlow<List<T>> get() = state
    val active: T get() = state.value.last()

    fun push(element: T) { state.value = state.value + element }
    fun replace(element: T) { state.value = state.value.dropLast(1) + element }
    fun newRoot(element: T) { state.value = listOf(element) }

    /** Drops the top element; false when only the root is left. */
    fun pop(): Boolean {
        if (state.value.size < 2) return false
        state.value = state.value.dropLast(1)
        return true
    }
}
