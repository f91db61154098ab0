/* Stand-in for the renamed Appyx library (com.fendetor.appyx), which no registry serves: what turns a nav model's transitions (targets T, states S) into modifiers. */
package com.fendetor.appyx.core.navigation.transition

abstract class ModifierTransitionHandler<T, S>
