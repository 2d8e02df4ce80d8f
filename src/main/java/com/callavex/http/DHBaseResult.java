package com.callavex.http;

/**
 * The reply of the calls that need only the server's code and message.
 */
public class DHBaseResult {
    private String error_code;
    private String error;

    public String getError_code() {
        return error_code;
    }

    public String getError() {
        return error;
    }
}
