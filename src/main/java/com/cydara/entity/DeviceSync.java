/*
 * Describes one device entry: ID, info version, group, permission, secret key, modify time, remark
 * name and drop flag. All are kept as strings with defaults, so unset fields still read as "0", ""
 * or "1". Several getters clean the stored value on the way out, while toString prints the raw
 * fields.
 */
package com.cydara.entity;

import android.text.TextUtils;

public class DeviceSync
{
	public DeviceSync()
	{

	}

	/**
	 * Assigns the four values directly, without the setter's checks, which is why getModifyTime
	 * repeats the "null" mapping.
	 */
	public DeviceSync(String deviceID, String secretKey, String modifyTime, String remarkName)
	{
		this.deviceID = deviceID;
		this.secretKey = secretKey;
		this.modifyTime = modifyTime;
		this.remarkName = remarkName;
	}

	private String deviceID;
	private String deviceInfoVersion = "0";
	private String groupID = "0";
	private String permission = "0";
	private String secretKey = "";
	private String modifyTime = "";
	private String remarkName = "";
	private String dropFlag= "1";

	public String getDropFlag()
	{
		return dropFlag;
	}

	public void setDropFlag(String dropFlag)
	{
		this.dropFlag = dropFlag;
	}

	public String getDeviceID()
	{
		return deviceID;
	}

	public void setDeviceID(String deviceID)
	{
		this.deviceID = deviceID;
	}

	public String getDeviceInfoVersion()
	{
		return deviceInfoVersion;
	}

	public void setDeviceInfoVersion(String deviceInfoVersion)
	{
		this.deviceInfoVersion = deviceInfoVersion;
	}

	public String getGroupID()
	{
		return groupID;
	}

	public void setGroupID(String groupID)
	{
		this.groupID = groupID;
	}

	public String getPermission()
	{
		return permission;
	}

	public void setPermission(String permission)
	{
		this.permission = permission;
	}

	/**
	 * A null or empty key reads as "0".
	 */
	public String getSecretKey()
	{
		return TextUtils.isEmpty(secretKey) ? "0" : secretKey;
	}

	public void setSecretKey(String secretKey)
	{
		this.secretKey = secretKey;
	}

	/**
	 * Only the exact texts "null" and "NULL" read as "0"; other spellings such as "Null" pass
	 * through unchanged.
	 */
	public String getModifyTime()
	{
		return "null".equals(modifyTime) || "NULL".equals(modifyTime) ? "0" : modifyTime;
	}

	public void setModifyTime(String modifyTime)
	{
		this.modifyTime = "null".equals(modifyTime) || "NULL".equals(modifyTime) ? "0" : modifyTime;
	}

	/**
	 * Example: a stored "Hall|way,1" comes back as "Hallway1" while the field keeps both
	 * characters. remarkName must be non-null, because replace is called on it.
	 */
	public String getRemarkName()
	{
		// '|' and ',' are stripped from the remark name
		return remarkName.replace("|", "").replace(",", "");
	}

	public void setRemarkName(String remarkName)
	{
		this.remarkName = remarkName;
	}

	@Override
	public String toString()
	{
		return "SyncDeviceManger{" +
			   "deviceID='" + deviceID + '\'' +
			   ", deviceInfoVersion='" + deviceInfoVersion + '\'' +
			   ", groupID='" + groupID + '\'' +
			   ", permission='" + permission + '\'' +
			   ", secretKey='" + secretKey + '\'' +
			   ", modifyTime='" + modifyTime + '\'' +
			   ", remarkName='" + remarkName + '\'' +
			   ", dropFlag='" + dropFlag + '\'' +
			   '}';
	}
}
