/*
 * Fetches a URL's body as text through an Apache HttpClient that follows the JVM's proxy system
 * properties, such as http.proxyHost.
 */
package com.qq.util;

import java.io.IOException;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.SystemDefaultHttpClient;
import org.apache.http.util.EntityUtils;

/** HTTP GET through the JVM's proxy settings */
public final class HttpClientUtils {

	public static DefaultHttpClient getHttpClient() {
		return new SystemDefaultHttpClient();
	}

	/** @return the body, decoded in charset */
	public static String getHtml(DefaultHttpClient httpclient, String url, String charset) throws IOException {
		// The status code is not checked, so error bodies come back as well. The charset is used
		// only when the response declares none.
		return EntityUtils.toString(httpclient.execute(new HttpGet(url)).getEntity(), charset);
	}
}
