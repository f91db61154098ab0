/*
 * cleanedPersonName trims its input, turns null or blank into null and hands the rest to
 * sanitizedMatrixRoomTitle. That method keeps a name that isUndesirable accepts and otherwise
 * returns strippingWasPrefix's result, so for any non-empty name the answer is settled at that
 * step.
 */
package io.element.android.features.home.impl.sonder.contacts;

import java.util.Locale;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

/**
 * Cleans a direct chat's display name: placeholder names are dropped and a leading "was " is
 * stripped to the inner name when that name is usable.
 */
public abstract class SonderDirectChatDisplayName {
    /**
     * Entries are lowercase because isUndesirable trims and lowercases a name in Locale.ROOT
     * before the lookup, so "Empty Chat" matches.
     */
    public static final Set<String> undesirableExact = ArraysKt.toSet(new String[]{"empty room", "empty chat",
            "empty conversation"});

    /**
     * @param raw display name of the direct chat
     * @return the name to show for the person, or null if there is no usable name
     */
    public static String cleanedPersonName(String raw) {
        String t;
        if (raw != null) {
            t = StringsKt.trim(raw).toString();
        } else {
            t = null;
        }
        if (t == null) {
            t = "";
        }
        if (t.length() == 0) {
            return null;
        }
        // For "  Was Alice ", the trimmed text starts with "was " once lowercased, so the prefix
        // is stripped and "Alice" is returned.
        String md = sanitizedMatrixRoomTitle(t);
        if (md != null) {
            return md;
        }
        String str = strippingWasPrefix(t);
        if (str != null) {
            return str;
        }
        if (isUndesirable(t)) {
            return null;
        }
        return t;
    }

    public static boolean isUndesirable(String name) {
        String lowercase = StringsKt.trim(name).toString().toLowerCase(Locale.ROOT);
        if (lowercase.length() == 0) {
            return true;
        }
        boolean contains = undesirableExact.contains(lowercase);
        if (contains) {
            return true;
        }
        // The space is part of the check, so "Wasabi" stays usable.
        return StringsKt.startsWith(lowercase, "was ", false);
    }

    public static String sanitizedMatrixRoomTitle(String name) {
        String trimmed2;
        if (name != null) {
            trimmed2 = StringsKt.trim(name).toString();
        } else {
            trimmed2 = null;
        }
        if (trimmed2 == null) {
            trimmed2 = "";
        }
        if (trimmed2.length() == 0) {
            return null;
        }
        if (isUndesirable(trimmed2)) {
            return strippingWasPrefix(trimmed2);
        }
        return trimmed2;
    }

    public static String strippingWasPrefix(String name) {
        // 4 is the length of "was "; drop works on the original name, so the inner name keeps its
        // case. name must not be null.
        int length = 4;
        String lowercase = name.toLowerCase(Locale.ROOT);
        String lower = lowercase;
        if (StringsKt.startsWith(lower, "was ", false)) {
            String inner = StringsKt.trim(StringsKt.drop(name, length)).toString();
            if (inner.length() > 0) {
                // "was empty room" yields "empty room", which is itself undesirable, so null is
                // returned.
                if (!isUndesirable(inner)) return inner;
            }
        }
        return null;
    }
}
