package com.solneto.xbqcore.net;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * Runs the call at once and returns the DataResponse body; a transport failure becomes a fail
 * response with code 100.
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
            return call.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            return DataResponse.fail(100, e.getMessage());
        }
    }
}
