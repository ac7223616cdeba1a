package com.solneto.mingxiang.domain.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.mingxiang.MingxiangApiService;
import com.solneto.xbqcore.net.mingxiang.vo.ZixunshiVO;

import java.util.List;

/**
 * Loads the counsellor list from the server.
 */
public class ZixunshiViewModel extends ViewModel {
    private final MutableLiveData<DataResponse<List<ZixunshiVO>>> zixunshiList = new MutableLiveData<>();

    public LiveData<DataResponse<List<ZixunshiVO>>> getZixunshiList() {
        return zixunshiList;
    }

    public void loadZixunshiList() {
        AppExecutors.runNetworkIO(() -> zixunshiList.postValue(
                HttpUtils.getService(MingxiangApiService.class).zixunshiList(new BaseDto())));
    }
}
