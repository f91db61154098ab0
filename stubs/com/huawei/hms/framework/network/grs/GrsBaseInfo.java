/*
 * Stand-in for the Huawei GRS SDK's GrsBaseInfo (Huawei SDK, not on Maven Central): the app and the
 * countries a look-up is routed by, the query timeout (seconds) and the cache key built from them.
 */
package com.huawei.hms.framework.network.grs;

import android.content.Context;

import java.util.Objects;

public class GrsBaseInfo implements Cloneable {
    private String appName;
    private String serCountry;
    private String regCountry;
    private String issueCountry;
    private String versionName;
    private int queryTimeout = 10;

    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public String getSerCountry() { return serCountry; }
    public void setSerCountry(String serCountry) { this.serCountry = serCountry; }
    public String getRegCountry() { return regCountry; }
    public void setRegCountry(String regCountry) { this.regCountry = regCountry; }
    public String getIssueCountry() { return issueCountry; }
    public void setIssueCountry(String issueCountry) { this.issueCountry = issueCountry; }
    public void setVersionName(String versionName) { this.versionName = versionName; }
    public int getQueryTimeout() { return queryTimeout; }
    public void setQueryTimeout(int queryTimeout) { this.queryTimeout = queryTimeout; }

    /** Code of the app name and the three countries (clients with equal codes share one registry key). */
    public int uniqueCode() {
        return Objects.hash(appName, serCountry, regCountry, issueCountry);
    }

    /** Every field equal. */
    public boolean compare(GrsBaseInfo other) {
        return other != null && uniqueCode() == other.uniqueCode() && Objects.equals(appName, other.appName)
                && Objects.equals(serCountry, other.serCountry) && Objects.equals(regCountry, other.regCountry)
                && Objects.equals(issueCountry, other.issueCountry) && Objects.equals(versionName, other.versionName)
                && queryTimeout == other.queryTimeout;
    }

    @Override
    public GrsBaseInfo clone() throws CloneNotSupportedException {
        return (GrsBaseInfo) super.clone();
    }

    public GrsBaseInfo copy() {
        GrsBaseInfo copy = new GrsBaseInfo();
        copy.appName = appName;
        copy.serCountry = serCountry;
        copy.regCountry = regCountry;
        copy.issueCountry = issueCountry;
        copy.versionName = versionName;
        copy.queryTimeout = queryTimeout;
        return copy;
    }

    /** Cache key: the package, then the app name and the three countries when asked for. */
    public String getGrsParasKey(boolean withAppName, boolean withCountries, Context context) {
        StringBuilder key = new StringBuilder(context.getPackageName());
        if (withAppName) {
            key.append('#').append(appName);
        }
        if (withCountries) {
            key.append('#').append(serCountry).append('#').append(regCountry).append('#').append(issueCountry);
        }
        return key.toString();
    }
}
