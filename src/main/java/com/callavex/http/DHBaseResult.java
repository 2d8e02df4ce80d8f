package com.callavex.http;

import com.cydara.entity.HttpResult;

/**
 * The reply of the calls that need only the server's code and message: the same as the account
 * cloud's reply.
 */
public class DHBaseResult extends HttpResult {
}
