package io.element.android.features.invite.impl;


public class DefaultDeclineInvite {

}
