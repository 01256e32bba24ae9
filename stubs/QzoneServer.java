// Stand-in for the Qzone OAuth (sign-in) server, reached as an HTTP proxy. Args: PORT (0: any, printed) APP_KEY TOKEN_SECRET
import com.sun.net.httpserver.HttpServer;
import java.net.*;
import java.util.Base64;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class QzoneServer {

	public static void main(String[] args) throws Exception {
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(new SecretKeySpec((args[1] + "&" + args[2]).getBytes(), "HmacSHA1"));
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
		server.createContext("/", x -> {
			String url = x.getRequestURI().toString(), q = url.replaceAll(".*\\?", "");
			String base = "GET&" + encode(url.replaceAll("\\?.*", "")) + "&" + encode(q.replaceAll("&oauth_signature=[^&]*", ""));
			// Only the signature is checked here. The verifier, nonce and timestamp go
			// unvalidated, whereas an OAuth 1.0a provider checks the verifier on token exchange.
			boolean ok = q.contains("oauth_signature=" + encode(Base64.getEncoder().encodeToString(mac.doFinal(base.getBytes()))));
			String h = "" + q.replaceAll(".*oauth_token=([^&]*).*", "$1").hashCode();
			x.sendResponseHeaders(ok ? 200 : 401, 0);
			x.getResponseBody().write((ok ? "{\"oauth_token\":\"T" + h + "\",\"oauth_token_secret\":\"S" + h + "\",\"openid\":\"" + h + "\"}"
					: "{\"error\":\"invalid signature\"}").getBytes());
			x.close();
		});
		server.start();
		System.out.println(server.getAddress().getPort());
	}

	static String encode(String s) throws java.io.IOException {
		return URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
	}
}
