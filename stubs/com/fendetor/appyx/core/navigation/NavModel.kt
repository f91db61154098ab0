/* Stand-in for the renamed Appyx library (com.fendetor.appyx), which no registry serves: what a parent node navigates over (targets T, each in a state S). */
package com.fendetor.appyx.core.navigation

import kotlinx.coroutines.flow.StateFlow

interface NavModel<T, S> {
    val elements: StateFlow<List<T>>
}
