package com.solneto.xbqcore.net.photorepair.dto;

import com.solneto.xbqcore.net.BaseDto;

/**
 * Request body of /xbq/api/photorepairmanage/process_repair_order.
 */
public class ProcessRepairOrderDto extends BaseDto {
}
