/*
 * Wraps calls with DataResponse<R> bodies in LiveData as the ApiResponse adapter does, but follows
 * observer activity more closely. Each activation before a response arrives enqueues a call, and
 * each deactivation cancels the call in flight. The original call runs first and every later
 * attempt uses a clone, since a Retrofit call can run only once. A response of any HTTP status
 * ends the cycle, while a transport error or a cancellation leaves isSuccess false so the next
 * activation retries.
 */
package com.solneto.xbqcore.net.livedatacalladapter;

import androidx.lifecycle.LiveData;

import com.solneto.xbqcore.net.DataResponse;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import unnamed.Logger;
import retrofit2.Response;

@SuppressWarnings("ALL")
public final class LiveDataDataResponseCallAdapter<R>
        implements CallAdapter<DataResponse<R>, LiveData<DataResponse<R>>> {

    private final Type responseType;

    public LiveDataDataResponseCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public LiveData<DataResponse<R>> adapt(Call<DataResponse<R>> call) {
        return new LiveData<DataResponse<R>>() {
            private static final int UNKNOWN_CODE = 111;
            private boolean isSuccess = false;
            // A Call runs only once, so each enqueue after the first takes a fresh clone.
            private Call<DataResponse<R>> current = call;

            @Override
            protected void onActive() {
                super.onActive();
                // Unlike the ApiResponse adapter, pending is not checked here, because onInactive
                // has already cancelled any earlier call.
                if (!isSuccess) {
                    enqueue();
                }
            }

            private void enqueue() {
                // E.g. observe, go inactive so the call is cancelled, then observe again: current
                // is executed, so a clone runs.
                if (current.isExecuted()) current = current.clone();
                current.enqueue(new Callback<DataResponse<R>>() {
                    @Override
                    public void onResponse(Call<DataResponse<R>> call, Response<DataResponse<R>> response) {
                        // body() is null for an unsuccessful HTTP status, which becomes a fail value.
                        DataResponse<R> sucResp = response.isSuccessful() ? response.body()
                                : DataResponse.fail(response.code(), response.message());
                        postValue(sucResp);
                        isSuccess = true;
                    }

                    @Override
                    public void onFailure(Call<DataResponse<R>> call, Throwable t) {
                        Logger.logError(t);
                        DataResponse<R> errResp = DataResponse.fail(UNKNOWN_CODE, t.getMessage());
                        // A cancel from dequeue also lands here, since Retrofit reports
                        // cancellation through onFailure, so a fail value with UNKNOWN_CODE is
                        // posted.
                        postValue(errResp);
                    }
                });
            }

            @Override
            protected void onInactive() {
                super.onInactive();
                dequeue();
            }

            private void dequeue() {
                if (current.isExecuted()) {
                    current.cancel();
                }
            }
        };
    }
}
