/*
 * Adds a device ID, a secret key and a guest key to HttpResult as package-private strings. The two
 * key fields are declared below their accessors, and toString is not overridden here.
 */
package com.cydara.entity;

public class GetDevicePwdResult extends HttpResult {

    String DeviceID;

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

    String SecretKey;
    String GuestKey;
}
