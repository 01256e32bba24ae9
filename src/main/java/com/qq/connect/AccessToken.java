/*
 * Exchanges an authorized request token and verification code for an access token: builds an OAuth
 * 1.0 HMAC-SHA1 signed GET request to the Qzone endpoint, signs it with the token secret, puts the
 * parameters in the query string and returns the raw response body.
 */
package com.qq.connect;

import com.qq.oauth.Config;
import com.qq.oauth.OAuth;
import com.qq.util.HttpClientUtils;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class AccessToken {
	/**
	 * 用于协助获取用户的access_token及相关信息
	 * 
	 * @param requestToken 授权后的oauth_token
	 * @param tokenSecret 用于签名的oauth_token_secret
	 * @param verifyCode 授权后返回的oauth_vericode
	 * @return String json格式的结果数据
	 */
	public String getAccessToken(String requestToken, String tokenSecret, String verifyCode)
			throws IOException, InvalidKeyException, NoSuchAlgorithmException {

		String urlStr = "http://openapi.qzone.qq.com/oauth/qzoneoauth_access_token"; // 获得access_token的URL

		// All other parameters must be added before signing, because the signature is computed
		// over this list; the signing call's argument is evaluated before its own add, so
		// oauth_signature is never part of what it signs.
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		parameters.add(new BasicNameValuePair("oauth_consumer_key", Config.APP_ID));
		parameters.add(new BasicNameValuePair("oauth_nonce", OAuth.getOauthNonce()));
		parameters.add(new BasicNameValuePair("oauth_signature_method", "HMAC-SHA1"));
		parameters.add(new BasicNameValuePair("oauth_timestamp", OAuth.getOauthTimestamp()));
		parameters.add(new BasicNameValuePair("oauth_token", requestToken));
		parameters.add(new BasicNameValuePair("oauth_vericode", verifyCode));
		parameters.add(new BasicNameValuePair("oauth_version", "1.0"));
		// 对请求的URL地址及参数进行签名
		parameters.add(new BasicNameValuePair("oauth_signature", OAuth.getOauthSignature("GET", urlStr, parameters, tokenSecret)));

		// 组装请求地址字符串
		urlStr = urlStr + "?" + OAuth.getSerialParameters(parameters, true);

		DefaultHttpClient httpclient = HttpClientUtils.getHttpClient();
		// The body is read as UTF-8 and returned unparsed, leaving the JSON to the caller.
		return HttpClientUtils.getHtml(httpclient, urlStr, "UTF-8");
	}
}
