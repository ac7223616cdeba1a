/*
 * Reads resultStatus from a raw Alipay payV2 result map; getResultStatus returns null until parse
 * has run, or when the map lacks that key.
 */
package com.solneto.xbqcore.ui;

import java.util.Map;

/**
 * 解析支付宝payV2返回的结果状态（resultStatus）。
 */
public class PayResultParser {
    private final Map<String, String> rawResult;
    private String resultStatus;

    public PayResultParser(Map<String, String> rawResult) {
        this.rawResult = rawResult;
    }

    public void parse() {
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
