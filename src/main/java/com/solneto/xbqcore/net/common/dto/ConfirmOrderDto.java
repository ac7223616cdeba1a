/*
 * Order-creation request: the product sku, chosen pay type, phone, pay-apps text, price and
 * remark, all public and set by the constructor.
 */
package com.solneto.xbqcore.net.common.dto;

import com.solneto.xbqcore.constants.PayTypeEnum;
import com.solneto.xbqcore.net.BaseDto;

import java.math.BigDecimal;

/**
 * Request body of /xbq/api/order/confirm.
 */
public class ConfirmOrderDto extends BaseDto {
    public String sku;
    public PayTypeEnum payType;
    public String phone;
    public String payAppsDesc;
    /**
     * BigDecimal keeps the price as an exact decimal, with no binary rounding.
     */
    public BigDecimal price;
    public String remark;

    public ConfirmOrderDto(String sku, PayTypeEnum payType, String phone, String payAppsDesc, BigDecimal price, String remark) {
        this.sku = sku;
        this.payType = payType;
        this.phone = phone;
        this.payAppsDesc = payAppsDesc;
        this.price = price;
        this.remark = remark;
    }
}
