package com.solneto.xbqcore.net.livedatacalladapter;

import androidx.lifecycle.LiveData;

import com.solneto.xbqcore.net.ApiResponse;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import unnamed.Logger;
import retrofit2.Response;

@SuppressWarnings("ALL")
public final class LiveDataApiResponseCallAdapter implements CallAdapter<ApiResponse, LiveData<ApiResponse>> {

    private final Type responseType;

    public LiveDataApiResponseCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public LiveData<ApiResponse> adapt(Call<ApiResponse> call) {
        return new LiveData<ApiResponse>() {
            private static final int UNKNOWN_CODE = 111;
            // Set only after a response arrives, so later activations reuse the last posted value
            // instead of enqueueing again; a failure leaves it false.
            private boolean isSuccess = false;

            @Override
            protected void onActive() {
                super.onActive();
                if (!isSuccess) {
                    enqueue();
                }
            }

            private void enqueue() {
                call.enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // body() is null for an unsuccessful HTTP status, so observers can receive
                        // null here, and the call still counts as done.
                        ApiResponse sucResp = response.body();
                        postValue(sucResp);
                        isSuccess = true;
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        Logger.logError(t);
                        // Transport failures become a fail response with code 111 and the
                        // throwable's message, which may be null.
                        ApiResponse errResp = ApiResponse.fail(UNKNOWN_CODE, t.getMessage());
                        postValue(errResp);
                    }
                });
            }

            @Override
            protected void onInactive() {
                super.onInactive();
            }

            private void dequeue() {
                if (call.isExecuted()) {
                    call.cancel();
                }
            }
        };
    }
}
