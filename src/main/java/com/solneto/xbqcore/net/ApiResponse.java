/*
 * Base reply parsed from the server, with a public code and message; the static factories build
 * replies locally.
 */
package com.solneto.xbqcore.net;

/**
 * The server's reply envelope: code 0 is success, anything else a failure with a message.
 */
public class ApiResponse<T> {
    public int code;
    public String message;

    public boolean success() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static <T> ApiResponse<T> ok() {
        // code stays at its default of 0, so success() is true.
        ApiResponse<T> response = new ApiResponse<>();
        response.message = "ok";
        return response;
    }

    public static <T> ApiResponse<T> fail(String message) {
        // Uses the generic failure code 1. fail(0, ...) would report success, since only the code
        // is checked.
        return fail(1, message);
    }

    public static <T> ApiResponse<T> fail(int code, String message) {
        ApiResponse<T> response = new ApiResponse<>();
        response.code = code;
        response.message = message;
        return response;
    }
}
