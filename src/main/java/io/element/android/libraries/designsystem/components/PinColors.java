/*
 * Immutable holder for six colours stored as long values: fill, stroke, dot, and the avatar's
 * stroke, background and foreground. Equality and hashing compare the raw longs, and toString
 * formats each one with ColorJava.colorToString.
 */
package io.element.android.libraries.designsystem.components;

import io.element.android.libraries.designsystem.utils.ColorJava;

public final class PinColors {
    public final long avatarBackground;
    public final long avatarForeground;
    public final long avatarStroke;
    public final long dot;
    public final long fill;
    public final long stroke;

    /**
     * The parameter order is fill, stroke, dot, then the three avatar colours, which is not the
     * order the fields are declared in, so positional callers must follow this signature.
     */
    public PinColors(long fill, long stroke, long dot, long avatarStroke, long avatarBackground, long avatarForeground) {
        this.fill = fill;
        this.stroke = stroke;
        this.dot = dot;
        this.avatarStroke = avatarStroke;
        this.avatarBackground = avatarBackground;
        this.avatarForeground = avatarForeground;
    }

    /**
     * Two instances are equal only when all six longs match exactly. The instanceof check also
     * returns false for null and for other types.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PinColors)) {
            return false;
        }
        PinColors pinColors = (PinColors) o;
        return this.fill == pinColors.fill && this.stroke == pinColors.stroke && this.dot == pinColors.dot && this.avatarStroke == pinColors.avatarStroke && this.avatarBackground == pinColors.avatarBackground && this.avatarForeground == pinColors.avatarForeground;
    }

    @Override
    public final int hashCode() {
        // Folds the six field hashes in constructor order using the usual multiply-by-31 step, and
        // int overflow simply wraps. Any two objects that are equal under equals get the same
        // hash.
        return (((((((((Long.hashCode(this.fill) * 31) + Long.hashCode(this.stroke)) * 31) + Long.hashCode(this.dot)) * 31) + Long.hashCode(this.avatarStroke)) * 31) + Long.hashCode(this.avatarBackground)) * 31) + Long.hashCode(this.avatarForeground);
    }

    @Override
    public final String toString() {
        return "PinColors(fill=" + ColorJava.colorToString(this.fill) + ", stroke=" + ColorJava.colorToString(this.stroke) + ", dot=" + ColorJava.colorToString(this.dot) + ", avatarStroke=" + ColorJava.colorToString(this.avatarStroke) + ", avatarBackground=" + ColorJava.colorToString(this.avatarBackground) + ", avatarForeground=" + ColorJava.colorToString(this.avatarForeground) + ")";
    }
}
