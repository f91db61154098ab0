/*
 * Takes build metadata, a client secret and a user push store factory; holds no fields or methods.
 */
package io.element.android.libraries.push.impl;


public class DefaultPusherSubscriber {
    public DefaultPusherSubscriber(io.element.android.libraries.core.meta.BuildMeta p0, io.element.android.libraries.pushstore.impl.clientsecret.DefaultPushClientSecret p1, io.element.android.libraries.pushstore.impl.DefaultUserPushStoreFactory p2) {

    }
}
