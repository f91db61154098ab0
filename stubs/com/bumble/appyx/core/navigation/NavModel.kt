/* Stand-in for the renamed Appyx library (com.bumble.appyx), which no registry serves: what a parent node navigates over (targets T, each in a state S). */
package com.bumble.appyx.core.navigation

import kotlinx.coroutines.flow.StateFlow

interface NavModel<T, S> {
    val elements: StateFlow<List<T>>
}
