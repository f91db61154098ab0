package io.element.android.features.preferences.impl.about;

import android.app.Activity;

import io.element.android.features.analytics.impl.AnalyticsOptInNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okio.Options$Companion;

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
     * The node argument only selects the second constructor; it is not stored.
     */
    public /* synthetic */ AboutNode$OpenLinkAction(AnalyticsOptInNode analyticsOptInNode, Activity activity, boolean isDark) {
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
                Options$Companion.openUrlInChromeCustomTab(activity, z, "https://legal.example/privacy.html");
                return unit;
            default:
                Options$Companion.openUrlInChromeCustomTab(activity, z, "https://element.io/cookie-policy");
                return unit;
        }
    }
}
