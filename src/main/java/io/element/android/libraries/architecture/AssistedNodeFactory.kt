package io.element.android.libraries.architecture

import com.bumble.appyx.core.node.Node

/** A node factory whose node takes assisted arguments (build context, plug-ins) besides its injected ones. */
interface AssistedNodeFactory<N : Node> : NodeFactory<N>
