package app.sonder.di

import com.fendetor.appyx.core.node.Node
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.libraries.architecture.NodeFactoriesBindings
import kotlin.reflect.KClass

interface AppGraph {

    interface Impl {

        /**
         * Exposes this graph's node factories through NodeFactoriesBindings, keyed by node class,
         * with no constructor arguments needed.
         */
        class SessionGraphImpl(
        ) : NodeFactoriesBindings {

            // Supplies the node factories from the map built by the graph.
            override fun nodeFactories(): Map<KClass<out Node>, AssistedNodeFactory<out Node>> {
                return `getMapOfKClass_out_Node_ToAssistedNodeFactory___$2`()
            }
        }
    }
}
