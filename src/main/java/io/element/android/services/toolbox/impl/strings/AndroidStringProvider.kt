/*
 * Looks up string resources through the Resources given at construction. The vararg overload
 * spreads its arguments into the formatting getString of Resources.
 */
package io.element.android.services.toolbox.impl.strings

import android.content.res.Resources

/** The app's strings for code outside composables. */
class AndroidStringProvider(private val resources: Resources) {
    fun getString(resId: Int): String = resources.getString(resId)

    fun getString(resId: Int, vararg formatArgs: Any?): String = resources.getString(resId, *formatArgs)
}
