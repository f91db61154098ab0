/*
 * Declares an empty public class with no members of its own.
 */
package io.element.android.features.lockscreen.impl;


public class DefaultLockScreenService {

}
