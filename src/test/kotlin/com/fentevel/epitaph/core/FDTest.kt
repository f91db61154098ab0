/*
 * Asserts how FD.map treats recovery states read from the Rust SDK's Encryption object, and how
 * FD.from turns change-server failures into the error to show.
 */
package com.fentevel.epitaph.core

import io.element.android.features.login.impl.changeserver.`AccountProviderAccessException$NeedElementProException`
import io.element.android.features.login.impl.error.`ChangeServerError$Error`
import io.element.android.features.login.impl.error.`ChangeServerError$InvalidServer`
import io.element.android.features.login.impl.error.`ChangeServerError$NeedElementPro`
import io.element.android.features.login.impl.error.`ChangeServerError$SlidingSyncAlert`
import io.element.android.libraries.matrix.api.auth.`AuthenticationException$ServerUnreachable`
import io.element.android.libraries.matrix.api.auth.`AuthenticationException$SlidingSyncVersion`
import io.element.android.libraries.matrix.api.encryption.RecoveryState
import kotlinx.coroutines.runBlocking
import org.matrix.rustcomponents.sdk.Encryption
import org.matrix.rustcomponents.sdk.UniffiLib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FDTest {
    @Test
    fun recoveryStateOfTheSdkReachesTheAppThroughMap() = runBlocking<Unit> {
        // The key string given here is passed again to recoverAndFixBackup. Before that call, the
        // mapped state is asserted to be INCOMPLETE.
        val encryption = Encryption(UniffiLib.INSTANCE.standInEncryption("EsTj 3yST y93F SLpB"))
        assertEquals(RecoveryState.INCOMPLETE, FD.map(encryption.recoveryState()))

        encryption.recoverAndFixBackup("EsTj 3yST y93F SLpB")

        // recoveryState is read again after recovery, and this time it is expected to map to
        // ENABLED.
        assertEquals(RecoveryState.ENABLED, FD.map(encryption.recoveryState()))
    }

    @Test
    fun changeServerFailuresBecomeTheErrorToShow() {
        val error = `ChangeServerError$Error`("boom")
        // A ChangeServerError given to from is expected back as the same instance. Authentication
        // failures are expected to map to singleton error objects, which is why assertSame
        // compares them by identity.
        assertSame(error, FD.from(error))
        assertSame(`ChangeServerError$InvalidServer`.INSTANCE, FD.from(`AuthenticationException$ServerUnreachable`("no route")))
        assertSame(`ChangeServerError$SlidingSyncAlert`.INSTANCE, FD.from(`AuthenticationException$SlidingSyncVersion`("old")))
        // The provider title is expected to carry over from the exception into NeedElementPro.
        assertEquals("Pro", (FD.from(`AccountProviderAccessException$NeedElementProException`("Pro")) as `ChangeServerError$NeedElementPro`).unauthorisedAccountProviderTitle)
        // Any other exception is expected to give an error that keeps its message.
        assertEquals("timeout", FD.from(IllegalStateException("timeout"))!!.message)
    }
}
