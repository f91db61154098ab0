/*
 * Declares an empty public class whose only constructor is the implicit no-argument one.
 */
package io.element.android.features.invitepeople.impl;


public class DefaultInvitePeopleRenderer {

}
