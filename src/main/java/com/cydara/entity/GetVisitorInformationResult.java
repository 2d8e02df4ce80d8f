/*
 * Carries a visitor's user ID and remark name on top of HttpResult, with a getter that turns the
 * ID into a zero-prefixed non-negative number.
 */
package com.cydara.entity;

import android.text.TextUtils;

/**
 * 获取联系人信息
 */

public class GetVisitorInformationResult extends HttpResult {
    /**
     * 用户ID
     */
    private String UserID;
    /**
     * 备注名
     */
    private String RemarkName;

    /**
     * Rewrites the field on each call. Null or empty becomes "0". Otherwise the parsed value loses
     * its sign bit and gains a leading zero, so "123" gives "0123" and "-1" gives "02147483647".
     * Repeat calls give the same result because "0123" parses back to 123. Non-numeric text makes
     * parseInt throw NumberFormatException out of the getter.
     */
    public String getUserID() {
        if (TextUtils.isEmpty(UserID)) {
            UserID = "0";
        } else {
            UserID = "0" + (Integer.parseInt(UserID) & 0x7FFFFFFF);
        }
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getRemarkName() {
        return RemarkName;
    }

    public void setRemarkName(String remarkName) {
        RemarkName = remarkName;
    }

    @Override
    public String toString() {
        return "GetVisitorInformationResult{" +
                super.toString() +
                "UserID='" + UserID + '\'' +
                ", RemarkName='" + RemarkName + '\'' +
                '}';
    }
}
