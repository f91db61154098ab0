/*
 * Creates a PreferencesFlowNode without calling its constructor. It looks up the node's assisted
 * factory in the parent node's factory bindings, keyed by the Kotlin class, and passes that
 * factory the build context and a plugin list.
 */
package io.element.android.features.preferences.impl;

import kotlin.jvm.JvmClassMappingKt;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.ParentNode;
import com.bumble.appyx.core.plugin.Plugin;

import io.element.android.appnav.LoggedInFlowNode$resolve$callback$4;
import io.element.android.features.preferences.api.PreferencesEntryPoint$Params;
import io.element.android.libraries.architecture.AssistedNodeFactory;
import io.element.android.libraries.architecture.NodeFactoriesBindings;
import io.element.android.libraries.architecture.NodeExtensionsKt;

import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.collections.CollectionsKt;


public final class DefaultPreferencesEntryPoint {
    public static PreferencesFlowNode createNode(ParentNode parentNode, BuildContext buildContext, PreferencesEntryPoint$Params params, LoggedInFlowNode$resolve$callback$4 callback) {
        // The params and the callback reach the factory as plugins, in this order.
        List plugins = CollectionsKt.listOf(new Plugin[]{params, callback});
        NodeFactoriesBindings nodeFactoriesBindings = NodeExtensionsKt.bindings(parentNode);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(PreferencesFlowNode.class);
        AssistedNodeFactory assistedNodeFactory = (AssistedNodeFactory) nodeFactoriesBindings.nodeFactories().get(orCreateKotlinClass);
        // If no factory is bound for the class the lookup gives null, which leads to the
        // IllegalStateException below, whose message names the Java class.
        if (assistedNodeFactory != null) {
            return (PreferencesFlowNode) assistedNodeFactory.create(buildContext, plugins);
        }
        throw new IllegalStateException("Cannot find NodeFactory for " + JvmClassMappingKt.getJavaClass(orCreateKotlinClass).getName() + ".");
    }
}
