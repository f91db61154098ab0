/*
 * An empty class, taken as a constructor argument by CurrentPushProviderTest and PushLoopbackTest.
 */
package io.element.android.libraries.push.impl;


public class DefaultPushService {

}
