package io.element.android.features.preferences.impl.about;

/**
 * Stateless singleton compared by type, so any instance equals INSTANCE.
 */
public final class ElementLegal$Copyright extends ElementLegal {
    public static final ElementLegal$Copyright INSTANCE = new ElementLegal$Copyright();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ElementLegal$Copyright;
    }

    public final int hashCode() {
        // Constant hash keeps hashing consistent with the type-only equals.
        return -101568329;
    }

    public final String toString() {
        return "Copyright";
    }
}
