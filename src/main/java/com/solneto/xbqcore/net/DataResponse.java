/*
 * ApiResponse plus a public data field holding the reply's payload.
 */
package com.solneto.xbqcore.net;

/**
 * A reply envelope that carries data.
 */
public class DataResponse<T> extends ApiResponse<T> {
    public T data;

    public T getData() {
        return data;
    }

    /**
     * Redeclared so that a failure is typed as DataResponse, with data left null. fail(String)
     * still comes from ApiResponse and returns the base type.
     */
    public static <T> DataResponse<T> fail(int code, String message) {
        DataResponse<T> response = new DataResponse<>();
        response.code = code;
        response.message = message;
        return response;
    }
}
