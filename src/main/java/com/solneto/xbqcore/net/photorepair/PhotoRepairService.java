/*
 * Retrofit POST declarations for photo-repair orders. The calls that list or create orders return
 * RepairOrderVO data inside a DataResponse, while upload and cancel return only an ApiResponse
 * status.
 */
package com.solneto.xbqcore.net.photorepair;

import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.photorepair.dto.CancelFreeOrderDto;
import com.solneto.xbqcore.net.photorepair.dto.NewFreeOrderDto;
import com.solneto.xbqcore.net.photorepair.dto.UploadPhotoDto;
import com.solneto.xbqcore.net.photorepair.vo.RepairOrderVO;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PhotoRepairService {

    @POST("/xbq/api/photorepair/repair_orders")
    DataResponse<List<RepairOrderVO>> repairOrders(@Body BaseDto baseDto);

    /**
     * Returns the new order as a single RepairOrderVO, the same type that repairOrders returns in
     * its list.
     */
    @POST("/xbq/api/photorepair/new_free_order")
    DataResponse<RepairOrderVO> newFreeOrder(@Body NewFreeOrderDto dto);

    @POST("/xbq/api/photorepair/upload_photo")
    ApiResponse uploadPhoto(@Body UploadPhotoDto dto);

    @POST("/xbq/api/photorepair/cancel_free_order")
    ApiResponse cancelFreeOrder(@Body CancelFreeOrderDto dto);
}
