/*
 * Holds a device-load reply on top of HttpResult: counts, an upgrade flag, a raw device-info
 * string and a pipe-separated upgrade check list. getDevices passes the raw string to
 * DeviceInfoCastUtils for parsing, and getRetUpgCheckList splits the check list into an array.
 */
package com.cydara.entity;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cydara.utils.DeviceInfoCastUtils;

import java.util.List;

/**
 * 加载绑定设备结果
 */
public class LoadDeviceResult extends HttpResult {
	private String LastUpgradeFlag;
	private String AllDeviceCount;
	private String ResponeCount;
	/**
	 * The only count kept as an int; the other counts stay as strings.
	 */
	private int SurplusCount;
	private String DeviceInfo;
	private String UpgCheckList;

	public LoadDeviceResult() {
	}

	/**
	 * 获取设备列表
	 */
	public List<DeviceSync> getDevices() {
		// Parses again on every call and caches nothing, so a value set through setDeviceInfo
		// shows up on the next call.
		return DeviceInfoCastUtils.getDevices(getDeviceInfo());
	}

	public String getLastUpgradeFlag() {
		return LastUpgradeFlag;
	}

	public void setLastUpgradeFlag(String lastUpgradeFlag) {
		LastUpgradeFlag = lastUpgradeFlag;
	}

	public String getAllDeviceCount() {
		return AllDeviceCount;
	}

	public void setAllDeviceCount(String allDeviceCount) {
		AllDeviceCount = allDeviceCount;
	}

	public String getResponeCount() {
		return ResponeCount;
	}

	public void setResponeCount(String responeCount) {
		ResponeCount = responeCount;
	}

	public int getSurplusCount() {
		return SurplusCount;
	}

	public void setSurplusCount(int surplusCount) {
		SurplusCount = surplusCount;
	}

	public String getDeviceInfo() {
		return DeviceInfo;
	}

	public void setDeviceInfo(String deviceInfo) {
		DeviceInfo = deviceInfo;
	}

	public String getUpgCheckList() {
		return UpgCheckList;
	}

	public void setUpgCheckList(String upgCheckList) {
		UpgCheckList = upgCheckList;
	}

	@NonNull
	public String[] getRetUpgCheckList() {
		String[] ret = new String[0];
		if (!TextUtils.isEmpty(UpgCheckList)) {
			ret = UpgCheckList.split("\\|");
		}
		return ret;
	}

	@Override
	public String toString() {
		return "LoadDeviceResult{" +
				super.toString() +
				", LastUpgradeFlag='" + LastUpgradeFlag + '\'' +
				", AllDeviceCount='" + AllDeviceCount + '\'' +
				", ResponeCount='" + ResponeCount + '\'' +
				", SurplusCount=" + SurplusCount +
				", DeviceInfo='" + DeviceInfo + '\'' +
				", UpgCheckList='" + UpgCheckList + '\'' +
				'}';
	}
}
