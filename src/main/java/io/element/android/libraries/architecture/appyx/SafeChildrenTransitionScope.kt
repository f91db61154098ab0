package io.element.android.libraries.architecture.appyx

import com.bumble.appyx.core.navigation.NavModel
import com.bumble.appyx.core.navigation.transition.ModifierTransitionHandler
import com.bumble.appyx.core.navigation.transition.TransitionParams

// The scope SafeChildren hands its content, built like appyx's ChildrenTransitionScope.
class SafeChildrenTransitionScope<T, S>(
    private val transitionHandler: ModifierTransitionHandler<T, S>,
    private val transitionParams: TransitionParams,
    private val navModel: NavModel<T, S>,
)
