/*
 * Holds one order's number, SKU and payment state; ProductViewModel polls getPayStatus and keeps
 * waiting while it is PENDING.
 */
package com.solneto.xbqcore.net.common.vo;

import com.solneto.xbqcore.constants.PayStatusEnum;

/**
 * The state of an order.
 */
public class OrderVO {
    private String orderNo;
    private String sku;
    private PayStatusEnum payStatus;

    public String getOrderNo() {
        return orderNo;
    }

    public String getSku() {
        return sku;
    }

    public PayStatusEnum getPayStatus() {
        return payStatus;
    }
}
