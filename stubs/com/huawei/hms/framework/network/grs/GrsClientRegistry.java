/* Stand-in for the Huawei GRS SDK's client registry (Huawei SDK, not on Maven Central): clients by package name + base-info code. */
package com.huawei.hms.framework.network.grs;

import java.util.HashMap;
import java.util.Map;

public final class GrsClientRegistry {
    public static final Object lock = new Object();
    public static final Map<String, GrsClientImpl> clients = new HashMap<>();
}
