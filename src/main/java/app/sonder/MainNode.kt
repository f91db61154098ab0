package app.sonder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class MainNode {

    @Parcelize
    object RootNavTarget : Parcelable
}
