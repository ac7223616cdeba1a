/*
 * Describes one product for sale; CommonProductAdapter shows its name, its price as a plain
 * decimal after a currency sign, and its description when it has one.
 */
package com.solneto.xbqcore.net.common.vo;

import java.math.BigDecimal;

/**
 * A product on sale.
 */
public class ProductVO {
    private String sku;
    private String name;
    private String feature;
    private BigDecimal price;
    private String desc;

    public String getSku() {
        return sku;
    }

    public String getName() {
        return name;
    }

    public String getFeature() {
        return feature;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getDesc() {
        return desc;
    }
}
