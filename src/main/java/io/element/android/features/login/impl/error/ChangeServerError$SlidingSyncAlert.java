/*
 * A stateless ChangeServerError variant kept as one shared INSTANCE, which its private constructor
 * builds with a null message.
 */
package io.element.android.features.login.impl.error;

public final class ChangeServerError$SlidingSyncAlert extends ChangeServerError {
    public static final ChangeServerError$SlidingSyncAlert INSTANCE = new ChangeServerError$SlidingSyncAlert();

    private ChangeServerError$SlidingSyncAlert() {
        super(null);
    }
}
