/*
 * A type built from the enterprise service and the well-known retriever; it declares no other
 * members.
 */
package io.element.android.features.login.impl.accesscontrol;


public class DefaultAccountProviderAccessControl {
    public DefaultAccountProviderAccessControl(io.element.android.features.enterprise.impl.DefaultEnterpriseService p0, io.element.android.libraries.wellknown.impl.DefaultWellknownRetriever p1) {

    }
}
