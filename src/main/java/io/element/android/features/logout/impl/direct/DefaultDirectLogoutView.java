/*
 * A view type with only a no-argument constructor that does nothing.
 */
package io.element.android.features.logout.impl.direct;


public class DefaultDirectLogoutView {
    public DefaultDirectLogoutView() {

    }
}
