/*
 * Another AccountProviderAccessException variant; its constructor only forwards the provider title
 * to the base class, which stores it in unauthorisedAccountProviderTitle.
 */
package io.element.android.features.login.impl.changeserver;

public final class AccountProviderAccessException$UnauthorizedAccountProviderException extends AccountProviderAccessException {
    public AccountProviderAccessException$UnauthorizedAccountProviderException(String unauthorisedAccountProviderTitle) {
        super(unauthorisedAccountProviderTitle);
    }
}
