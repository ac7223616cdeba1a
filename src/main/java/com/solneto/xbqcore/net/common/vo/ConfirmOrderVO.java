package com.solneto.xbqcore.net.common.vo;

import com.solneto.xbqcore.constants.PayTypeEnum;

/**
 * A created order with the data its pay type needs.
 */
public class ConfirmOrderVO {
    private String orderNo;
    private PayTypeEnum payType;
    private String paymentData;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public PayTypeEnum getPayType() {
        return payType;
    }

    public void setPayType(PayTypeEnum payType) {
        this.payType = payType;
    }

    public String getPaymentData() {
        return paymentData;
    }

    public void setPaymentData(String paymentData) {
        this.paymentData = paymentData;
    }
}
