/*
 * One factory class builds several unrelated types, chosen by the integer id given at
 * construction. Its three dependencies are kept positionally in deps. invoke switches on id and
 * builds the matching object, either passing the raw entries or resolving them first through dep.
 * An id without a case throws IllegalStateException naming that id.
 */
package io.element.android.appnav.intent;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class IntentResolver$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    /**
     * p3 selects the branch in invoke, and p0 to p2 fill deps slots 0 to 2 in order. What each
     * slot must hold depends on that id.
     */
    public IntentResolver$MetroFactory(Object p0, Object p1, Object p2, int p3) {
        this.id = p3;
        this.deps = new Object[]{p0, p1, p2};
    }

    /**
     * Casts the slot to Provider and calls it on every use, so each built object gets what the
     * provider returns at that moment. A slot that is not a Provider fails here with
     * ClassCastException.
     */
    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                // Case 0 passes the stored entries as they are, without invoking them, unlike the
                // cases that call dep.
                return new io.element.android.appnav.intent.IntentResolver(deps[0], deps[1], deps[2]);
            case 1:
                // The casts tie slot order to this constructor: for id 1, slot 0 must yield the
                // OAuth action flow, slot 1 the authentication service and slot 2 the redirect URL
                // provider.
                return new io.element.android.features.login.impl.LoginHelper((io.element.android.libraries.oauth.impl.DefaultOAuthActionFlow) dep(0), (io.element.android.libraries.matrix.impl.auth.RustMatrixAuthenticationService) dep(1), (app.sonder.oidc.DefaultOAuthRedirectUrlProvider) dep(2));
            case 2:
                // Ids 2 and 6 ignore deps entirely and build a new presenter on each call.
                return new io.element.android.features.poll.impl.create.CreatePollPresenter();
            case 6:
                return new io.element.android.features.rageshake.impl.preferences.DefaultRageshakePreferencesPresenter();
            case 12:
                return new io.element.android.libraries.pushproviders.firebase.troubleshoot.FirebaseTokenTest((io.element.android.libraries.pushproviders.firebase.SharedPreferencesFirebaseStore) dep(0), (app.sonder.di.FeedbackApi) dep(1), (io.element.android.services.toolbox.impl.strings.AndroidStringProvider) dep(2));
            case 13:
                return new io.element.android.libraries.pushproviders.huawei.troubleshoot.HuaweiTokenTest((io.element.android.libraries.pushproviders.huawei.SharedPreferencesHuaweiStore) dep(0), (app.sonder.di.ConnectionPool) dep(1), (io.element.android.services.toolbox.impl.strings.AndroidStringProvider) dep(2));
            case 14:
                return new io.element.android.libraries.pushproviders.unifiedpush.troubleshoot.UnifiedPushDistributorTest((io.element.android.libraries.pushproviders.unifiedpush.DefaultUnifiedPushDistributor) dep(0), (io.element.android.libraries.pushproviders.unifiedpush.troubleshoot.UnifiedPushDistributorAction) dep(1), (io.element.android.services.toolbox.impl.strings.AndroidStringProvider) dep(2));
            case 9:
                // Id 9 constructs nothing itself. It asks the preferences store factory in slot 0
                // for a store keyed by the user id in slot 1 and the scope in slot 2.
                return ((io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStoreFactory) dep(0)).get((io.element.android.libraries.matrix.api.core.UserId) dep(1), (kotlinx.coroutines.CoroutineScope) dep(2));
            case 5:
                return new io.element.android.libraries.mediaviewer.impl.mediapreview.DefaultMediaPreviewConfigStateStore((kotlinx.coroutines.CoroutineScope) dep(0), (io.element.android.libraries.matrix.impl.media.RustMediaPreviewService) dep(1), (io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher) dep(2));
            // Every id other than 0, 1, 2, 5, 6, 9, 12, 13 and 14 reaches this branch, including
            // negative ids.
            default:
                throw new IllegalStateException("IntentResolver$MetroFactory id " + id + " is not wired");
        }
    }
}
