/*
 * Immutable value naming a span by its start, its end and its Class; equals, hashCode and toString
 * all use these three fields, so equal positions collapse to one entry in hash-based collections.
 */
package io.element.android.wysiwyg.view.inlinebg;

public final class SpanPosition {
    public final int spanStart;
    public final int spanEnd;
    public final Class spanType;

    public SpanPosition(int spanStart, int spanEnd, Class spanType) {
        this.spanStart = spanStart;
        this.spanEnd = spanEnd;
        this.spanType = spanType;
    }

    /**
     * spanType must be non-null, since equals and hashCode call its methods; two positions with
     * the same bounds but different classes are unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SpanPosition) {
                var that = (SpanPosition) o;
                return this.spanStart == that.spanStart
                        && this.spanEnd == that.spanEnd
                        && this.spanType.equals(that.spanType);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        var result = Integer.hashCode(spanStart);
        result = 31 * result + Integer.hashCode(spanEnd);
        result = 31 * result + spanType.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SpanPosition(spanStart=" + spanStart
                + ", spanEnd=" + spanEnd
                + ", spanType=" + spanType
                + ")";
    }
}
