/*
 * Takes an Android Context at construction and defines nothing else.
 */
package io.element.android.libraries.pushproviders.firebase;


public class DefaultIsPlayServiceAvailable {
    public DefaultIsPlayServiceAvailable(android.content.Context p0) {

    }
}
