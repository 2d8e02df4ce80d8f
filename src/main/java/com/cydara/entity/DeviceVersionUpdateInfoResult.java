/*
 * Adds a version count string and a list of version entries, each with a version string and its
 * upgrade text, to HttpResult.
 */
package com.cydara.entity;

import java.util.List;

public class DeviceVersionUpdateInfoResult extends HttpResult {

    /**
     * Kept as a separate string rather than derived from the size of VersionInfo, so the two
     * values can disagree.
     */
    private String VersionNOCount;
    private List<VersionInfoBean> VersionInfo;

    public String getVersionNOCount() {
        return VersionNOCount;
    }

    public void setVersionNOCount(String VersionNOCount) {
        this.VersionNOCount = VersionNOCount;
    }

    public List<VersionInfoBean> getVersionInfo() {
        return VersionInfo;
    }

    public void setVersionInfo(List<VersionInfoBean> VersionInfo) {
        this.VersionInfo = VersionInfo;
    }

    /**
     * VersionInfoBean has no toString of its own, so the list prints each entry in Object's
     * default class-and-hash form.
     */
    @Override
    public String toString() {
        return "DeviceVersionUpdateInfoResult{" +
                super.toString() +
                "VersionNOCount='" + VersionNOCount + '\'' +
                ", VersionInfo=" + VersionInfo +
                '}';
    }

    public static class VersionInfoBean {

        private String Version;
        private String UpgradeInfo;

        public String getVersion() {
            return Version;
        }

        public void setVersion(String Version) {
            this.Version = Version;
        }

        public String getUpgradeInfo() {
            return UpgradeInfo;
        }

        public void setUpgradeInfo(String UpgradeInfo) {
            this.UpgradeInfo = UpgradeInfo;
        }
    }
}
