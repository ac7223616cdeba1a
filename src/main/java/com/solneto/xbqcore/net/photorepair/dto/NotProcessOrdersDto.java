package com.solneto.xbqcore.net.photorepair.dto;

import com.solneto.xbqcore.net.BaseDto;

/**
 * Request body of /xbq/api/photorepairmanage/not_process_orders.
 */
public class NotProcessOrdersDto extends BaseDto {
}
