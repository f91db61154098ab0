/*
 * Immutable value of five ints: a start and end line, a start and end offset, and a leading
 * margin. Equality, hashing and the text form all use the same five fields, so equal instances
 * behave as one key in maps and sets.
 */
package io.element.android.wysiwyg.view.inlinebg;

public final class DrawPosition {
    public final int leadingMargin;
    public final int startOffset;
    public final int endOffset;
    public final int startLine;
    public final int endLine;

    /**
     * Arguments come lines first, then offsets, then the margin, which differs from the field
     * declaration order; swapping two ints here still compiles, so callers must keep this order.
     */
    public DrawPosition(int startLine, int endLine, int startOffset, int endOffset, int leadingMargin) {
        this.leadingMargin = leadingMargin;
        this.endOffset = endOffset;
        this.startOffset = startOffset;
        this.endLine = endLine;
        this.startLine = startLine;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DrawPosition)) return false;

        var that = (DrawPosition) o;
        if (startLine != that.startLine
                || endLine != that.endLine
                || startOffset != that.startOffset
                || endOffset != that.endOffset
                || leadingMargin != that.leadingMargin
        ) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31 in equals order: with startLine 1, endLine 2 and the
     * rest 0, the steps give 1, 33, 1023, 31713, then 983103.
     */
    @Override
    public final int hashCode() {
        var result = Integer.hashCode(startLine);
        result = 31 * result + Integer.hashCode(endLine);
        result = 31 * result + Integer.hashCode(startOffset);
        result = 31 * result + Integer.hashCode(endOffset);
        result = 31 * result + Integer.hashCode(leadingMargin);
        return result;
    }

    @Override
    public final String toString() {
        return "DrawPosition(startLine=" + startLine
                + ", endLine=" + endLine
                + ", startOffset=" + startOffset
                + ", endOffset=" + endOffset
                + ", leadingMargin=" + leadingMargin
                + ")";
    }
}
