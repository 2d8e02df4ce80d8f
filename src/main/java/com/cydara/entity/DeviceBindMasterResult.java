/*
 * Adds LastUpgradeFlag, an isPackage integer and an account name to HttpResult.
 */
package com.cydara.entity;

import android.text.TextUtils;

public class DeviceBindMasterResult extends HttpResult
{

	private String LastUpgradeFlag;
	private int isPackage;
	private String Account;

	public String getLastUpgradeFlag()
	{
		return LastUpgradeFlag;
	}

	public void setLastUpgradeFlag(String lastUpgradeFlag)
	{
		LastUpgradeFlag = lastUpgradeFlag;
	}

	public int getIsPackage()
	{
		return isPackage;
	}

	public void setIsPackage(int isPackage)
	{
		this.isPackage = isPackage;
	}

	/**
	 * A null or empty Account comes back as "****". toString still prints the stored value, so an
	 * unset account shows as null there.
	 */
	public String getAccount()
	{
		return TextUtils.isEmpty(Account) ? "****" : Account;
	}

	public void setAccount(String account)
	{
		this.Account = account;
	}

	@Override
	public String toString()
	{
		return "DeviceBindMasterResult{" +
			   "LastUpgradeFlag='" + LastUpgradeFlag + '\'' +
			   ", isPackage=" + isPackage +
			   ", Account='" + Account + '\'' +
			   '}';
	}
}
