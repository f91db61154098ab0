/*
 * Stand-in for a class that R8 merged under this Huawei SDK name (not on Maven Central): a holder whose id picks
 * its role. FD builds it with id 18 as the clock of the upload scheduler config; only the constructor is called.
 */
package com.huawei.hms.core.aidl;

public final class MessageCodec {
    public final int classId;

    public MessageCodec(int i) {
        this.classId = i;
    }
}
