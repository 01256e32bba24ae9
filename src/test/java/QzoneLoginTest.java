import static org.junit.Assert.assertEquals;

import com.qq.oauth.Config;

import org.junit.Test;

public class QzoneLoginTest {

	@Test
	public void loadsSettings() {
		assertEquals("1 key /cb", Config.APP_ID + " " + Config.APP_KEY + " " + Config.OAUTH_CALLBACK);
	}

}
