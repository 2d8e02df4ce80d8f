/*
 * Adds a BindedCount string to HttpResult; toString prints the inherited error code and error
 * through their getters next to that count.
 */
package com.cydara.entity;

public class DeviceBindedStatusResult extends HttpResult
{

	private String BindedCount;

	public String getBindedCount()
	{
		return BindedCount;
	}

	public void setBindedCount(String bindedCount)
	{
		BindedCount = bindedCount;
	}

	@Override
	public String toString()
	{
		return "DeviceBindedStatusResult{" + "error_code='" + getError_code() + "'error='" + getError() + "'BindedCount='" + BindedCount + '\'' + '}';
	}
}
