/*
 * Empty classes: DefaultUserListFactory and its Impl nest here without members.
 */
package io.element.android.features.startchat.impl.userlist;


public class DefaultUserListPresenter {
    public static class DefaultUserListFactory {
        public static class Impl {

        }
    }
}
