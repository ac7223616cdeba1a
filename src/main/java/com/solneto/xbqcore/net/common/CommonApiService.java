/*
 * Retrofit interface for the shared server endpoints. Most methods return DataResponse or
 * ApiResponse directly instead of a Call. That relies on a call adapter such as
 * DataResponseCallAdapter, which runs the request synchronously, so callers invoke these methods
 * from a worker thread such as AppExecutors.runNetworkIO. Each POST sends a BaseDto subclass as
 * its body. The two downloads return a Call, so the caller decides how to execute them.
 */
package com.solneto.xbqcore.net.common;

import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.common.dto.ChangePasswordDto;
import com.solneto.xbqcore.net.common.dto.ConfirmOrderDto;
import com.solneto.xbqcore.net.common.dto.DeviceLoginDto;
import com.solneto.xbqcore.net.common.dto.DownloadFileDto;
import com.solneto.xbqcore.net.common.dto.FeedbackDto;
import com.solneto.xbqcore.net.common.dto.LoginDto;
import com.solneto.xbqcore.net.common.dto.OrderStatusDto;
import com.solneto.xbqcore.net.common.dto.ProductListDto;
import com.solneto.xbqcore.net.common.dto.RegisterDto;
import com.solneto.xbqcore.net.common.vo.ConfirmOrderVO;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.common.vo.OrderVO;
import com.solneto.xbqcore.net.common.vo.ProductVO;
import com.solneto.xbqcore.net.common.vo.UserFeatureVO;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The server's shared endpoints: accounts, feedback, products, orders and files.
 */
public interface CommonApiService {

    @POST("/xbq/api/user/device_login")
    DataResponse<LoginVO> deviceLogin(@Body DeviceLoginDto dto);

    @POST("/xbq/api/user/login")
    DataResponse<LoginVO> login(@Body LoginDto dto);

    @POST("/xbq/api/user/register")
    ApiResponse register(@Body RegisterDto dto);

    @POST("/xbq/api/user/change_password")
    ApiResponse changePassword(@Body ChangePasswordDto dto);

    /**
     * Takes a bare BaseDto because no extra request fields are sent.
     */
    @POST("/xbq/api/user/user_features")
    DataResponse<List<UserFeatureVO>> userFeatures(@Body BaseDto dto);

    @POST("/xbq/api/common/add_feedback")
    ApiResponse addFeedback(@Body FeedbackDto dto);

    @POST("/xbq/api/product/list")
    DataResponse<List<ProductVO>> productList(@Body ProductListDto dto);

    @POST("/xbq/api/order/confirm")
    DataResponse<ConfirmOrderVO> confirmOrder(@Body ConfirmOrderDto dto);

    @POST("/xbq/api/order/status")
    DataResponse<OrderVO> orderStatus(@Body OrderStatusDto dto);

    /**
     * Multipart upload of a single part; the reply's data is a Long.
     */
    @Multipart
    @POST("/xbq/api/file/upload")
    DataResponse<Long> uploadFile(@Part MultipartBody.Part file);

    @Streaming
    @POST("/xbq/api/file/download")
    Call<ResponseBody> downloadFile(@Body DownloadFileDto dto);

    @GET
    @Streaming
    Call<ResponseBody> downloadAnyFile(@Url String url);
}
