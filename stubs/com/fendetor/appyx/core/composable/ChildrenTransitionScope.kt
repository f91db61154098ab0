/* Stand-in for the renamed Appyx library (com.fendetor.appyx), which no registry serves: the scope the Children composable hands its content. */
package com.fendetor.appyx.core.composable

import com.fendetor.appyx.core.navigation.NavModel
import com.fendetor.appyx.core.navigation.transition.ModifierTransitionHandler
import com.fendetor.appyx.core.navigation.transition.TransitionParams

class ChildrenTransitionScope<T, S>(
    private val transitionHandler: ModifierTransitionHandler<T, S>,
    private val transitionParams: TransitionParams,
    private val navModel: NavModel<T, S>,
)
