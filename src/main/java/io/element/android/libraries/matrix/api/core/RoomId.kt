package io.element.android.libraries.matrix.api.core

/** A Matrix room id such as `!room:example.org`. */
data class RoomId(val value: String) : java.io.Serializable {
    override fun toString(): String = value
}
