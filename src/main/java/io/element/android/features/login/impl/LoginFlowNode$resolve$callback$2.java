package io.element.android.features.login.impl;

import com.bumble.appyx.core.plugin.Plugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The callback plugin the login flow gives its SonderAuthNode: onDone runs once the signed-in
 * session is stored, and hands over to whatever the flow was told to do then.
 */
public final class LoginFlowNode$resolve$callback$2 implements Plugin {
    private final Function0<Unit> onLoggedIn;

    public LoginFlowNode$resolve$callback$2(Function0<Unit> onLoggedIn) {
        this.onLoggedIn = onLoggedIn;
    }

    public final void onDone() {
        this.onLoggedIn.invoke();
    }
}
