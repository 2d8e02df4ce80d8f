/*
 * Holds account details on top of the fields inherited from HttpResult: email, country code, phone
 * number and an email-validation value, all plain strings behind simple getters and setters.
 */
package com.cydara.entity;

public class AccountInfoResult extends HttpResult
{

	public String Email;
	public String CountryCode;
	public String PhoneNO;
	public String EmailValided;

	public String getEmail()
	{
		return Email;
	}

	public void setEmail(String Email)
	{
		this.Email = Email;
	}

	public String getCountryCode()
	{
		return CountryCode;
	}

	public void setCountryCode(String CountryCode)
	{
		this.CountryCode = CountryCode;
	}

	/**
	 * The phone accessors read and write the PhoneNO field, so the getter and setter names differ
	 * from the field name; the fields are also public and can be reached without them.
	 */
	public String getPhone()
	{
		return PhoneNO;
	}

	public void setPhone(String phone)
	{
		this.PhoneNO = phone;
	}

	public String getEmailValided()
	{
		return EmailValided;
	}

	public void setEmailValided(String emailValided)
	{
		EmailValided = emailValided;
	}

	@Override
	public String toString()
	{
		return "AccountInfoResult{" +
			   super.toString() +
			   "Email='" + Email + '\'' +
			   ", CountryCode='" + CountryCode + '\'' +
			   ", PhoneNO='" + PhoneNO + '\'' +
			   ", EmailValided='" + EmailValided + '\'' +
			   '}';
	}
}
