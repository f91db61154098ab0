package app.sonder

import android.os.Parcelable
import com.fendetor.appyx.core.modality.BuildContext
import com.fendetor.appyx.core.node.Node
import kotlinx.parcelize.Parcelize

class MainNode(buildContext: BuildContext) : Node(buildContext) {

    @Parcelize
    object RootNavTarget : Parcelable
}
