package io.element.android.libraries.deeplink.impl.usecase;


public class DefaultInviteFriendsUseCase {
    public DefaultInviteFriendsUseCase() {

    }
}
