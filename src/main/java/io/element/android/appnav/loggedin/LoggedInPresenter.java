/*
 * An empty class that has only Java's default no-argument constructor.
 */
package io.element.android.appnav.loggedin;


public class LoggedInPresenter {

}
