/*
 * Submits a feedback title and content on the network executor and posts the server's reply to a
 * LiveData that the screen observes.
 */
package com.solneto.mingxiang.domain.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.FeedbackDto;

/**
 * Sends the user's feedback to the server.
 */
public class FeedbackViewModel extends ViewModel {
    public final MutableLiveData<ApiResponse> addFeedbackLiveData = new MutableLiveData<>();

    public void submitFeedback(String title, String content) {
        // postValue is needed because the call runs off the main thread. If two replies arrive
        // before the main thread runs, observers may see only the latest.
        AppExecutors.runNetworkIO(() -> addFeedbackLiveData.postValue(
                HttpUtils.getService(CommonApiService.class).addFeedback(new FeedbackDto(title, content))));
    }
}
