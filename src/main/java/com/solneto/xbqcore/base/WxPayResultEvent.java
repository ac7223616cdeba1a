/*
 * Immutable EventBus message: all three values are fixed at construction and only getters follow,
 * so a subscriber reads exactly what the poster passed.
 */
package com.solneto.xbqcore.base;

/**
 * The outcome of a WeChat payment, posted on the EventBus.
 */
public class WxPayResultEvent {
    private final boolean success;
    /**
     * Stored exactly as given; nothing here requires it to be null on success.
     */
    private final String errorMessage;
    private final String orderNo;

    public WxPayResultEvent(boolean success, String errorMessage, String orderNo) {
        this.success = success;
        this.errorMessage = errorMessage;
        this.orderNo = orderNo;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
