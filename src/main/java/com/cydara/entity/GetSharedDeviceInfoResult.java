/*
 * Describes a shared device: its ID, its guest key, the sharer's ID and name, the device's remark
 * name and a permission. All are stored as strings and returned unchanged by their getters.
 */
package com.cydara.entity;

public class GetSharedDeviceInfoResult extends HttpResult {

    private String DeviceID;
    private String GuestKey;
    private String SharerID;
    private String SharerName;
    private String DeviceRemarkName;
    private String Permission;

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String DeviceID) {
        this.DeviceID = DeviceID;
    }

    public String getGuestKey() {
        return GuestKey;
    }

    public void setGuestKey(String GuestKey) {
        this.GuestKey = GuestKey;
    }

    public String getSharerID() {
        return SharerID;
    }

    public void setSharerID(String SharerID) {
        this.SharerID = SharerID;
    }

    public String getSharerName() {
        return SharerName;
    }

    public void setSharerName(String SharerName) {
        this.SharerName = SharerName;
    }

    public String getDeviceRemarkName() {
        return DeviceRemarkName;
    }

    public void setDeviceRemarkName(String DeviceRemarkName) {
        this.DeviceRemarkName = DeviceRemarkName;
    }

    /**
     * Returned as raw text. Unlike GuestListBean.getPermission in GetGuestListResult, nothing is
     * parsed here, so any numeric conversion is up to the caller.
     */
    public String getPermission() {
        return Permission;
    }

    public void setPermission(String Permission) {
        this.Permission = Permission;
    }

    /**
     * Appends every field, including GuestKey, after the inherited fields' text.
     */
    @Override
    public String toString() {
        return "GetSharedDeviceInfoResult{" +
                super.toString() +
                "DeviceID='" + DeviceID + '\'' +
                ", GuestKey='" + GuestKey + '\'' +
                ", SharerID='" + SharerID + '\'' +
                ", SharerName='" + SharerName + '\'' +
                ", DeviceRemarkName='" + DeviceRemarkName + '\'' +
                ", Permission='" + Permission + '\'' +
                '}';
    }
}
