/*
 * Holds one feature string as the product filter; it is the request's only field of its own.
 */
package com.solneto.xbqcore.net.common.dto;

import com.solneto.xbqcore.net.BaseDto;

/**
 * Request body of /xbq/api/product/list (a null feature lists all products).
 */
public class ProductListDto extends BaseDto {
    public String feature;

    public ProductListDto(String feature) {
        this.feature = feature;
    }
}
