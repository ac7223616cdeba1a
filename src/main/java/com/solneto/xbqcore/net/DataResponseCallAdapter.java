/*
 * Retrofit call adapter that makes a service method return its DataResponse directly. It executes
 * the call synchronously on the calling thread, so such methods must be invoked off the main
 * thread.
 */
package com.solneto.xbqcore.net;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;

/**
 * Runs the call at once and returns the DataResponse body; an HTTP error status becomes a fail
 * response with that status, a transport failure one with code 100.
 */
public class DataResponseCallAdapter<R> implements CallAdapter<DataResponse<R>, DataResponse<R>> {
    private final Type responseType;

    public DataResponseCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public DataResponse<R> adapt(Call<DataResponse<R>> call) {
        try {
            Response<DataResponse<R>> response = call.execute();
            // A successful status with an empty body returns null. A 404 returns fail(404, the
            // reason phrase).
            return response.isSuccessful() ? response.body() : DataResponse.fail(response.code(), response.message());
        } catch (IOException e) {
            e.printStackTrace();
            // Transport failures such as timeouts are reported with code 100 and the exception's
            // message, so they are never thrown to the caller.
            return DataResponse.fail(100, e.getMessage());
        }
    }
}
