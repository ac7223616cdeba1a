/*
 * Read-only holder for the seven WeChat app-pay fields, all strings. Nothing in the class sets
 * them, so they arrive only by parsing an order's payment-data JSON, as carried by
 * ConfirmOrderVO.getPaymentData.
 */
package com.solneto.xbqcore.base;

/**
 * The WeChat app-pay request fields that the server returns as an order's payment data (JSON).
 */
public class WxPayAppOrderResult {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
