/*
 * A ChangeServerError variant with a null Throwable message. The title lives in its own field, so
 * readers use unauthorisedAccountProviderTitle, not getMessage.
 */
package io.element.android.features.login.impl.error;

/** Keeps the account provider title for display. */
public final class ChangeServerError$NeedElementPro extends ChangeServerError {
    public final String unauthorisedAccountProviderTitle;

    public ChangeServerError$NeedElementPro(String unauthorisedAccountProviderTitle) {
        super(null);
        this.unauthorisedAccountProviderTitle = unauthorisedAccountProviderTitle;
    }
}
