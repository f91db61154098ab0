/*
 * A public class that declares no fields, methods or constructors of its own.
 */
package io.element.android.libraries.sessionstorage.impl;


public class DatabaseCacheStore {

}
