/*
 * A stateless ChangeServerError variant shared as one INSTANCE; its private constructor passes a
 * null message.
 */
package io.element.android.features.login.impl.error;

public final class ChangeServerError$InvalidServer extends ChangeServerError {
    public static final ChangeServerError$InvalidServer INSTANCE = new ChangeServerError$InvalidServer();

    private ChangeServerError$InvalidServer() {
        super(null);
    }
}
