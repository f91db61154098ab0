package io.element.android.libraries.architecture

/** A node (or the application) that owns a DI graph for the nodes below it. */
interface DependencyInjectionGraphOwner {
    val graph: Any
}
