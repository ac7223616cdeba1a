/*
 * Runs three independent server calls on the network executor. Each posts its reply into its own
 * LiveData: the counsellor list, one counsellor's detail, or the result of a submitted intention.
 * Nothing is cached except the last posted value, so each new load replaces the previous reply for
 * its observers.
 */
package com.solneto.mingxiang.domain.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.mingxiang.MingxiangApiService;
import com.solneto.xbqcore.net.mingxiang.dto.ZixunIntentionDto;
import com.solneto.xbqcore.net.mingxiang.dto.ZixunshiDetailDto;
import com.solneto.xbqcore.net.mingxiang.vo.ZixunshiDetailVO;
import com.solneto.xbqcore.net.mingxiang.vo.ZixunshiVO;

import java.util.List;

/**
 * Loads the counsellor list and a counsellor's detail from the server, and sends a consultation
 * intention to it.
 */
public class ZixunshiViewModel extends ViewModel {
    /**
     * Kept private and exposed read-only through getZixunshiList, unlike the other two LiveData
     * fields, which callers can also write to.
     */
    private final MutableLiveData<DataResponse<List<ZixunshiVO>>> zixunshiList = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<ZixunshiDetailVO>> zixunshiDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> submitZixunIntentionLiveData = new MutableLiveData<>();

    public LiveData<DataResponse<List<ZixunshiVO>>> getZixunshiList() {
        return zixunshiList;
    }

    public void loadZixunshiList() {
        // The request is a plain BaseDto with no filter, so the whole list comes back in one
        // reply.
        AppExecutors.runNetworkIO(() -> zixunshiList.postValue(
                HttpUtils.getService(MingxiangApiService.class).zixunshiList(new BaseDto())));
    }

    public void loadZixunshiDetail(long id) {
        // The id goes into the request body. The reply is posted as it is, success or failure, and
        // the observer checks which one it is.
        AppExecutors.runNetworkIO(() -> zixunshiDetailLiveData.postValue(
                HttpUtils.getService(MingxiangApiService.class).zixunshiDetail(new ZixunshiDetailDto(id))));
    }

    public void submitZixunIntention(long zixunshiId, String phone, String content) {
        // Phone and content are sent exactly as given, because this class does no checking of its
        // own.
        AppExecutors.runNetworkIO(() -> submitZixunIntentionLiveData.postValue(HttpUtils.getService(
                MingxiangApiService.class).submitZixunIntention(new ZixunIntentionDto(zixunshiId, phone, content))));
    }
}
