/*
 * Stand-in for UMeng's analytics SDK (com.umeng.umsdk:common). The served jars (9.3.8 and later) are
 * DEX-converted classes without stack map frames, which the JVM's verifier rejects under Robolectric,
 * so this keeps the one call the app makes and sends nothing anywhere.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /** Nothing to set up: the stand-in collects and sends nothing. */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
