/*
 * Holds a pair of int values, title and subtitle, with value equality. Two instances are equal
 * exactly when both ints match, and the hash and text form are built from the same two fields.
 */
package io.element.android.features.home.impl.filters;

public final class RoomListFiltersEmptyStateResources {
    public static final RoomListFiltersEmptyStateResources$Companion Companion = new RoomListFiltersEmptyStateResources$Companion();
    public final int title;
    public final int subtitle;

    public RoomListFiltersEmptyStateResources(int title, int subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomListFiltersEmptyStateResources)) {
            return false;
        }
        RoomListFiltersEmptyStateResources roomListFiltersEmptyStateResources = (RoomListFiltersEmptyStateResources) obj;
        if (this.title != roomListFiltersEmptyStateResources.title) {
            return false;
        }
        return this.subtitle == roomListFiltersEmptyStateResources.subtitle;
    }

    public final int hashCode() {
        // The hash is 31 * hash(title) + hash(subtitle). For example, title 2 and subtitle 5 give
        // 62 + 5 = 67, so equal pairs always hash alike.
        return Integer.hashCode(this.subtitle) + (Integer.hashCode(this.title) * 31);
    }

    public final String toString() {
        return "RoomListFiltersEmptyStateResources(title=" + this.title + ", subtitle=" + this.subtitle + ")";
    }
}
