package com.cydara.entity;

/**
 * Reply of a register or login: the account's user id.
 */
public class LoginResult extends HttpResult {

    private String UserID;

    public String getUserID() {
        return UserID;
    }

}
