/*
 * ReportRoomPresenter has eleven constructor overloads and no other members; every body is empty
 * and no fields are declared, so an instance keeps none of its arguments. Java picks an overload
 * by the static argument types, so (0, client, null) fails to compile: four overloads take a
 * RustMatrixClient second.
 */
package io.element.android.features.reportroom.impl;


public class ReportRoomPresenter {
    /**
     * Ten overloads begin with an int and differ by their second and third parameter types; for
     * example, (0, client, encryptionService) selects the RustEncryptionService overload.
     */
    public ReportRoomPresenter(int p0, io.element.android.libraries.matrix.impl.RustMatrixClient p1, io.element.android.features.invite.impl.DefaultSeenInvitesStore p2) {

    }

    public ReportRoomPresenter(int p0, io.element.android.libraries.matrix.impl.RustMatrixClient p1, io.element.android.features.linknewdevice.impl.LinkNewMobileHandler p2) {

    }

    public ReportRoomPresenter(int p0, io.element.android.libraries.matrix.impl.RustMatrixClient p1, io.element.android.libraries.matrix.impl.encryption.RustEncryptionService p2) {

    }

    public ReportRoomPresenter(int p0, io.element.android.libraries.matrix.impl.room.JoinedRustRoom p1, io.element.android.libraries.matrix.impl.encryption.RustEncryptionService p2) {

    }

    public ReportRoomPresenter(int p0, io.element.android.libraries.matrix.impl.room.JoinedRustRoom p1, io.element.android.features.messages.impl.crypto.sendfailure.VerifiedUserSendFailureFactory p2) {

    }

    public ReportRoomPresenter(int p0, io.element.android.libraries.matrix.impl.room.JoinedRustRoom p1, io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStore p2) {

    }

    public ReportRoomPresenter(int p0, io.element.android.libraries.matrix.impl.RustMatrixClient p1, io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService p2) {

    }

    public ReportRoomPresenter(int p0, app.sonder.di.WorkLauncherImpl p1, io.element.android.libraries.architecture.Presenter p2) {

    }

    public ReportRoomPresenter(int p0, app.sonder.di.OkHttpCall$1 p1, app.sonder.di.Joiner$MapJoiner p2) {

    }

    public ReportRoomPresenter(int p0, io.element.android.libraries.core.coroutine.CoroutineDispatchers p1, app.sonder.di.SamplingContext p2) {

    }

    /**
     * Only this overload puts the int last, after a BuildMeta, a crash data store and a rageshake
     * availability object.
     */
    public ReportRoomPresenter(io.element.android.libraries.core.meta.BuildMeta p0, io.element.android.features.rageshake.impl.crash.PreferencesCrashDataStore p1, io.element.android.features.rageshake.impl.DefaultRageshakeFeatureAvailability p2, int p3) {

    }
}
