package io.element.android.libraries.matrix.api.core

/** A Matrix device id; it prints as the bare id. */
data class DeviceId(val value: String) {
    override fun toString(): String = value
}
