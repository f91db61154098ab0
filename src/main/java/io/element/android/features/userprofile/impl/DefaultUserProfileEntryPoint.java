/*
 * An empty class with no members, fields or constructor logic.
 */
package io.element.android.features.userprofile.impl;


public class DefaultUserProfileEntryPoint {

}
