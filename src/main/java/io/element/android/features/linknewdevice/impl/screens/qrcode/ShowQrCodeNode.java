package io.element.android.features.linknewdevice.impl.screens.qrcode;

import com.fendetor.appyx.core.modality.BuildContext;
import com.fendetor.appyx.core.node.Node;
import java.util.List;

public class ShowQrCodeNode extends Node {
    public ShowQrCodeNode(com.fendetor.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.linknewdevice.impl.screens.qrcode.ShowQrCodePresenter$Factory$Impl p2) {
        super(p0, p1);
    }
}
