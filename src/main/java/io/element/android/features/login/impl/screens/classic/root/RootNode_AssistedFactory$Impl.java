/*
 * An AssistedNodeFactory that chooses the concrete Node class by classId on each create call. It
 * builds that node from the given build context and plugin list, so one factory type serves three
 * node classes.
 */
package io.element.android.features.login.impl.screens.classic.root;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;

import io.element.android.features.licenses.impl.details.DependenciesDetailsNode;
import io.element.android.features.login.impl.screens.qrcode.confirmation.QrCodeConfirmationNode;
import io.element.android.libraries.architecture.AssistedNodeFactory;

import java.util.List;

/** Builds the node its class id stands for: 0 RootNode, 1 DependenciesDetailsNode, others QrCodeConfirmationNode. */
public final class RootNode_AssistedFactory$Impl implements AssistedNodeFactory {
    public final boolean flag;
    public final int classId;

    public RootNode_AssistedFactory$Impl(boolean flag, int classId) {
        this.flag = flag;
        this.classId = classId;
    }

    /**
     * Shorthand for the two-argument constructor that leaves flag false.
     */
    public RootNode_AssistedFactory$Impl(int classId) {
        this(false, classId);
    }

    @Override
    public final Node create(BuildContext buildContext, List list) {
        switch (this.classId) {
            case 0:
                return new RootNode(buildContext, list);
            case 1:
                return new DependenciesDetailsNode(buildContext, list);
            // Any classId other than 0 or 1, negative ones included, falls through to here; for
            // example, classId 7 yields a QrCodeConfirmationNode.
            default:
                return new QrCodeConfirmationNode(buildContext, list);
        }
    }
}
