/*
 * Stands in for the game's promotion server (https://<host_name>/<android|amazon>/query, /more,
 * /news and the icons they name). Serves the files of the data folder beside this class over
 * HTTPS, at the host and port that host_name in src/main/assets/config.properties names; "${host}"
 * in a file is replaced by the Host the request was sent to. Paths are relative to the project's
 * root. Its key is the JVM's default key store (javax.net.ssl.keyStore): the build makes
 * target/promoserver.p12, and the tests' JVM takes it as key and trust store.
 */
package promoserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

import javax.net.ssl.SSLContext;

public class PromotionServer {

	static final Path DATA = Paths.get("stubs/src/main/java/promoserver/data").toAbsolutePath();
	private static HttpsServer server;

	/** Starts the server on host_name's address, unless it runs already. */
	public static synchronized void start() throws Exception {
		if (server != null) {
			return;
		}
		Properties config = new Properties();
		try (InputStream in = new FileInputStream("src/main/assets/config.properties")) {
			config.load(in);
		}
		String[] host = config.getProperty("host_name").split(":");
		int port = host.length > 1 ? Integer.parseInt(host[1]) : 443;
		server = HttpsServer.create(new InetSocketAddress(host[0], port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		server.createContext("/", PromotionServer::handle);
		server.start();
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	private static void handle(HttpExchange exchange) throws IOException {
		Path file = DATA.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
		if (!Files.isRegularFile(file)) {
			file = file.resolveSibling(file.getFileName() + ".json");
		}
		int status = 404;
		byte[] body = new byte[0];
		if ("GET".equals(exchange.getRequestMethod()) && file.startsWith(DATA) && Files.isRegularFile(file)) {
			status = 200;
			body = Files.readAllBytes(file);
			if (file.toString().endsWith(".png")) {
				exchange.getResponseHeaders().set("Content-Type", "image/png");
			} else {
				exchange.getResponseHeaders().set("Content-Type", "application/json");
				String host = exchange.getRequestHeaders().getFirst("Host");
				body = new String(body, StandardCharsets.UTF_8).replace("${host}", host)
						.getBytes(StandardCharsets.UTF_8);
			}
		}
		System.out.println("PromotionServer: " + exchange.getRequestMethod() + " "
				+ exchange.getRequestURI() + " -> " + status);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** Runs the server until the process is stopped; start it from the project's root. */
	public static void main(String[] args) throws Exception {
		start();
		System.out.println("PromotionServer: serving " + DATA + " at "
				+ server.getAddress());
	}
}
