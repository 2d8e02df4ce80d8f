/*
 * Third-party login reply that extends LoginResult with an auto-allotted ID and an int Reserve
 * value.
 */
package com.cydara.entity;

/**
 * 第三方登录结果
 */
public class ThirdPartyLoginResult extends LoginResult {
	private String AutoAllotID;

	private int Reserve;

	public ThirdPartyLoginResult() {
		super();
	}

	/**
	 * Lets the caller set the allotted ID up front, while the LoginResult part starts from its
	 * no-argument constructor.
	 */
	public ThirdPartyLoginResult(String autoAllotID) {
		super();
		AutoAllotID = autoAllotID;
	}

	public String getAutoAllotID() {
		return AutoAllotID;
	}

	public void setAutoAllotID(String autoAllotID) {
		AutoAllotID = autoAllotID;
	}

	public int getReserve() {
		return Reserve;
	}

	public void setReserve(int reserve) {
		Reserve = reserve;
	}

	@Override
	public String toString() {
		return "ThirdPartyLoginResult{" +
				super.toString() +
				"AutoAllotID='" + AutoAllotID + '\'' +
				", Reserve=" + Reserve +
				'}';
	}
}
