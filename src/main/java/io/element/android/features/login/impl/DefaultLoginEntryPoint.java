/*
 * A type with no members beyond those inherited from Object.
 */
package io.element.android.features.login.impl;


public class DefaultLoginEntryPoint {

}
