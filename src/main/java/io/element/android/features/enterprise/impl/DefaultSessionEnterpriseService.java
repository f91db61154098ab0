/*
 * Session enterprise service, created with no arguments by the enterprise factory's id 1.
 */
package io.element.android.features.enterprise.impl;


public class DefaultSessionEnterpriseService {
    public DefaultSessionEnterpriseService() {

    }
}
