/*
 * Retrofit endpoint declarations for the mingxiang API. Each method POSTs its dto as the request
 * body, and its return type tells whether the reply carries data (a DataResponse of the named
 * element type) or only a status (ApiResponse).
 */
package com.solneto.xbqcore.net.mingxiang;

import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.mingxiang.dto.MusicInGroupDto;
import com.solneto.xbqcore.net.mingxiang.dto.ZixunIntentionDto;
import com.solneto.xbqcore.net.mingxiang.dto.ZixunshiDetailDto;
import com.solneto.xbqcore.net.mingxiang.vo.MingxiangMusicGroupVO;
import com.solneto.xbqcore.net.mingxiang.vo.MingxiangMusicVO;
import com.solneto.xbqcore.net.mingxiang.vo.ZixunshiDetailVO;
import com.solneto.xbqcore.net.mingxiang.vo.ZixunshiVO;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MingxiangApiService {

    @POST("/xbq/api/mingxiang/all_group")
    DataResponse<List<MingxiangMusicGroupVO>> allGroup(@Body BaseDto dto);

    @POST("/xbq/api/mingxiang/music_in_group")
    DataResponse<List<MingxiangMusicVO>> musicInGroup(@Body MusicInGroupDto dto);

    @POST("/xbq/api/mingxiang/zixunshi_list")
    DataResponse<List<ZixunshiVO>> zixunshiList(@Body BaseDto dto);

    @POST("/xbq/api/mingxiang/zixunshi_detail")
    DataResponse<ZixunshiDetailVO> zixunshiDetail(@Body ZixunshiDetailDto dto);

    /**
     * Declared as a raw ApiResponse, so no payload type is given to the converter and callers get
     * only the status.
     */
    @POST("/xbq/api/mingxiang/submit_zixun_intention")
    ApiResponse submitZixunIntention(@Body ZixunIntentionDto dto);
}
