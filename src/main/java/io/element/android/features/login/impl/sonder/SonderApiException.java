/*
 * Common checked base for API failures; subclasses add a code, status or cause.
 */
package io.element.android.features.login.impl.sonder;

public abstract class SonderApiException extends Exception {
    public SonderApiException(String message) {
        super(message);
    }
}
