/*
 * Retrofit call-adapter factory that handles only methods returning LiveData and picks the adapter
 * from the LiveData's type argument: DataResponse<T> gets the DataResponse adapter, and anything
 * else gets the ApiResponse adapter. A raw LiveData, or a raw DataResponse argument, throws
 * IllegalStateException when Retrofit resolves the method.
 */
package com.solneto.xbqcore.net.livedatacalladapter;

import androidx.lifecycle.LiveData;

import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.DataResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Private, so instances come only from create().
     */
    private LiveDataCallAdapterFactory() {
        super();
    }

    public static LiveDataCallAdapterFactory create() {
        return new LiveDataCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        final Class<?> rawType = getRawType(returnType);
        // Returning null tells Retrofit to try the next registered factory for return types other
        // than LiveData.
        if (rawType != LiveData.class) {
            return null;
        }
        if (returnType instanceof ParameterizedType) {
            ParameterizedType pType = (ParameterizedType) returnType;
            // Takes the upper bound, so LiveData<? extends ApiResponse> also resolves to
            // ApiResponse.
            Type dataType0 = getParameterUpperBound(0, pType);
            Class<?> dataClass0 = getRawType(dataType0);
            if (dataClass0 == DataResponse.class) {
                // A raw DataResponse gives the converter no element type to parse into.
                if (!(dataType0 instanceof ParameterizedType)) {
                    throw new IllegalStateException("Response must be parametrized"
                            + " as LiveData<Response<Resource>> or"
                            + " LiveData<Response<? extends Resource>>");
                }

                LiveDataDataResponseCallAdapter adapter = new LiveDataDataResponseCallAdapter(dataType0);
                return adapter;
            } else if (dataClass0 == ApiResponse.class) {
                LiveDataApiResponseCallAdapter adapter = new LiveDataApiResponseCallAdapter(dataType0);
                return adapter;
            } else {
                // Any other argument, e.g. LiveData<String>, also gets the ApiResponse adapter,
                // with the same upper bound as its response type.
                LiveDataApiResponseCallAdapter adapter = new LiveDataApiResponseCallAdapter(getParameterUpperBound(0, pType));
                return adapter;
            }
        } else {
            throw new IllegalStateException("Response must be parametrized"
                    + " as LiveData<ApiResponse> or"
                    + " LiveData<DataResponse<T>>");
        }
    }
}
