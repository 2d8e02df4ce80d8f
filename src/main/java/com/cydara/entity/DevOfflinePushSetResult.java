/*
 * Adds one string, LastUpgradeFlag, to HttpResult; its toString prints only that field and leaves
 * out the inherited ones.
 */
package com.cydara.entity;

public class DevOfflinePushSetResult extends HttpResult
{

	private String LastUpgradeFlag;

	public String getLastUpgradeFlag()
	{
		return LastUpgradeFlag;
	}

	public void setLastUpgradeFlag(String lastUpgradeFlag)
	{
		LastUpgradeFlag = lastUpgradeFlag;
	}

	@Override
	public String toString()
	{
		return "DevOfflinePushSetResult{" +
			   "LastUpgradeFlag='" + LastUpgradeFlag + '\'' +
			   '}';
	}
}
