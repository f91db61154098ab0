/* Stand-in for the renamed Appyx library (com.bumble.appyx), which no registry serves: the size (in dp) a transition runs within. */
package com.bumble.appyx.core.navigation.transition

data class TransitionBounds(val width: Float, val height: Float)

data class TransitionParams(val bounds: TransitionBounds)
