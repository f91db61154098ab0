package io.element.android.features.login.impl.changeserver;

/** The chosen account provider may not be used; keeps the provider title for display. */
public abstract class AccountProviderAccessException extends Exception {
    public final String unauthorisedAccountProviderTitle;

    public AccountProviderAccessException(String unauthorisedAccountProviderTitle) {
        this.unauthorisedAccountProviderTitle = unauthorisedAccountProviderTitle;
    }
}
