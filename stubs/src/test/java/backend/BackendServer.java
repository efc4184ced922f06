// Stands in for the app's servers in tests and the start: the fresh JSON API (AppConfig.apiBaseUrl), the mall JSONP
// API (AppConfig.websiteUrl), the area list and the image host, all on one local HTTP server. State lives in memory,
// seeded from /backend/seed.json; FreshApi and MallApi compute every answer from it.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class BackendServer {

	static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

	private final HttpServer http;
	/** The public port: passes each connection on to http, mending request paths HttpServer refuses ("//x", raw UTF-8). */
	private final ServerSocket front;
	private final FreshApi fresh;
	private final MallApi mall;
	private final Random random = new Random();

	// --- state, seeded from seed.json ---
	final JsonObject seed;
	final Map<String, JsonObject> users = new LinkedHashMap<>();      // phone -> user
	final Map<String, JsonObject> products = new LinkedHashMap<>();   // id -> product
	final Map<String, JsonObject> stores = new LinkedHashMap<>();     // id -> store
	final Map<String, JsonObject> coupons = new LinkedHashMap<>();    // code -> coupon
	final Map<String, String> smsCodes = new HashMap<>();             // phone -> last code sent
	final Map<String, String> tokens = new HashMap<>();               // token -> phone
	final List<JsonObject> feedback = new ArrayList<>();
	final List<JsonObject> appInfos = new ArrayList<>();
	JsonObject release;                                               // newest app release on offer, or null
	private int nextId = 100;

	private BackendServer() throws IOException {
		try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
			if (in == null) throw new IOException("seed /backend/seed.json is not on the class path");
			seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		}
		for (JsonElement e : seed.getAsJsonArray("users")) {
			JsonObject u = e.getAsJsonObject().deepCopy();
			for (JsonElement a : u.getAsJsonArray("addresses")) {
				a.getAsJsonObject().addProperty("id", newId());
				a.getAsJsonObject().addProperty("createDate", System.currentTimeMillis());
			}
			users.put(str(u, "phone"), u);
		}
		for (JsonElement e : seed.getAsJsonArray("products")) {
			JsonObject p = e.getAsJsonObject().deepCopy();
			p.add("comments", new JsonArray());
			products.put(str(p, "id"), p);
		}
		for (JsonElement e : seed.getAsJsonArray("stores")) stores.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
		for (JsonElement e : seed.getAsJsonArray("coupons")) coupons.put(str(e.getAsJsonObject(), "code"), e.getAsJsonObject());
		for (JsonElement e : seed.getAsJsonArray("comments")) {
			JsonObject c = e.getAsJsonObject();
			JsonObject p = products.get(str(c, "productId"));
			if (p != null) p.getAsJsonArray("comments").add(c);
		}
		fresh = new FreshApi(this);
		mall = new MallApi(this);
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", this::exchange);
		front = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
	}

	// ------------------------------------------------------------------ public API

	/** Starts a server with fresh state from the seed on 127.0.0.1 and a free port. */
	public static BackendServer start() {
		try {
			BackendServer server = new BackendServer();
			server.http.start();
			daemon(() -> {
				while (!server.front.isClosed()) {
					try {
						Socket client = server.front.accept();
						daemon(() -> server.relay(client));
					} catch (IOException e) {
						// closed by stop()
					}
				}
			});
			return server;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** http://127.0.0.1:PORT, with no trailing slash. */
	public String baseUrl() {
		return "http://127.0.0.1:" + front.getLocalPort();
	}

	public void stop() {
		try {
			front.close();
		} catch (IOException e) {
			// already closed
		}
		http.stop(0);
	}

	/** Offers a newer app release (appInfo/update); forceStatus 1 forces it. Its APK is served at installUrl. */
	public synchronized void publishRelease(int versionCode, int forceStatus) {
		release = obj("id", newId(), "name", "release " + versionCode, "currentVersion", String.valueOf(versionCode),
				"forceVersion", String.valueOf(versionCode), "forceStatus", forceStatus, "osType", 3,
				"installUrl", baseUrl() + "/download/app-" + versionCode + ".apk");
	}

	/** Moves the date of a mall order back by this many days, as one placed that long ago. */
	public synchronized void backdateOrder(String orderId, int days) {
		for (JsonObject o : mall.orders) {
			if (str(o, "OrderId").equals(orderId)) o.addProperty("OrderDate", (long) num(o, "OrderDate") - days * 86400000L);
		}
	}

	/** The last SMS code the server sent to this phone (fresh F4, mall register/find-password/bind), or null. */
	public synchronized String lastSmsCode(String phone) {
		return smsCodes.get(phone);
	}

	/** The texts of the feedback received so far (fresh F20), oldest first. */
	public synchronized List<String> feedbackTexts() {
		List<String> texts = new ArrayList<>();
		for (JsonObject f : feedback) texts.add(str(f, "content"));
		return texts;
	}

	// ------------------------------------------------------------------ shared state helpers

	synchronized String newId() {
		return String.valueOf(++nextId);
	}

	String sendSms(String phone) {
		String code = String.format("%06d", random.nextInt(1000000));
		smsCodes.put(phone, code);
		return code;
	}

	/** Checks and uses up the code sent to this phone. */
	boolean useSms(String phone, String code) {
		if (phone == null || code == null || !code.equals(smsCodes.get(phone))) return false;
		smsCodes.remove(phone);
		return true;
	}

	String issueToken(String phone) {
		String token = UUID.randomUUID().toString().replace("-", "");
		tokens.put(token, phone);
		return token;
	}

	JsonObject userByToken(String token) {
		String phone = token == null ? null : tokens.get(token);
		return phone == null ? null : users.get(phone);
	}

	JsonObject createUser(String phone, String password) {
		JsonObject u = obj("phone", phone, "password", password, "name", phone, "rank", "普通会员", "point", 0);
		put(u, "coupons", new JsonArray(), "cashBonus", new JsonArray(), "addresses", new JsonArray());
		users.put(phone, u);
		return u;
	}

	/** Stock of a product in a store (fresh), -1 when the store does not carry it. */
	static int storeStock(JsonObject p, String storeId) {
		JsonObject stock = p.getAsJsonObject("stock");
		return storeId != null && stock.has(storeId) ? stock.get(storeId).getAsInt() : -1;
	}

	/** Absolute URL of a generated image on this server. */
	String image(String name) {
		return baseUrl() + "/o2oimg/" + name;
	}

	List<JsonObject> categoryTree() {
		List<JsonObject> list = new ArrayList<>();
		for (JsonElement e : seed.getAsJsonArray("categories")) list.add(e.getAsJsonObject());
		return list;
	}

	/** True when the product's category is the given one or one of its children. */
	boolean inCategory(JsonObject p, String category) {
		String c = str(p, "category");
		if (c.equals(category)) return true;
		for (JsonObject top : categoryTree()) {
			if (str(top, "id").equals(category)) {
				for (JsonElement child : top.getAsJsonArray("children")) {
					if (str(child.getAsJsonObject(), "id").equals(c)) return true;
				}
			}
		}
		return false;
	}

	JsonObject site(String idOrName) {
		for (JsonElement e : seed.getAsJsonArray("sites")) {
			JsonObject s = e.getAsJsonObject();
			if (str(s, "id").equals(idOrName) || str(s, "name").equals(idOrName)) return s;
		}
		return null;
	}

	// ------------------------------------------------------------------ JSON helpers

	/** Builds an object from key/value pairs; null values are left out. */
	static JsonObject obj(Object... kv) {
		return put(new JsonObject(), kv);
	}

	/** Adds key/value pairs to an object; null values are left out. */
	static JsonObject put(JsonObject o, Object... kv) {
		for (int i = 0; i < kv.length; i += 2) {
			Object v = kv[i + 1];
			String k = (String) kv[i];
			if (v instanceof JsonElement) o.add(k, (JsonElement) v);
			else if (v instanceof Number) o.addProperty(k, (Number) v);
			else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
			else if (v != null) o.addProperty(k, v.toString());
		}
		return o;
	}

	static JsonArray arr(Iterable<? extends JsonElement> items) {
		JsonArray a = new JsonArray();
		for (JsonElement e : items) a.add(e);
		return a;
	}

	/** The first of the keys that is present and not null, as a string ("" when none is). */
	static String str(JsonObject o, String... keys) {
		if (o != null) {
			for (String k : keys) {
				JsonElement e = o.get(k);
				if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
			}
		}
		return "";
	}

	static double num(JsonObject o, String key) {
		try {
			return Double.parseDouble(str(o, key));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	static int integer(String s, int fallback) {
		try {
			return (int) Double.parseDouble(s);
		} catch (RuntimeException e) {
			return fallback;
		}
	}

	static double money(double v) {
		return Math.round(v * 100) / 100.0;
	}

	static <T> List<T> page(List<T> all, int page, int size) {
		int from = Math.max(0, (Math.max(page, 1) - 1) * size);
		return size <= 0 || from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
	}

	// ------------------------------------------------------------------ HTTP

	/** One request: path with "//" collapsed, parameters from the query and a form body (last non-empty wins). */
	static final class Req {
		String method;
		String path;
		String lower;
		String body;
		String sessionId;
		final Map<String, String> params = new HashMap<>();
		final List<String> setCookies = new ArrayList<>();

		String p(String name) {
			String v = params.get(name.toLowerCase(Locale.ROOT));
			return v == null ? "" : v;
		}

		JsonObject json() {
			try {
				JsonElement e = JsonParser.parseString(body);
				return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
			} catch (RuntimeException e) {
				return new JsonObject();
			}
		}
	}

	/** A reply: status, content type and body. */
	static final class Res {
		final int status;
		final String type;
		final byte[] body;

		Res(int status, String type, byte[] body) {
			this.status = status;
			this.type = type;
			this.body = body;
		}

		static Res json(String json) {
			return new Res(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
		}
	}

	private void exchange(HttpExchange ex) throws IOException {
		Res res;
		Req req = new Req();
		try {
			req.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
			req.path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
			req.lower = req.path.toLowerCase(Locale.ROOT);
			req.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			parseParams(req.params, ex.getRequestURI().getRawQuery());
			String type = ex.getRequestHeaders().getFirst("Content-Type");
			if ((type != null && type.contains("x-www-form-urlencoded")) || !req.body.trim().startsWith("{")) parseParams(req.params, req.body);
			for (String cookies : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
				for (String c : cookies.split("[;,]")) {
					String[] kv = c.trim().split("=", 2);
					if (kv.length == 2 && kv[0].equals(MallApi.SESSION_COOKIE)) req.sessionId = kv[1].replace("\"", "");
				}
			}
			synchronized (this) {
				res = route(req);
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			res = new Res(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
		for (String c : req.setCookies) ex.getResponseHeaders().add("Set-Cookie", c);
		ex.getResponseHeaders().set("Content-Type", res.type);
		ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(res.body);
		}
	}

	private static void daemon(Runnable r) {
		Thread t = new Thread(r, "backend");
		t.setDaemon(true);
		t.start();
	}

	/** Copies requests (line, headers, Content-Length body) from the client to http and the replies back. */
	private void relay(Socket client) {
		try (Socket c = client; Socket back = new Socket("127.0.0.1", http.getAddress().getPort())) {
			daemon(() -> {
				try {
					back.getInputStream().transferTo(c.getOutputStream());
				} catch (IOException e) {
					// connection closed
				}
				try {
					c.close();
				} catch (IOException e) {
					// already closed
				}
			});
			InputStream in = new BufferedInputStream(c.getInputStream());
			OutputStream out = back.getOutputStream();
			for (String line = readLine(in); line != null; line = readLine(in)) {
				String[] parts = line.split(" ", 3);
				if (parts.length == 3) {
					// "//" at the start of the path becomes "/"; raw bytes a URI may not hold are percent-encoded
					StringBuilder target = new StringBuilder();
					for (char ch : parts[1].replaceFirst("^/{2,}", "/").toCharArray()) {
						target.append(ch >= 0x7f || "\"<>\\^`{|}".indexOf(ch) >= 0 ? String.format("%%%02X", (int) ch) : String.valueOf(ch));
					}
					line = parts[0] + " " + target + " " + parts[2];
				}
				long length = 0;
				for (; line != null && !line.isEmpty(); line = readLine(in)) {
					if (line.toLowerCase(Locale.ROOT).startsWith("content-length:")) length = Long.parseLong(line.substring(15).trim());
					out.write((line + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
				}
				out.write("\r\n".getBytes(StandardCharsets.ISO_8859_1));
				out.write(in.readNBytes((int) length));
				out.flush();
			}
			back.shutdownOutput();
		} catch (IOException e) {
			// connection closed
		}
	}

	private static String readLine(InputStream in) throws IOException {
		StringBuilder b = new StringBuilder();
		for (int ch = in.read(); ch != '\n'; ch = in.read()) {
			if (ch < 0) return b.length() == 0 ? null : b.toString();
			if (ch != '\r') b.append((char) ch);
		}
		return b.toString();
	}

	private static void parseParams(Map<String, String> into, String raw) {
		if (raw == null || raw.isEmpty()) return;
		for (String pair : raw.split("&")) {
			if (pair.isEmpty()) continue;
			String[] kv = pair.split("=", 2);
			String key = decode(kv[0]).toLowerCase(Locale.ROOT);
			String value = kv.length > 1 ? decode(kv[1]) : "";
			// Duplicated parameters: the last non-empty value wins.
			if (!value.isEmpty() || !into.containsKey(key)) into.put(key, value);
		}
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return s;
		}
	}

	private Res route(Req req) {
		if (req.method.equals("GET") && isImage(req.lower)) return new Res(200, "image/png", png(req.path));
		if (req.method.equals("GET") && release != null && str(release, "installUrl").endsWith(req.path)) {
			// the release's package: unsigned bytes, so the app's signature check refuses to install them
			return new Res(200, "application/vnd.android.package-archive", (str(release, "name") + "\n").repeat(2048).getBytes(StandardCharsets.UTF_8));
		}
		Res res = fresh.handle(req);
		if (res == null) res = mall.handle(req);
		return res != null ? res : new Res(404, "text/plain; charset=utf-8", ("no endpoint " + req.path).getBytes(StandardCharsets.UTF_8));
	}

	private static boolean isImage(String lower) {
		return lower.startsWith("/o2oimg/") || lower.matches(".*\\.(png|jpe?g|gif|webp|bmp)$");
	}

	/** A small PNG whose colour follows from the path, so different pictures look different. */
	private static byte[] png(String path) {
		BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
		int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
		for (int y = 0; y < 32; y++) {
			for (int x = 0; x < 32; x++) img.setRGB(x, y, (x / 8 + y / 8) % 2 == 0 ? rgb : 0xffffff);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			ImageIO.write(img, "png", out);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return out.toByteArray();
	}
}
