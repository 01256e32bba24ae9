/*
 * Checks that settings load and that AccessToken's signed requests are accepted by a stub Qzone
 * server. The stub runs as a child process and prints the port it chose, and that port becomes the
 * JVM's HTTP proxy port, so clients that follow the proxy properties reach it.
 */
import static org.junit.Assert.*;

import com.qq.connect.AccessToken;
import com.qq.oauth.Config;

import java.util.Scanner;

import org.junit.Test;

public class QzoneLoginTest {

	@Test
	public void loadsSettings() {
		assertEquals("1 key /cb", Config.APP_ID + " " + Config.APP_KEY + " " + Config.OAUTH_CALLBACK);
	}

	@Test
	public void exchangesRequestToken() throws Exception {
		Process server = new ProcessBuilder("java", "stubs/QzoneServer.java", "0", "key", "secret").start();
		try {
			System.setProperty("http.proxyHost", "localhost");
			// Port 0 lets the OS pick a free port, which the server prints as its first line.
			System.setProperty("http.proxyPort", new Scanner(server.getInputStream()).nextLine());
			AccessToken accessToken = new AccessToken();
			// The space in "rt 1" exercises the double percent-encoding of parameter values.
			String token = accessToken.getAccessToken("rt 1", "secret", "v");
			assertTrue(token, token.startsWith("{\"oauth_token\":"));
			assertNotEquals(token, accessToken.getAccessToken("rt2", "secret", "v"));
			// A wrong token secret changes the HMAC key, so the stub answers 401 with this body.
			assertEquals("{\"error\":\"invalid signature\"}", accessToken.getAccessToken("rt2", "wrong", "v"));
		} finally {
			server.destroy();
		}
	}
}
