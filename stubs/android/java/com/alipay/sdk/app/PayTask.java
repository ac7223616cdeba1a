/*
 * Ignores the activity and order string; payV2 returns one queued answer, else the unpaid map, and
 * never pays.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Alipay's PayTask (com.alipay.sdk:alipaysdk-android), whose billing is not used here:
 * every payment answers unpaid, as when the user cancels ({resultStatus=6001, memo=用户取消, result=}).
 */
public class PayTask {
    private static final AtomicReference<Map<String, String>> nextResult = new AtomicReference<>();

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = nextResult.getAndSet(null);
        if (result != null) return result;
        result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消");
        result.put("result", "");
        return result;
    }

    /** For tests only: the answer of the next payV2 call (then the unpaid answer again). */
    public static void setNextResult(Map<String, String> result) {
        nextResult.set(result);
    }
}
