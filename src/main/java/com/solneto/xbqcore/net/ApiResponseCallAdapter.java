/*
 * Retrofit call adapter that lets a service method return an ApiResponse directly. It runs the
 * request synchronously on the calling thread and turns every outcome into an ApiResponse, so HTTP
 * and I/O failures reach the caller as values, not exceptions.
 */
package com.solneto.xbqcore.net;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.Logger;
import retrofit2.CallAdapter;

public class ApiResponseCallAdapter implements CallAdapter<ApiResponse,ApiResponse>
{
    /**
     * Tells Retrofit to convert the response body into an ApiResponse.
     */
    @Override
    public Type responseType() {
        return ApiResponse.class;
    }

    @Override
    public ApiResponse adapt(Call<ApiResponse> call) {
        Logger.logDebug("http","api call adapter");
        try {
            Response<ApiResponse> response = call.execute();
            // A 2xx reply yields the converted body. Any other status, such as 404, becomes a
            // failure carrying that HTTP code and its reason phrase.
            return response.isSuccessful() ? response.body() : ApiResponse.fail(response.code(), response.message());
        } catch (IOException e) {
            e.printStackTrace();
            // I/O errors map to code 100 with the exception message.
            return ApiResponse.fail(100,e.getMessage());
        }
    }
}
