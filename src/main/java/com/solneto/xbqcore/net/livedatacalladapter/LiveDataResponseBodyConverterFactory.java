package com.solneto.xbqcore.net.livedatacalladapter;

import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.DataResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import okhttp3.ResponseBody;

/**
 * Removes the ApiResponse wrapper so the next converter parses only the inner type; a DataResponse
 * goes on whole, as its LiveData adapter posts the parsed body itself.
 */
public final class LiveDataResponseBodyConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            // Response<X> is unwrapped only when X is itself parameterized.
            if (pt.getRawType() == Response.class
                    && pt.getActualTypeArguments()[0] instanceof ParameterizedType) {
                // Unwrap Response<X> to X
                pt = (ParameterizedType) pt.getActualTypeArguments()[0];
            }
            if (pt.getRawType() == ApiResponse.class) {
                // E.g. ApiResponse<List<ZixunshiVO>> hands List<ZixunshiVO> to the next
                // converter, so the returned value is the inner type, not the wrapper.
                Type realType = pt.getActualTypeArguments()[0];
                Converter<ResponseBody, ?> nextConverter =
                        retrofit.nextResponseBodyConverter(this, realType, annotations);
                return nextConverter;
            } else if (pt.getRawType() == DataResponse.class) {
                Type realType = pt;
                Converter<ResponseBody, ?> nextConverter =
                        retrofit.nextResponseBodyConverter(this, realType, annotations);
                return nextConverter;
            }
        }

        // A raw ApiResponse is not a ParameterizedType and arrives here unchanged, like every
        // other type.
        return retrofit.nextResponseBodyConverter(this, type, annotations);
    }
}
