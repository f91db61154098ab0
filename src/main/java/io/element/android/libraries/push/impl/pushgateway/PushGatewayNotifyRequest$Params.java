/*
 * Holds the url, app id and push key for a push gateway notify request. Equality and hashing
 * depend only on these three fields, while the text form also shows a fixed event id and room id
 * that are the same for every instance.
 */
package io.element.android.libraries.push.impl.pushgateway;

public final class PushGatewayNotifyRequest$Params {
    public final String url;
    public final String appId;
    public final String pushKey;

    public PushGatewayNotifyRequest$Params(String url, String appId, String pushKey) {
        this.url = url;
        this.appId = appId;
        this.pushKey = pushKey;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns true for the same instance, and otherwise only for another Params whose url,
        // appId and pushKey are all equal. This side's fields must be non-null, since calling
        // equals on a null field throws NullPointerException.
        boolean result;
        if (this != other) {
            result = false;
            if (other instanceof PushGatewayNotifyRequest$Params) {
                PushGatewayNotifyRequest$Params params = (PushGatewayNotifyRequest$Params) other;
                if (this.url.equals(params.url) &&
                        this.appId.equals(params.appId) &&
                        this.pushKey.equals(params.pushKey)) {
                    result = true;
                }
            }
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Chains the url, appId and pushKey hashes with the usual multiply-by-31 steps, then folds in
     * two constants that are the same for every instance, so equal Params always produce the same
     * hash.
     */
    @Override
    public final int hashCode() {
        // The trailing constants are the hashes of the fixed eventId and roomId values
        return ((this.pushKey.hashCode() + ((this.appId.hashCode() + (this.url.hashCode() * 31)) * 31)) * 31 + 345454772) * 31 + 1765766530;
    }

    @Override
    public final String toString() {
        return "Params(url=" + this.url + ", appId=" + this.appId + ", pushKey=" + this.pushKey + ", eventId=$THIS_IS_A_FAKE_EVENT_ID, roomId=!room:domain)";
    }
}
