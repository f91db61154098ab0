/*
 * An appyx node that passes its build context and plug-in list straight to Node.
 */
package io.element.android.libraries.accountselect.impl;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class AccountSelectNode extends Node {
    public AccountSelectNode(BuildContext p0, List p1) {
        super(p0, p1);
    }
}
