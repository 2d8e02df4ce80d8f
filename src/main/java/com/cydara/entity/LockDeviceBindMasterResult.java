/*
 * Holds what an owner receives when fetching a lock's bind key: device ID, secret key, guest key,
 * account and a config string, on top of HttpResult.
 */
package com.cydara.entity;

import android.text.TextUtils;

/**
 * 主人获取绑定秘钥
 */

public class LockDeviceBindMasterResult extends HttpResult {
    /**
     * 设备ID
     */
    private String DeviceID;
    /**
     * 随机秘钥
     */
    private String SecretKey;

    private String Account;
    /**
     * 访客认证码
     */
    private String GuestKey;
    private String config;

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public String getSecretKey() {
        return SecretKey;
    }

    public void setSecretKey(String secretKey) {
        SecretKey = secretKey;
    }

    public String getGuestKey() {
        return GuestKey;
    }

    public void setGuestKey(String guestKey) {
        GuestKey = guestKey;
    }

    public String getAccount() {
        // A null or empty account reads back as the mask "****". The field itself is left
        // unchanged, so toString still prints the stored value.
        return TextUtils.isEmpty(Account) ? "****" : Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    @Override
    public String toString() {
        // Unlike the sibling result classes, this lists only its own fields and leaves out
        // super.toString().
        return "LockDeviceBindMasterResult{" +
                "DeviceID='" + DeviceID + '\'' +
                ", SecretKey='" + SecretKey + '\'' +
                ", GuestKey='" + GuestKey + '\'' +
                ", Account='" + Account + '\'' +
                ", config='" + config + '\'' +
                '}';
    }
}
