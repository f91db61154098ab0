/*
 * One AccountProviderAccessException variant; its constructor passes the provider title to the
 * base class, which keeps it for display.
 */
package io.element.android.features.login.impl.changeserver;

public final class AccountProviderAccessException$NeedElementProException extends AccountProviderAccessException {
    public AccountProviderAccessException$NeedElementProException(String unauthorisedAccountProviderTitle) {
        super(unauthorisedAccountProviderTitle);
    }
}
