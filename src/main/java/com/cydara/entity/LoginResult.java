package com.cydara.entity;

/**
 * Reply of a register or login: the account's user id and session id.
 */
public class LoginResult extends HttpResult {

    private String UserID;
    private String SessionID;

    public String getUserID() {
        return UserID;
    }

    public String getSessionID() {
        return SessionID;
    }

}
