/*
 * Device operation reply on top of HttpResult that adds only the client upgrade flag.
 */
package com.cydara.entity;

/**
 * 设备操作结果
 */

public class OptionDeviceResult extends HttpResult {
    private String LastUpgradeFlag;

    public String getLastUpgradeFlag() {
        return LastUpgradeFlag;
    }

    public void setLastUpgradeFlag(String lastUpgradeFlag) {
        LastUpgradeFlag = lastUpgradeFlag;
    }

    @Override
    public String toString() {
        // The flag is printed without quotes, unlike most sibling classes.
        return "OptionDeviceResult{" +
                super.toString() +
                ", LastUpgradeFlag=" + LastUpgradeFlag +
                '}';
    }
}
