package io.element.android.libraries.matrix.api.core

/** A Matrix room id such as `!room:example.org`. */
data class RoomId(val value: String) {
    override fun toString(): String = value
}
