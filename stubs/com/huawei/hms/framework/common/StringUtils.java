/* Stand-in for the Huawei HMS framework's StringUtils (Huawei SDK, not on Maven Central): masks URLs written to the log. */
package com.huawei.hms.framework.common;

public final class StringUtils {
    /** Keeps the first half of the text and masks the rest. */
    public static String anonymizeMessage(String message) {
        if (message == null || message.isEmpty()) {
            return "";
        }
        return message.substring(0, message.length() / 2) + "****";
    }
}
