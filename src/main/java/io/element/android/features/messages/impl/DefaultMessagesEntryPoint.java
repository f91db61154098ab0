/*
 * Declares an entry point type with no fields or methods of its own.
 */
package io.element.android.features.messages.impl;


public class DefaultMessagesEntryPoint {

}
