/*
 * Declares an empty class with no fields or methods.
 */
package io.element.android.features.startchat.impl;


public class DefaultStartChatEntryPoint {

}
