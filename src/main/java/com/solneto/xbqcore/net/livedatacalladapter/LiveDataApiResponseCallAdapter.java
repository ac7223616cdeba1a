/*
 * Wraps a Retrofit call whose body is an ApiResponse in a LiveData that starts the request when it
 * first gains an active observer and posts one value per attempt. A 2xx response posts its body, a
 * non-2xx status posts a fail value built from the status code and message, and a transport error
 * posts a fail value with a fixed code. Once a response has been posted, no further request is
 * made; a transport error lets the next activation retry.
 */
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

    /**
     * Returned from responseType() so Retrofit picks the body converter for this type; the factory
     * passes the LiveData's type argument here.
     */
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
            // Code given to fail values built from a transport error, where there is no HTTP
            // status to report.
            private static final int UNKNOWN_CODE = 111;
            // Set only in onResponse, which includes non-2xx statuses, so an HTTP error is never
            // retried while a transport error is.
            private boolean isSuccess = false;
            // A Call runs only once: while it is pending nothing is enqueued again, and a failure
            // leaves a fresh clone for the next activation.
            private Call<ApiResponse> current = call;

            @Override
            protected void onActive() {
                super.onActive();
                if (!isSuccess && !current.isExecuted()) {
                    enqueue();
                }
            }

            private void enqueue() {
                current.enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // body() is null for an unsuccessful HTTP status, which becomes a fail value;
                        // the call still counts as done.
                        ApiResponse sucResp = response.isSuccessful() ? response.body()
                                : ApiResponse.fail(response.code(), response.message());
                        // postValue rather than setValue, which is allowed from whatever thread
                        // Retrofit runs the callback on.
                        postValue(sucResp);
                        isSuccess = true;
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        Logger.logError(t);
                        ApiResponse errResp = ApiResponse.fail(UNKNOWN_CODE, t.getMessage());
                        current = call.clone();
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
