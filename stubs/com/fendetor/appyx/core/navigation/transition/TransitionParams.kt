/* Stand-in for the renamed Appyx library (com.fendetor.appyx), which no registry serves: the size (in dp) a transition runs within. */
package com.fendetor.appyx.core.navigation.transition

data class TransitionBounds(val width: Float, val height: Float)

data class TransitionParams(val bounds: TransitionBounds)
