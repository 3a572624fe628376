/*
 * 广告 SDK 的替身 (stand-in): 只记下应用 ID, 不联网, 不显示广告.
 */
package net.youmi.android;

import android.content.Context;

public class AdManager {

	/** 应用 ID, init 之后才有值 */
	public static String appId;

	/**
	 * 初始化广告
	 * @param context 上下文
	 * @param appId 应用 ID
	 * @param appSecret 应用密码
	 * @param intervalSecond 轮播时间(秒)
	 * @param testMode 测试模式
	 */
	public static void init(Context context, String appId, String appSecret, int intervalSecond, boolean testMode) {
		AdManager.appId = appId;
	}
}
