package io.element.android.libraries.pushstore.impl.clientsecret;


public class DefaultPushClientSecret {

}
