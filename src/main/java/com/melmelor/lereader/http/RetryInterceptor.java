/*
 * An OkHttp interceptor that proceeds with each request exactly once and returns that response as
 * is; isTokenExpired always returns false.
 */
package com.melmelor.lereader.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());

        isTokenExpired(response);

        return response;
    }


    private boolean isTokenExpired(Response response) {
        return false;
    }

}
