package com.solneto.xbqcore.net.photorepair.dto;

import com.solneto.xbqcore.net.BaseDto;

/**
 * Request body of /xbq/api/photorepair/cancel_free_order.
 */
public class CancelFreeOrderDto extends BaseDto {
}
