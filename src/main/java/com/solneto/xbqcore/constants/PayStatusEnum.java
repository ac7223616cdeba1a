/*
 * Four plain order-state constants with no fields or behaviour.
 */
package com.solneto.xbqcore.constants;

/**
 * States of an order.
 */
public enum PayStatusEnum {
    PENDING,
    PAID,
    REFUNDED,
    CLOSED
}
