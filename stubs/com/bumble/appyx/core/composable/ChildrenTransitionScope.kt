/* Stand-in for the renamed Appyx library (com.bumble.appyx), which no registry serves: the scope the Children composable hands its content. */
package com.bumble.appyx.core.composable

import com.bumble.appyx.core.navigation.NavModel
import com.bumble.appyx.core.navigation.transition.ModifierTransitionHandler
import com.bumble.appyx.core.navigation.transition.TransitionParams

class ChildrenTransitionScope<T, S>(
    private val transitionHandler: ModifierTransitionHandler<T, S>,
    private val transitionParams: TransitionParams,
    private val navModel: NavModel<T, S>,
)
