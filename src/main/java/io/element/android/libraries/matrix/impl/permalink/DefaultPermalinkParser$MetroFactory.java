/*
 * A Metro Factory that picks what to build by its id. Every invoke returns a new object:
 * DefaultPermalinkParser for -1, DefaultPermalinkBuilder for 0, and IllegalStateException for any
 * other id.
 */
package io.element.android.libraries.matrix.impl.permalink;

import dev.zacsweers.metro.internal.Factory;

public class DefaultPermalinkParser$MetroFactory implements Factory<Object> {
    public final int id;

    /**
     * Shared instance with id 0, so its invoke builds a DefaultPermalinkBuilder.
     */
    public static final DefaultPermalinkParser$MetroFactory INSTANCE = new DefaultPermalinkParser$MetroFactory(0);

    /**
     * The flag's value is ignored; either value gives id -1.
     */
    public DefaultPermalinkParser$MetroFactory(boolean p0) {
        this.id = -1;
    }

    public DefaultPermalinkParser$MetroFactory(int p0) {
        this.id = p0;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case -1:
                return new io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser();
            case 0:
                return new io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder();
            default:
                throw new IllegalStateException("DefaultPermalinkParser$MetroFactory id " + id + " is not wired");
        }
    }
}
