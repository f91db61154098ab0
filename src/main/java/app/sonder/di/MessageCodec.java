/*
 * Declares a class whose only constructor takes an int and stores nothing.
 */
package app.sonder.di;


public class MessageCodec {
    public MessageCodec(int p0) {

    }
}
