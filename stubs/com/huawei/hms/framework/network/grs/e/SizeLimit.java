/* Stand-in for the Huawei GRS SDK's cache-state holder (Huawei SDK, not on Maven Central): limit 1 = fresh cache, 2 = stale or missing. */
package com.huawei.hms.framework.network.grs.e;

public final class SizeLimit {
    public int limit;
}
