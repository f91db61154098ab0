/*
 * Callers run checkForUpdate first. An Available state carries the manifest that
 * downloadAndInstall then takes. Network and file work runs on Dispatchers.IO, so download
 * progress and Installing reach onState on an IO thread. Checking, the check's result and download
 * failures are reported in the caller's context. Installer results arrive later, on the main
 * thread, through a receiver registered for each install.
 */
package app.sonder.update

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInstaller
import android.os.Build
import app.sonder.R
import app.sonder.SonderEndpoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

/**
 * Self-update of the APK: reads the update manifest ([SonderEndpoints.updateManifest]), offers a
 * version newer than the installed one, downloads it, checks its sha256 and hands it to Android's
 * package installer. Every step is reported through `onState`.
 */
class SonderApkUpdateManager(private val context: Context) {
    private val json = Json { ignoreUnknownKeys = true }

    /** Offers the manifest's version if it is newer than the installed one; otherwise, or when the check fails, Idle. */
    suspend fun checkForUpdate(onState: (SonderApkUpdateState) -> Unit) {
        onState(SonderApkUpdateState.Checking)
        val manifest = withContext(Dispatchers.IO) {
            // Any exception while connecting or decoding malformed JSON, like a non-200 status,
            // ends as a null manifest and therefore Idle, so a failed check looks the same as
            // having no update.
            runCatching {
                val connection = URL(SonderEndpoints.updateManifest).openConnection() as HttpURLConnection
                try {
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) return@runCatching null
                    json.decodeFromString<SonderApkUpdateManifest>(connection.inputStream.bufferedReader().readText())
                } finally {
                    connection.disconnect()
                }
            }.getOrNull()
        }
        // Only a strictly higher versionCode is offered; with 120 installed and 120 in the
        // manifest, the result is Idle.
        onState(if (manifest != null && manifest.versionCode > installedVersionCode()) SonderApkUpdateState.Available(manifest) else SonderApkUpdateState.Idle)
    }

    /** Downloads the manifest's APK, checks its sha256 (when the manifest gives one) and starts the install. */
    suspend fun downloadAndInstall(manifest: SonderApkUpdateManifest, onState: (SonderApkUpdateState) -> Unit) {
        onState(SonderApkUpdateState.Downloading(null))
        // The block yields an error message, or null once the install is handed over; Failed is
        // reported only after leaving the IO context.
        val failure = withContext(Dispatchers.IO) {
            try {
                // The version code in the name keeps downloads of different versions apart. A file
                // of the same name is overwritten, because outputStream truncates it.
                val file = File(context.cacheDir, "updates/sonder-${manifest.versionCode}.apk")
                // cacheDir/updates may not exist yet; the parent is never null because the path
                // has a directory part.
                file.parentFile!!.mkdirs()
                val digest = MessageDigest.getInstance("SHA-256")
                val connection = URL(manifest.apkUrl).openConnection() as HttpURLConnection
                try {
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                        // The message carries the status code, such as 404; no file has been
                        // opened at this point.
                        return@withContext context.getString(R.string.sonder_update_error_download, connection.responseCode)
                    }
                    val total = connection.contentLengthLong
                    connection.inputStream.use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(64 * 1024)
                            var done = 0L
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                // Hashing each chunk as it is written avoids reading the file a
                                // second time for the checksum.
                                digest.update(buffer, 0, n)
                                done += n
                                // Reported once per read: 16 MiB of a 64 MiB body gives 0.25. When
                                // the server sends no length, contentLengthLong is -1, so progress
                                // stays null.
                                onState(SonderApkUpdateState.Downloading(if (total > 0) done.toFloat() / total else null))
                            }
                        }
                    }
                } finally {
                    connection.disconnect()
                }
                // Each digest byte becomes two lowercase hex digits, giving the 64-character
                // string that is compared with the manifest.
                val sha256 = digest.digest().joinToString("") { "%02x".format(it) }
                // The case-insensitive comparison also accepts an upper-case checksum. On a
                // mismatch the file is deleted so the bad download is not kept.
                if (manifest.sha256 != null && !manifest.sha256.equals(sha256, ignoreCase = true)) {
                    file.delete()
                    return@withContext context.getString(R.string.sonder_update_error_checksum)
                }
                onState(SonderApkUpdateState.Installing)
                // install returns once the session is committed. The outcome arrives later through
                // the receiver, so null here means handed over, not installed.
                install(file, onState)
                null
            } catch (e: Exception) {
                e.message ?: e.javaClass.simpleName
            }
        }
        if (failure != null) onState(SonderApkUpdateState.Failed(failure))
    }

    private fun installedVersionCode(): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // Below API 28 only the int versionCode exists; it is widened to compare with the
        // manifest's code.
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    }

    /** Writes the APK into a package installer session and commits it; the installer's answer comes back to [statusReceiver]. */
    private fun install(file: File, onState: (SonderApkUpdateState) -> Unit) {
        val installer = context.packageManager.packageInstaller
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
        params.setAppPackageName(context.packageName)
        val sessionId = installer.createSession(params)
        val action = "${context.packageName}.SONDER_APK_INSTALL_STATUS"
        val filter = IntentFilter(action)
        val receiver = statusReceiver(onState)
        // Registering before commit means the status broadcast cannot arrive before a receiver
        // exists. From API 33, a receiver registered at runtime must state whether it is exported.
        if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED) else context.registerReceiver(receiver, filter)
        installer.openSession(sessionId).use { session ->
            file.inputStream().use { input ->
                session.openWrite("base.apk", 0, file.length()).use { output ->
                    input.copyTo(output)
                    session.fsync(output)
                }
            }
            // From API 31 a PendingIntent must declare its mutability, and it must be mutable for
            // the installer to add its status extras.
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0)
            // Using the session id as the request code gives each install its own PendingIntent,
            // so FLAG_UPDATE_CURRENT does not overwrite another session's intent.
            val pending = PendingIntent.getBroadcast(context, sessionId, Intent(action).setPackage(context.packageName), flags)
            session.commit(pending.intentSender)
        }
    }

    /** The installer asks the user to confirm (its intent is started) or reports a failure. */
    private fun statusReceiver(onState: (SonderApkUpdateState) -> Unit) = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
                // The system's confirmation screen comes as EXTRA_INTENT. If that extra is
                // missing, the receiver returns and stays registered.
                PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                    @Suppress("DEPRECATION")
                    val confirm = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: return
                    // NEW_TASK is needed when the starting context is not an activity.
                    context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                // Success only unregisters; no further state is reported, so the caller's last
                // state remains Installing.
                PackageInstaller.STATUS_SUCCESS -> context.unregisterReceiver(this)
                else -> {
                    context.unregisterReceiver(this)
                    onState(SonderApkUpdateState.Failed(intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE) ?: context.getString(R.string.sonder_update_error_install)))
                }
            }
        }
    }
}
