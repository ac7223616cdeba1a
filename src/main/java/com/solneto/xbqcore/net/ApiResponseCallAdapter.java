package com.solneto.xbqcore.net;

import java.io.IOException;
import java.lang.reflect.Type;

import unnamed.ApiCall;
import unnamed.ApiCallResponse;
import unnamed.Logger;
import unnamed.ResponseAdapter;

public class ApiResponseCallAdapter implements ResponseAdapter<ApiResponse,ApiResponse>
{
    @Override
    public Type responseType() {
        return ApiResponse.class;
    }

    @Override
    public ApiResponse adapt(ApiCall<ApiResponse> call) {
        Logger.logDebug("http","api call adapter");
        try {
            ApiCallResponse<ApiResponse> response = call.execute();
            return response.body();
        } catch (IOException e) {
            e.printStackTrace();
            return ApiResponse.fail(100,e.getMessage());
        }
    }
}
