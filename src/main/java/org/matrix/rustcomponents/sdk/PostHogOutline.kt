@file:JvmName("PostHog\$\$ExternalSyntheticOutline0")

package org.matrix.rustcomponents.sdk

/** The converters' shared outlined step of sizing a list: adds one item's size as an unsigned value. */
fun m(size: Long, sizes: MutableList<ULong>) {
    sizes.add(size.toULong())
}
