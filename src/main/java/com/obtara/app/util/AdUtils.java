/*
 * Holds static ad settings: an app id and key, a test-mode flag set to false, and a 30-second
 * banner rotation interval.
 */
package com.obtara.app.util;

public class AdUtils {

	/**
	 * 万普世纪Aapi_id
	 */
	public static final String APP_ID 					= "YOUR_APP_ID";
	/**
	 * 万普世纪Aapi_key
	 */
	public static final String APP_SEC 					= "YOUR_APP_SECRET";
	/**
	 * 测试模式
	 */
	public static final boolean isTestMode				= false;

	/**
	 * 广告条的轮播时间(单位:秒)
	 */
	public static final int INTERVAL_SECOND				= 30; //设置轮播时间
}
