package com.callavex.http;

import com.cydara.utils.SharedPrefreUtils;

/**
 * The DH library's settings live in the same store as the account cloud library's.
 */
public class DHSharedPrefreUtils {

    private DHSharedPrefreUtils() {
    }

    public static SharedPrefreUtils getInstance() {
        return SharedPrefreUtils.getInstance();
    }
}
