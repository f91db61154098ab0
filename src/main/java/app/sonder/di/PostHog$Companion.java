/*
 * Declares a class whose only constructor takes an int and stores nothing.
 */
package app.sonder.di;


public class PostHog$Companion {
    public PostHog$Companion(int p0) {

    }
}
