/*
 * Reads the Qzone app id, app key and callback address from PubConfig once, at class
 * initialization, into public static fields.
 */
package com.qq.oauth;

import com.d1.PubConfig;
import com.d1.util.Tools;

import java.util.Date;

/**
 * 基础配置 APP_ID、APP_KEY以及回调地址
 */
public final class Config {

	public static String APP_ID = PubConfig.get("qq_qzone_key"); // 应用ID分配的appid
	public static String APP_KEY = PubConfig.get("qq_qzone_secret"); // 应用ID对应的appkey
	public static String OAUTH_CALLBACK = PubConfig.get("qq_qzone_backurl"); // 应用ID对应的回调地址

	static {
		// A missing value is only logged to standard error; class initialization still succeeds.
		if (Tools.isNull(APP_ID) || Tools.isNull(APP_KEY) || Tools.isNull(OAUTH_CALLBACK))
			System.err.println("[" + new Date() + "] 初始化QZONE 联合登录账户KEY出错，APP_ID:" + APP_ID + "，APP_KEY:" + (Tools.isNull(APP_KEY) ? APP_KEY : "******") + "，OAUTH_CALLBACK:" + OAUTH_CALLBACK);
	}
}
