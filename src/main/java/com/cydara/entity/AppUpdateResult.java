/*
 * Carries an update flag, a version number, a URL and a list of numbered notes, and getVerionMsg
 * folds the notes into one text. The class and its nested note type are both Serializable, so the
 * whole object, list included, can be serialized together.
 */
package com.cydara.entity;

import java.io.Serializable;
import java.util.List;

public class AppUpdateResult extends HttpResult implements Serializable
{

	private int UpdateFlag;
	private int VersionNO;
	private String URL;
	private List<UpgInfoBean> UpgInfo;

	public int getUpdateFlag()
	{
		return UpdateFlag;
	}

	public void setUpdateFlag(int UpdateFlag)
	{
		this.UpdateFlag = UpdateFlag;
	}

	public int getVersionNO()
	{
		return VersionNO;
	}

	public void setVersionNO(int VersionNO)
	{
		this.VersionNO = VersionNO;
	}

	public String getURL()
	{
		return URL;
	}

	public void setURL(String URL)
	{
		this.URL = URL;
	}

	public List<UpgInfoBean> getUpgInfo()
	{
		return UpgInfo;
	}

	public void setUpgInfo(List<UpgInfoBean> UpgInfo)
	{
		this.UpgInfo = UpgInfo;
	}

	/**
	 * Appends each note's Content followed by a newline, in list order. For notes "A" and "B" the
	 * result is "A\nB\n", and an empty list gives "". UpgInfo must be set before the call.
	 */
	public String getVerionMsg()
	{
		String version_msg = "";
		for (int i = 0; i < UpgInfo.size(); i++)
		{
			UpgInfoBean upgInfoBean = UpgInfo.get(i);
			version_msg += upgInfoBean.getContent() + "\n";
		}
		return version_msg;
	}

	@Override
	public String toString()
	{
		return "AppUpdateResult{" +
			   super.toString() +
			   "UpdateFlag=" + UpdateFlag +
			   ", VersionNO=" + VersionNO +
			   ", URL='" + URL + '\'' +
			   ", UpgInfo=" + UpgInfo +
			   '}';
	}

	/**
	 * One numbered note; its Content is what getVerionMsg collects.
	 */
	public static class UpgInfoBean implements Serializable
	{

		private String NO;
		private String Content;

		public String getNO()
		{
			return NO;
		}

		public void setNO(String NO)
		{
			this.NO = NO;
		}

		public String getContent()
		{
			return Content;
		}

		public void setContent(String Content)
		{
			this.Content = Content;
		}

		@Override
		public String toString()
		{
			return "UpgInfoBean{" +
				   "NO='" + NO + '\'' +
				   ", Content='" + Content + '\'' +
				   '}';
		}
	}
}
