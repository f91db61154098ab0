/*
 * Declares an empty class with no fields or methods.
 */
package io.element.android.libraries.push.impl.db;


public class PushDatabase {

}
