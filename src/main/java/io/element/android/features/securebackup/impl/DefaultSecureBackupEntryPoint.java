/*
 * Declares a class whose only member is a public constructor with an empty body.
 * DefaultSecureBackupEntryPoint$MetroFactory creates it for id 0.
 */
package io.element.android.features.securebackup.impl;


public class DefaultSecureBackupEntryPoint {
    public DefaultSecureBackupEntryPoint() {

    }
}
