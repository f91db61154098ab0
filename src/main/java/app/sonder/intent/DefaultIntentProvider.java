/*
 * Declares a class whose constructor takes a Context and a MessageCodec and stores neither.
 */
package app.sonder.intent;


public class DefaultIntentProvider {
    public DefaultIntentProvider(android.content.Context p0, app.sonder.di.MessageCodec p1) {

    }
}
