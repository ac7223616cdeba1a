/*
 * Retrofit call adapter factory, registered by HttpUtils, that picks an adapter from a service
 * method's declared return type. It handles a bare ApiResponse, a DataResponse, or a LiveData
 * wrapping one of them. For any other type it returns null, so Retrofit moves on to its other
 * adapters, such as its built-in one for Call.
 */
package com.solneto.xbqcore.net;

import androidx.lifecycle.LiveData;

import com.solneto.xbqcore.net.livedatacalladapter.LiveDataApiResponseCallAdapter;
import com.solneto.xbqcore.net.livedatacalladapter.LiveDataDataResponseCallAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import unnamed.FluentList;
import unnamed.Logger;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class CommonCallAdapterFactory extends CallAdapter.Factory
{
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {

        // Debug logging only: it lists each annotation on the service method and has no effect on
        // which adapter is chosen.
        FluentList.of(annotations).forEach(annotation -> {
            Logger.logDebug("http","annotation: "+annotation.annotationType().getName());
        });

        Class<?> rawType = getRawType(returnType);
        Logger.logDebug("http","rawType:"+rawType.getName());

        // Compared with the class itself, so only the raw ApiResponse type matches. A
        // parameterized ApiResponse<T> is a ParameterizedType, does not match here or in the
        // branches below, and ends at the null return.
        if (returnType== ApiResponse.class)
        {
            return new ApiResponseCallAdapter();
        }
        else if (rawType== DataResponse.class)
        {
            // DataResponse is matched on its raw class, so DataResponse<T> for any T lands here.
            // The full type, type argument included, is passed to the adapter.
            return new DataResponseCallAdapter(returnType);
        }
        else if (rawType== LiveData.class)
        {
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalStateException(
                        "Response must be parametrized"
                                + " as LiveData<ApiResponse> or LiveData<DataResponse<T>>");
            }
            // For LiveData<DataResponse<User>>, the first type argument is DataResponse<User>,
            // whose raw class selects the branch below. A wildcard argument is replaced by its
            // upper bound.
            Type liveDataRawType = getParameterUpperBound(0, (ParameterizedType) returnType);
            Class<?> liveDateRawClass = getRawType(liveDataRawType);
            if (liveDateRawClass== DataResponse.class) {
                // The inner DataResponse must carry its own type argument, since that
                // parameterized inner type is what the adapter receives.
                if (!(liveDataRawType instanceof ParameterizedType)) {
                    throw new IllegalStateException("Response must be parametrized"
                            + " as LiveData<Response<Resource>>"
                            + " or LiveData<Response<? extends Resource>>");
                }
                return new LiveDataDataResponseCallAdapter(liveDataRawType);
            }
            else if (liveDateRawClass== ApiResponse.class)
            {
                return  new LiveDataApiResponseCallAdapter(liveDataRawType);
            }
        }

        // Also reached for a LiveData of any other type.
        return null;
    }
}
