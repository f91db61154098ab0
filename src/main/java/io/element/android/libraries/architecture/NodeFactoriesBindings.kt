package io.element.android.libraries.architecture

import kotlin.reflect.KClass

/** A DI graph's node factories, keyed by node class. */
interface NodeFactoriesBindings {
    fun nodeFactories(): Map<out KClass<*>, Any?>
}
