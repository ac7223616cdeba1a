/*
 * Declares Retrofit POST endpoints for text-to-voice tasks and music. Every method except taskfile
 * wraps its reply in a DataResponse or an ApiResponse, while taskfile returns the raw response
 * body.
 */
package com.solneto.xbqcore.net.textvoice;

import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.PagedList;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.Call;
import retrofit2.http.POST;
import okhttp3.ResponseBody;

public interface TextVoiceApiService {
    @POST("/xbq/api/textvoice/speakers")
    DataResponse<SpeakerListVO> speakers(@Body BaseDto filter);

    @POST("/xbq/api/textvoice/newtask")
    DataResponse<TextVoiceTaskVO> newtask(@Body NewTextVoiceDto dto);

    @POST("/xbq/api/textvoice/taskdetail")
    DataResponse<TextVoiceTaskVO> taskdetail(@Body TextVoiceTaskDto dto);

    /**
     * Call<ResponseBody> is not claimed by the LiveData adapter factory, so the caller must
     * execute or enqueue the call itself and read the body stream.
     */
    @POST("/xbq/api/textvoice/taskfile")
    Call<ResponseBody> taskfile(@Body TextVoiceTaskDto dto);

    @POST("/xbq/api/textvoice/music_list")
    DataResponse<MusicListVO> musicList(@Body BaseDto dto);

    @POST("/xbq/api/textvoice/unlock_music")
    ApiResponse unlockMusic(@Body UnlockMusicDto dto);

    @POST("/xbq/api/textvoice/music_group_list")
    DataResponse<List<String>> musicGroupList(@Body BaseDto dto);


    @POST("/xbq/api/textvoice/music_by_group")
    DataResponse<PagedList<MusicVO>> musicByGroup(@Body MusicByGroupDto dto);


    @POST("/xbq/api/textvoice/unlocked_music_list")
    DataResponse<List<Long>> unlockedMusicList(@Body BaseDto dto);
}
