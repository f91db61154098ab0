/* Stand-in for the renamed Appyx library (com.bumble.appyx), which no registry serves: what turns a nav model's transitions (targets T, states S) into modifiers. */
package com.bumble.appyx.core.navigation.transition

abstract class ModifierTransitionHandler<T, S>
