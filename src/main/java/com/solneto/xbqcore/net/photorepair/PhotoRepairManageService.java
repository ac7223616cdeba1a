/*
 * Retrofit POST declarations for handling repair orders: one returns the unprocessed orders as a
 * PagedList inside a DataResponse, and the other processes a single order and returns only an
 * ApiResponse status.
 */
package com.solneto.xbqcore.net.photorepair;

import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.PagedList;
import com.solneto.xbqcore.net.photorepair.dto.NotProcessOrdersDto;
import com.solneto.xbqcore.net.photorepair.dto.ProcessRepairOrderDto;
import com.solneto.xbqcore.net.photorepair.vo.RepairOrderVO;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PhotoRepairManageService {

    @POST("/xbq/api/photorepairmanage/not_process_orders")
    DataResponse<PagedList<RepairOrderVO>> notProcessOrders(@Body NotProcessOrdersDto dto);

    @POST("/xbq/api/photorepairmanage/process_repair_order")
    ApiResponse processRepirOrder(@Body ProcessRepairOrderDto dto);
}
