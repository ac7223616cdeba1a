package com.solneto.xbqcore.net.photorepair.dto;

import com.solneto.xbqcore.net.BaseDto;

/**
 * Request body of /xbq/api/photorepair/new_free_order.
 */
public class NewFreeOrderDto extends BaseDto {
}
