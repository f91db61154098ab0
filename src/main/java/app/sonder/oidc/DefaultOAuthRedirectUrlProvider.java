package app.sonder.oidc;

/** The OAuth redirect URL, over the well-known retriever. */
public class DefaultOAuthRedirectUrlProvider {
    public DefaultOAuthRedirectUrlProvider(io.element.android.libraries.wellknown.impl.DefaultWellknownRetriever p0) {
    }
}
