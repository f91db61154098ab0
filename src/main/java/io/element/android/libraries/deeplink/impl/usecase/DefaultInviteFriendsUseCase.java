/*
 * Has two constructors: one without arguments, and one taking a string provider, a Matrix client,
 * build info and a permalink builder. Neither constructor stores anything.
 */
package io.element.android.libraries.deeplink.impl.usecase;


public class DefaultInviteFriendsUseCase {
    public DefaultInviteFriendsUseCase() {

    }

    public DefaultInviteFriendsUseCase(io.element.android.services.toolbox.impl.strings.AndroidStringProvider p0, io.element.android.libraries.matrix.impl.RustMatrixClient p1, io.element.android.libraries.core.meta.BuildMeta p2, io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder p3) {

    }
}
