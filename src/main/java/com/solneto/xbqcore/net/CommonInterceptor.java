/*
 * OkHttp interceptor that copies every request with the token from ConfigUtils added, then
 * proceeds with the copy.
 */
package com.solneto.xbqcore.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.ConfigUtils;

/**
 * Sends the saved login token with every request, in the "token" header.
 */
public class CommonInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("token", ConfigUtils.getToken())
                .build();
        return chain.proceed(request);
    }
}
