/* Stand-in for the renamed Appyx library (com.bumble.appyx), which no registry serves: back-stack operations. */
package com.bumble.appyx.navmodel.backstack.operation

import com.bumble.appyx.navmodel.backstack.BackStack

fun <T : Any> BackStack<T>.push(element: T) = push(element)
fun <T : Any> BackStack<T>.pop() = pop()
fun <T : Any> BackStack<T>.replace(element: T) = replace(element)
fun <T : Any> BackStack<T>.newRoot(element: T) = newRoot(element)
