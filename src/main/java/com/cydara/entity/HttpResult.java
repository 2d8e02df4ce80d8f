package com.cydara.entity;

/**
 * Base of every cloud reply: error_code "0" means success, error is the cloud's message otherwise.
 */
public class HttpResult {

    private String error_code;
    private String error;

    public String getError_code() {
        return error_code;
    }

    public String getError() {
        return error;
    }

    @Override
    public String toString() {
        return "error_code='" + error_code + '\'' +
                ", error='" + error + '\'' + ", ";
    }
}
