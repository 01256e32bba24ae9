/*
 * Builds OAuth 1.0 request values: a random nonce, a timestamp in seconds, and an HMAC-SHA1
 * signature. getOauthSignature serializes the parameters with getSerialParameters in the order the
 * list gives them, percent-encodes that string and the URL with encode, and keys the MAC with
 * Config.APP_KEY joined by & to the token secret.
 */
package com.qq.oauth;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.NameValuePair;

/** OAuth 1.0 parameters, signed with HMAC-SHA1 */
public final class OAuth {

	public static String getOauthNonce() {
		return UUID.randomUUID().toString();
	}

	public static String getOauthTimestamp() {
		// Unix time in whole seconds: 1700000000500 ms gives "1700000000".
		return "" + System.currentTimeMillis() / 1000;
	}

	/** @return Base64 HMAC-SHA1 of method&url&parameters, keyed with APP_KEY&tokenSecret */
	public static String getOauthSignature(String method, String url, List<NameValuePair> parameters, String tokenSecret)
			throws IOException, InvalidKeyException, NoSuchAlgorithmException {
		// Values are encoded once during serialization and then again with the whole string, so a
		// space in a value becomes %20 and then %2520 in the base string.
		String base = method + "&" + encode(url) + "&" + encode(getSerialParameters(parameters, true));
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(new SecretKeySpec((Config.APP_KEY + "&" + tokenSecret).getBytes("UTF-8"), "HmacSHA1"));
		return Base64.getEncoder().encodeToString(mac.doFinal(base.getBytes("UTF-8")));
	}

	/** @return name=value joined by &, values percent-encoded if encode */
	public static String getSerialParameters(List<NameValuePair> parameters, boolean encode) throws IOException {
		// An empty list gives an empty string, and & goes only before the second and later pairs.
		String s = "";
		for (NameValuePair p : parameters)
			s += (s.isEmpty() ? "" : "&") + p.getName() + "=" + (encode ? encode(p.getValue()) : p.getValue());
		return s;
	}

	private static String encode(String s) throws IOException {
		// URLEncoder does form encoding, so these replacements give RFC 3986 percent-encoding: a
		// space becomes %20 rather than +, * is escaped, and ~ stays literal.
		return URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
	}
}
