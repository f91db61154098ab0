/*
 * Exercises the Encryption binding on handles from UniffiLib.INSTANCE. One test enables recovery
 * and then turns it off, while a listener records the recovery states. The other starts from an
 * incomplete recovery and recovers with a key. Listeners are registered before the actions, so
 * every update is captured in order, and backup state is read after each phase.
 */
package org.matrix.rustcomponents.sdk

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EncryptionTest {
    @Test
    fun recoverySetUpThenTurnedOff() = runBlocking<Unit> {
        val encryption = Encryption(UniffiLib.INSTANCE.standInEncryption())
        val states = mutableListOf<RecoveryState>()
        encryption.recoveryStateListener(object : RecoveryStateListener {
            override fun onUpdate(status: RecoveryState) { states += status }
        })
        val progress = mutableListOf<EnableRecoveryProgress>()

        val key = encryption.enableRecovery(true, null, object : EnableRecoveryProgressListener {
            override fun onUpdate(status: EnableRecoveryProgress) { progress += status }
        })

        // The last progress update must carry the same key that enableRecovery returned.
        assertEquals(EnableRecoveryProgress.Done(key), progress.last())
        assertEquals(BackupState.ENABLED, encryption.backupState())
        assertTrue(encryption.backupExistsOnServer())
        // With a backup already on the server, enableBackups is refused with BackupExistsOnServer.
        assertThrows(RecoveryException.BackupExistsOnServer::class.java) { runBlocking { encryption.enableBackups() } }
        // Waiting for the upload steady state returns normally while backup is enabled.
        encryption.waitForBackupUploadSteadyState(null)

        encryption.disableRecovery()
        // The listener saw exactly two updates: ENABLED after setup and DISABLED after turning it
        // off.
        assertEquals(listOf(RecoveryState.ENABLED, RecoveryState.DISABLED), states)
        assertEquals(BackupState.UNKNOWN, encryption.backupState())
        // Once backup is off, the same wait fails with BackupDisabled instead of returning.
        assertThrows(SteadyStateException.BackupDisabled::class.java) { runBlocking { encryption.waitForBackupUploadSteadyState(null) } }
    }

    @Test
    fun anotherDeviceRecoversOnlyWithTheRightKey() = runBlocking<Unit> {
        val encryption = Encryption(UniffiLib.INSTANCE.standInEncryption("EsTj 3yST y93F SLpB"))
        assertEquals(RecoveryState.INCOMPLETE, encryption.recoveryState())

        // A wrong key is rejected as a SecretStorage error that carries this message.
        val error = assertThrows(RecoveryException.SecretStorage::class.java) { runBlocking { encryption.recoverAndFixBackup("EsTj 0000 0000 0000") } }
        assertEquals("The recovery key is not valid", error.errorMessage)
        // The right key is accepted without its spaces, so the separators are not part of the
        // match.
        encryption.recoverAndFixBackup("EsTj3ySTy93FSLpB")

        assertEquals(RecoveryState.ENABLED, encryption.recoveryState())
        // A successful recovery also leaves the device verified.
        assertEquals(VerificationState.VERIFIED, encryption.verificationState())
    }
}
