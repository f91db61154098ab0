package io.element.android.features.preferences.impl.about;

import android.app.Activity;

import com.bumble.appyx.core.node.Node;

import io.element.android.libraries.androidutils.browser.ChromeCustomTabKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 used for two links; kind picks which one, fixed at construction.
 */
public final class AboutNode$OpenLinkAction implements Function0 {
    public final int kind;
    public final Activity activity;
    public final boolean isDark;

    public AboutNode$OpenLinkAction(Activity activity, boolean isDark) {
        this.kind = 0;
        this.activity = activity;
        this.isDark = isDark;
    }

    /**
     * The node argument only selects the second constructor; it is not stored. (Its caller, the
     * analytics opt-in node, is not in this tree, so any node selects it.)
     */
    public /* synthetic */ AboutNode$OpenLinkAction(Node analyticsOptInNode, Activity activity, boolean isDark) {
        this.kind = 1;
        this.activity = activity;
        this.isDark = isDark;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        boolean z = this.isDark;
        Activity activity = this.activity;
        // 0: privacy policy from the about screen, otherwise the cookie policy from the analytics opt-in
        switch (i) {
            case 0:
                ChromeCustomTabKt.openUrlInChromeCustomTab(activity, z, "https://legal.example/privacy.html");
                return unit;
            default:
                ChromeCustomTabKt.openUrlInChromeCustomTab(activity, z, "https://element.io/cookie-policy");
                return unit;
        }
    }
}
