/*
 * Holds a bind status and a guest key on top of HttpResult, and exposes the status as an int.
 */
package com.cydara.entity;

public class IsBindResult extends HttpResult {
	/**
	 * 绑定状态
	 */
	String BindStatus;
	
	/**
	 * 绑定状态，无法解析时返回 0
	 */
	public int getBindStatus() {
		// For null, empty or non-numeric text, parseInt throws and the exception is swallowed, so
		// "abc" yields 0, the same as a real "0".
		int value = 0;
		try {
			value = Integer.parseInt(BindStatus);
		} catch (Exception e) {
		}
		return value;
	}
	
	public void setBindStatus(String bindStatus) {
		BindStatus = bindStatus;
	}

	public String getGuestKey() {
		return GuestKey;
	}

	public void setGuestKey(String guestKey) {
		GuestKey = guestKey;
	}

	String GuestKey;

	@Override
	public String toString() {
		return "IsBindResult{" +
				super.toString() +
				"BindStatus='" + BindStatus + '\'' +
				", GuestKey='" + GuestKey + '\'' +
				'}';
	}
}
