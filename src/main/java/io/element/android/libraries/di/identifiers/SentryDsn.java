/*
 * Wraps a single string in a public final field, stored as given.
 */
package io.element.android.libraries.di.identifiers;


public class SentryDsn {
    public final String value;

    public SentryDsn(String value) {
        this.value = value;
    }
}
