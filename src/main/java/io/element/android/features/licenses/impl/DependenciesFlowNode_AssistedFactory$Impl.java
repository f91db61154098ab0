/*
 * A node factory that, on each create call, builds a new DependenciesFlowNode from the build
 * context and list it receives; the class id is stored as given.
 */
package io.element.android.features.licenses.impl;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;

import io.element.android.libraries.architecture.AssistedNodeFactory;

import java.util.List;

/** Builds a DependenciesFlowNode. */
public final class DependenciesFlowNode_AssistedFactory$Impl implements AssistedNodeFactory {
    public final int classId;

    public DependenciesFlowNode_AssistedFactory$Impl(int classId) {
        this.classId = classId;
    }

    /**
     * A fresh node is returned on every call, so callers get a distinct instance each time.
     */
    @Override
    public final Node create(BuildContext buildContext, List list) {
        return new DependenciesFlowNode(buildContext, list);
    }
}
