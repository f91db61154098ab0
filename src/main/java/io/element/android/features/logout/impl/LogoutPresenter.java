/*
 * A presenter whose present call returns Unit without reading the composer or the changed flags.
 * It has seven constructors, each accepting a different set of services and storing none of them.
 */
package io.element.android.features.logout.impl;


public class LogoutPresenter implements io.element.android.libraries.architecture.Presenter<kotlin.Unit> {
    // The presenters merged here have no screens in the tree: they present nothing.
    @Override
    public kotlin.Unit present(androidx.compose.runtime.Composer composer, int changed) {
        // Returning the shared Unit.INSTANCE means every call yields the same value, so callers
        // get no state to observe.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Both two-argument overloads take only reference types, so a call with two null literals is
     * ambiguous in Java and will not compile without casts.
     */
    public LogoutPresenter(io.element.android.libraries.core.meta.BuildMeta p0, io.element.android.libraries.permissions.impl.DefaultPermissionsPresenter$Factory$Impl p1) {

    }

    public LogoutPresenter(io.element.android.libraries.matrix.impl.media.RustMediaPreviewService p0, io.element.android.libraries.matrix.api.room.BaseRoom p1) {

    }

    /**
     * The three four-argument overloads all end in an int and differ only in the three reference
     * types before it, so null arguments there need casts too.
     */
    public LogoutPresenter(io.element.android.libraries.matrix.impl.auth.RustMatrixAuthenticationService p0, io.element.android.features.login.impl.accountprovider.AccountProviderDataSource p1, io.element.android.features.login.impl.accesscontrol.DefaultAccountProviderAccessControl p2, int p3) {

    }

    public LogoutPresenter(io.element.android.services.toolbox.impl.strings.AndroidStringProvider p0, io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService p1, io.element.android.features.preferences.impl.tasks.DefaultClearCacheUseCase p2, int p3) {

    }

    public LogoutPresenter(io.element.android.features.rageshake.impl.screenshot.DefaultScreenshotHolder p0, io.element.android.features.rageshake.impl.rageshake.DefaultRageShake p1, io.element.android.features.rageshake.impl.preferences.DefaultRageshakePreferencesPresenter p2, int p3) {

    }

    public LogoutPresenter(io.element.android.libraries.matrix.impl.encryption.RustEncryptionService p0, io.element.android.libraries.core.meta.BuildMeta p1, io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher p2) {

    }

    public LogoutPresenter(io.element.android.features.startchat.impl.userlist.DefaultUserListPresenter.DefaultUserListFactory.Impl p0, io.element.android.libraries.usersearch.impl.MatrixUserRepository p1, app.sonder.di.OkHttpCall$1 p2, io.element.android.features.startchat.impl.DefaultStartDMAction p3, io.element.android.libraries.core.meta.BuildMeta p4) {

    }
}
