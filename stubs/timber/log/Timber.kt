/*
 * Stands in for Timber (com.jakewharton.timber, published only as an Android AAR): the logging calls
 * the app makes, written to android.util.Log under the tag "Timber".
 */
package timber.log

import android.util.Log

object Timber {
    private const val TAG = "Timber"

    private fun format(message: String, args: Array<out Any?>) = if (args.isEmpty()) message else message.format(*args)

    @JvmStatic fun d(message: String, vararg args: Any?) { Log.d(TAG, format(message, args)) }
    @JvmStatic fun w(message: String, vararg args: Any?) { Log.w(TAG, format(message, args)) }
    @JvmStatic fun w(t: Throwable, message: String, vararg args: Any?) { Log.w(TAG, format(message, args), t) }
    @JvmStatic fun e(message: String, vararg args: Any?) { Log.e(TAG, format(message, args)) }
    @JvmStatic fun e(t: Throwable, message: String, vararg args: Any?) { Log.e(TAG, format(message, args), t) }
}
