/*
 * Plain pay-method constants, carried as payType by ConfirmOrderDto and ConfirmOrderVO.
 */
package com.solneto.xbqcore.constants;

/**
 * Ways to pay for an order.
 */
public enum PayTypeEnum {
    ALIPAY_APP,
    WXPAY_APP,
    MIAODAO_WXPAY
}
