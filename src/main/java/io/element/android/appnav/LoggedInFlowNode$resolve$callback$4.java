package io.element.android.appnav;

import com.bumble.appyx.core.plugin.Plugin;

/** The callback the logged-in flow gives its preferences flow: a logout ends the session's flow. */
public final class LoggedInFlowNode$resolve$callback$4 implements Plugin {
    private final LoggedInFlowNode node;

    public LoggedInFlowNode$resolve$callback$4(LoggedInFlowNode node) {
        this.node = node;
    }

    public final void onLoggedOut() {
        this.node.onLoggedOut();
    }
}
