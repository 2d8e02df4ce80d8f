/*
 * Device password change reply on top of HttpResult that carries only the client upgrade flag, as
 * a string.
 */
package com.cydara.entity;

/**
 * 修改设备密码
 */

public class UpdateDevicePwdResult extends HttpResult {
    /**
     * 客户端是否需要升级标志
     */
    private String LastUpgradeFlag;

    public String getLastUpgradeFlag() {
        return LastUpgradeFlag;
    }

    public void setLastUpgradeFlag(String lastUpgradeFlag) {
        LastUpgradeFlag = lastUpgradeFlag;
    }

    @Override
    public String toString() {
        // No separator is placed between the parent's text and LastUpgradeFlag.
        return "UpdateDevicePwdResult{" +
                super.toString() +
                "LastUpgradeFlag='" + LastUpgradeFlag + '\'' +
                '}';
    }
}
