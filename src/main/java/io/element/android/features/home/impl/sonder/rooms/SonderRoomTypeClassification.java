/*
 * Immutable pair of a SonderRoomType and an isKnown flag, compared by value. Two classifications
 * are equal only when both the type and the flag match, and the hash and the text use the same two
 * fields.
 */
package io.element.android.features.home.impl.sonder.rooms;

public final class SonderRoomTypeClassification {
    public final SonderRoomType type;
    public final boolean isKnown;

    public SonderRoomTypeClassification(SonderRoomType type, boolean isKnown) {
        // getClass throws NullPointerException for a null type, so type is never null afterwards
        // and hashCode can call it.
        type.getClass();
        this.type = type;
        this.isKnown = isKnown;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SonderRoomTypeClassification)) {
            return false;
        }
        SonderRoomTypeClassification sonderRoomTypeClassification = (SonderRoomTypeClassification) o;
        if (this.type != sonderRoomTypeClassification.type) {
            return false;
        }
        if (this.isKnown != sonderRoomTypeClassification.isKnown) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.type.hashCode() * 31;
        boolean known = this.isKnown;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two flags of one type
        // always hash apart.
        int iHashCode = Boolean.hashCode(known) + i;
        return iHashCode;
    }

    @Override
    public final String toString() {
        SonderRoomType sonderRoomType = this.type;
        boolean z = this.isKnown;
        StringBuilder sb = new StringBuilder("SonderRoomTypeClassification(type=");
        sb.append(sonderRoomType);
        sb.append(", isKnown=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
