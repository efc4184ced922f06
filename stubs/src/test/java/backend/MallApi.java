// Stands in for the mall API (AppConfig.websiteUrl: /wapapi, /appapi, /mobile) inside backend.BackendServer: every
// parameter in the query string, replies JSONP-wrapped "callback(<json>)", ASP.NET-style IsSuccess/ErrorMessage.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static backend.BackendServer.GSON;
import static backend.BackendServer.arr;
import static backend.BackendServer.integer;
import static backend.BackendServer.money;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.page;
import static backend.BackendServer.put;
import static backend.BackendServer.str;

final class MallApi {

	static final String SESSION_COOKIE = "ASP.NET_SessionId";
	private final BackendServer s;
	private final Map<String, String> sessions = new HashMap<>();          // session id -> phone ("" = signed out)
	private final Map<String, List<JsonObject>> carts = new HashMap<>();   // owner -> cart lines
	private final Map<String, JsonObject> payChoice = new HashMap<>();     // owner -> chosen payment
	private final Map<String, Double> giftBalance = new HashMap<>();       // gift card id -> balance
	private final Set<String> resetAllowed = new HashSet<>();               // phones that passed FindPassword
	final List<JsonObject> orders = new ArrayList<>();
	private int nextOrderId = 20000;

	MallApi(BackendServer server) {
		this.s = server;
		for (JsonElement e : s.seed.getAsJsonArray("giftCards")) {
			giftBalance.put(str(e.getAsJsonObject(), "id"), num(e.getAsJsonObject(), "amount"));
		}
	}

	/** Answers a mall request, or null when the path is not a mall one. */
	BackendServer.Res handle(BackendServer.Req r) {
		String p = r.lower;
		if (p.startsWith("/mobile/pay/")) return payInfo(r, r.path.substring("/mobile/pay/".length()));
		switch (p) {
		case "/wapapi/addtocart": return addToCart(r);
		case "/wapapi/updatecart": return updateCart(r);
		case "/wapapi/removecartitem": return removeCartItem(r);
		case "/wapapi/shoppingcart": return reply(r, cartInfo(r));
		case "/mobile/hasstock": return hasStock(r);
		case "/appapi/getappindex": return index(r);
		case "/appapi/getcategories": return categories(r);
		case "/wapapi/categoryproducts":
		case "/wapapi/searchproducts": return productList(r, p.endsWith("searchproducts"));
		case "/wapapi/limittimebuy": return limitTimeBuy(r);
		case "/wapapi/productdetail": return productDetail(r);
		case "/wapapi/productcomments": return productComments(r);
		case "/wapapi/adchecksignin": return signIn(r, s.users.get(phoneOf(r.p("UserName"))), r.p("Password"));
		case "/wapapi/adtokensignin": return signIn(r, s.userByToken(r.p("Token")), null);
		case "/wapapi/bgandroidlogin": return signIn(r, s.users.get(phoneOf(r.p("partyid"))), null);
		case "/wapapi/adwapsignout": sessions.put(session(r), ""); return reply(r, msg(true, "已退出"));
		case "/wapapi/register": return register(r);
		case "/wapapi/getregistercode": return sendCode(r, r.p("MobilePhone"), false);
		case "/wapapi/getfindpasswordcode": return sendCode(r, r.p("MobilePhone"), true);
		case "/wapapi/findpassword": return findPassword(r);
		case "/wapapi/resetpassword": return resetPassword(r);
		case "/wapapi/modifypassword": return modifyPassword(r);
		case "/wapapi/getbindphonecode": return bindCode(r);
		case "/wapapi/bindmobilephone": return bindPhone(r);
		case "/wapapi/getaddresslist": return addressList(r);
		case "/wapapi/setdefaultaddress": return addressFlag(r, true);
		case "/wapapi/removeaddress": return addressFlag(r, false);
		case "/wapapi/getarea": return area(r);
		case "/wapapi/addaddress":
		case "/wapapi/editaddress": return saveAddress(r, p.endsWith("editaddress"));
		case "/appapi/getdefaultaddress": return defaultAddress(r);
		case "/wapapi/getdeliverytime": return deliveryTime(r);
		case "/mobile/paymentpage": return paymentPage(r);
		case "/mobile/editpayment": return editPayment(r);
		case "/wapapi/submitorder": return submitOrder(r);
		case "/mobile/payment": return payment(r);
		case "/mobile/paygate": return payGate(r);
		case "/wapapi/myorders": return myOrders(r);
		case "/wapapi/orderdetail": return orderDetail(r);
		case "/wapapi/cancelorder": return cancelOrder(r);
		case "/mobile/gfandcp": return couponsAndCards(r);
		case "/wapapi/activegiftcard": return activeGiftCard(r);
		case "/mobile/gcverify": return verifyGiftCard(r);
		case "/wapapi/cashbonus": return cashBonus(r);
		case "/wapapi/cashbonusavailableamount": return reply(r, obj("AvailableAmount", user(r) == null ? 0 : bonusLeft(user(r))));
		case "/wapapi/commenting": return commenting(r);
		case "/wapapi/mycomment": return myComments(r);
		case "/wapapi/getwritecommentproductinfo": return writeCommentInfo(r);
		case "/wapapi/wapsavecomment": return saveComment(r);
		default:
			// M51: a link a web page hands over (carrying Token); its answer says whether the user must sign in.
			if (p.startsWith("/wapapi/") || p.startsWith("/appapi/") || p.startsWith("/mobile/")) {
				return reply(r, msg(false, user(r) == null ? "请先登录" : "活动已结束", "ErrorCode", user(r) == null ? 0 : 1));
			}
			return null;
		}
	}

	// ------------------------------------------------------------------ replies, sessions

	static BackendServer.Res reply(BackendServer.Req r, JsonElement json) {
		return BackendServer.Res.json(r.p("callback") + "(" + GSON.toJson(json) + ")");
	}

	/** The IsSuccess/ErrorMessage/SuccessMessage reply, with more key/value pairs. */
	static JsonObject msg(boolean ok, String message, Object... more) {
		return put(obj("IsSuccess", ok, "ErrorMessage", ok ? "" : message, "SuccessMessage", ok ? message : "", "ErrorType", 0), more);
	}

	/** Adds the paging keys of a list reply. */
	static JsonObject paged(JsonObject o, int index, int size, int count) {
		int pages = size <= 0 ? 0 : (count + size - 1) / size;
		return put(o, "PageIndex", index, "PageSize", size, "TotalPages", pages, "TotalCount", count, "HasNextPage", index < pages,
				"HasPreviousPage", index > 1);
	}

	static String date(long ms) {
		return "/Date(" + ms + ")/";
	}

	private String session(BackendServer.Req r) {
		if (r.sessionId == null || !sessions.containsKey(r.sessionId)) {
			r.sessionId = UUID.randomUUID().toString();
			sessions.put(r.sessionId, "");
			r.setCookies.add(SESSION_COOKIE + "=" + r.sessionId + "; Path=/");
		}
		return r.sessionId;
	}

	/** The user of the Token parameter, else of the session cookie. */
	private JsonObject user(BackendServer.Req r) {
		JsonObject u = s.userByToken(r.p("Token"));
		if (u == null && r.sessionId != null && sessions.containsKey(r.sessionId)) u = s.users.get(sessions.get(r.sessionId));
		return u;
	}

	private String owner(BackendServer.Req r) {
		JsonObject u = user(r);
		return u != null ? "u:" + str(u, "phone") : "s:" + session(r);
	}

	private String phoneOf(String nameOrPhone) {
		for (JsonObject u : s.users.values()) {
			if (str(u, "phone").equals(nameOrPhone) || str(u, "name").equals(nameOrPhone)) return str(u, "phone");
		}
		return nameOrPhone;
	}

	private static JsonObject needLogin() {
		return msg(false, "请先登录");
	}

	// ------------------------------------------------------------------ catalogue

	private JsonObject product(String id) {
		return s.products.get(id);
	}

	private JsonObject mallProduct(JsonObject p) {
		String img = s.image("m/" + str(p, "id") + ".png");
		boolean stock = num(p, "mallStock") > 0;
		return obj("Id", (int) num(p, "id"), "Name", str(p, "name"), "CurrentPrice", num(p, "price"), "MarketPrice", num(p, "marketPrice"),
				"PromotionPrice", num(p, "price"), "HasPromotionPrice", false, "IsHasStock", stock, "HasStock", stock, "InStock", stock,
				"Image", img, "Image70", img, "Image100", img, "Image150", img, "WapImage80", img, "ShortDescription", str(p, "spec"),
				"ProductDes", str(p, "madeIn") + " " + str(p, "brand"), "DefaultWapSite", "上海", "QtyInPackage", 1, "PresentType", 0);
	}

	private static JsonObject tile(JsonObject p, String img, int sort) {
		return obj("Title", str(p, "name"), "Image", img, "Link", "/wapapi/ProductDetail?id=" + str(p, "id"), "SortId", sort);
	}

	private BackendServer.Res index(BackendServer.Req r) {
		JsonObject m = s.seed.getAsJsonObject("mall");
		JsonArray banners = new JsonArray();
		for (JsonElement e : m.getAsJsonArray("banners")) {
			JsonObject b = e.getAsJsonObject().deepCopy();
			b.addProperty("Image", s.image("banner/" + str(b, "SortId") + ".png"));
			banners.add(b);
		}
		JsonArray hot = new JsonArray();
		JsonArray more = new JsonArray();
		for (JsonObject p : s.products.values()) {
			if (p.get("hot").getAsBoolean()) {
				hot.add(obj("Id", str(p, "id"), "Image", s.image("m/" + str(p, "id") + ".png"), "SortId", hot.size() + 1,
						"ProductName", str(p, "name"), "MarketPrice", num(p, "marketPrice"), "CurrentPrice", num(p, "price"),
						"HasPresent", false, "PresentType", 0));
				more.add(tile(p, s.image("hot/" + str(p, "id") + ".png"), more.size() + 1));
			}
		}
		JsonArray cats = new JsonArray();
		for (JsonObject top : s.categoryTree()) {
			List<JsonObject> in = new ArrayList<>();
			for (JsonObject p : s.products.values()) if (s.inCategory(p, str(top, "id"))) in.add(p);
			JsonObject c = obj("CategoryName", str(top, "name"), "SortId", cats.size() + 1, "MoreLink", "/wapapi/CategoryProducts?categoryid=" + str(top, "id"));
			String[] slots = {"LeftProduct", "RightTopProduct", "RightBottomProduct"};
			for (int i = 0; i < slots.length && i < in.size(); i++) {
				c.add(slots[i], tile(in.get(i), s.image("cat/" + str(top, "id") + "-" + i + ".png"), i + 1));
			}
			cats.add(c);
		}
		JsonArray keys = new JsonArray();
		for (JsonElement k : m.getAsJsonArray("searchKeys")) keys.add(obj("Title", k.getAsString(), "SortId", keys.size() + 1));
		return reply(r, msg(true, "", "AppBannerAds", banners, "AppHotProducts", hot, "AppCategories", cats,
				"MoreHotProducts", more, "AppSearchKey", keys));
	}

	private BackendServer.Res categories(BackendServer.Req r) {
		JsonArray out = new JsonArray();
		for (JsonObject top : s.categoryTree()) {
			JsonArray children = new JsonArray();
			for (JsonElement ch : top.getAsJsonArray("children")) {
				children.add(obj("Id", str(ch.getAsJsonObject(), "id"), "Name", str(ch.getAsJsonObject(), "name")));
			}
			out.add(obj("Id", str(top, "id"), "Name", str(top, "name"), "ChildCategories", children));
		}
		return reply(r, out);
	}

	/** M9/M10 (category, optional keyword) and M11 (keyword): filtered, sorted, paged. */
	private BackendServer.Res productList(BackendServer.Req r, boolean search) {
		String keyword = r.p("keyword").trim();
		String category = r.p("categoryid");
		List<JsonObject> list = new ArrayList<>();
		for (JsonObject p : s.products.values()) {
			if ((search || s.inCategory(p, category)) && (keyword.isEmpty() ? !search : str(p, "name").contains(keyword))) list.add(p);
		}
		String field = r.p("sortfield");
		Comparator<JsonObject> order = field.equals("price") ? Comparator.comparingDouble(p -> num(p, "price"))
				: field.equals("new") ? Comparator.comparingDouble(p -> num(p, "id")) : Comparator.comparingDouble(p -> num(p, "sales"));
		boolean asc = r.p("asc").equals("true") || (r.p("asc").isEmpty() && field.equals("price"));
		list.sort(asc ? order : order.reversed());
		int size = integer(r.p("pageSize"), 20);
		int index = Math.max(1, integer(r.p("pageIndex"), 1));
		JsonArray products = new JsonArray();
		for (JsonObject p : page(list, index, size)) products.add(mallProduct(p));
		return reply(r, paged(msg(true, "", "Products", products), index, size, list.size()));
	}

	private BackendServer.Res limitTimeBuy(BackendServer.Req r) {
		List<JsonObject> list = new ArrayList<>();
		for (JsonObject p : s.products.values()) if (num(p, "price") < num(p, "marketPrice")) list.add(p);
		int size = integer(r.p("PageSize"), 10);
		int index = Math.max(1, integer(r.p("PageIndex"), 1));
		JsonArray products = new JsonArray();
		for (JsonObject p : page(list, index, size)) {
			products.add(obj("Product", obj("Id", (int) num(p, "id"), "Name", str(p, "name"), "isPromotionPrice", true,
					"MarketPrice", num(p, "marketPrice"), "CurrentPrice", num(p, "price"), "promotionPrice", num(p, "price"),
					"Image", s.image("m/" + str(p, "id") + ".png"), "HasStock", num(p, "mallStock") > 0)));
		}
		return reply(r, msg(true, "", "SiteRegionPage", obj("Regions", arr(List.of(obj("Products", products)))), "PageSize", size,
				"PageIndex", index, "TotalPages", Math.max(1, (list.size() + size - 1) / size)));
	}

	private BackendServer.Res productDetail(BackendServer.Req r) {
		JsonObject p = product(r.p("id"));
		if (p == null) return reply(r, msg(false, "商品不存在"));
		JsonObject prod = mallProduct(p);
		// the specs to choose from: the products of the seed's spec group (mall.specGroups) that holds this one
		JsonArray options = new JsonArray();
		for (JsonElement g : s.seed.getAsJsonObject("mall").getAsJsonArray("specGroups")) {
			if (!g.getAsJsonArray().contains(p.get("id"))) continue;
			for (JsonElement id : g.getAsJsonArray()) {
				options.add(obj("OptionMapsName", str(product(id.getAsString()), "spec"), "IsSelected", id.equals(p.get("id")),
						"productId", id.getAsString()));
			}
		}
		put(prod, "OptionMapsList", options,
				"Wap180Images", arr(List.of(obj("ImagePath", "o2oimg/m/" + str(p, "id") + "-180.png"))),
				"Region", str(p, "madeIn"), "AppDes", "<p>" + str(p, "name") + " " + str(p, "spec") + "，产地" + str(p, "madeIn") + "</p>");
		// the gifts that come with it: the products the seed's mall.presents lists under its id
		JsonArray gifts = new JsonArray();
		JsonObject presents = s.seed.getAsJsonObject("mall").getAsJsonObject("presents");
		for (JsonElement id : presents.has(str(p, "id")) ? presents.getAsJsonArray(str(p, "id")) : new JsonArray()) {
			gifts.add(mallProduct(product(id.getAsString())));
		}
		JsonObject o = msg(true, "");
		put(o, "InStock", num(p, "mallStock") > 0, "Product", prod, "PresentProduct", gifts.size() == 0 ? "" : obj("Products", gifts));
		JsonArray comments = p.getAsJsonArray("comments");
		double sum = 0;
		for (JsonElement c : comments) sum += num(c.getAsJsonObject(), "rater");
		put(o, "RealtimeRating", comments.size() == 0 ? 0 : money(sum / comments.size()), "RealtimeRaterCount", comments.size());
		return reply(r, o);
	}

	private JsonObject comment(JsonObject c, int id) {
		return obj("Id", id, "ProductId", (int) num(c, "productId"), "Content", str(c, "content"), "Subject", str(c, "content"),
				"Rater", (int) num(c, "rater"), "DisplayName", str(c, "user"), "UserId", str(c, "user").hashCode() & 0xffff, "CreateTime", date((long) num(c, "time")),
				"UserLevelText", "普通会员", "IsDisplay", true, "IsChecked", true, "Status", "A", "SiteName", "上海", "CommentTypeId", 1,
				"ProductFeature", new JsonArray());
	}

	private BackendServer.Res productComments(BackendServer.Req r) {
		JsonObject p = product(r.p("productId"));
		List<JsonObject> all = new ArrayList<>();
		double sum = 0;
		for (JsonElement c : p == null ? new JsonArray() : p.getAsJsonArray("comments")) {
			all.add(0, comment(c.getAsJsonObject(), all.size() + 1));
			sum += num(c.getAsJsonObject(), "rater");
		}
		int size = integer(r.p("pageSize"), 15);
		int index = Math.max(1, integer(r.p("pageIndex"), 1));
		return reply(r, paged(msg(true, "", "CommentList", arr(page(all, index, size)), "Rating", all.isEmpty() ? 0 : money(sum / all.size()),
				"AverageRater", all.isEmpty() ? 0 : (int) Math.round(sum / all.size())), index, size, all.size()));
	}

	// ------------------------------------------------------------------ cart

	private List<JsonObject> cart(BackendServer.Req r) {
		return carts.computeIfAbsent(owner(r), k -> new ArrayList<>());
	}

	private BackendServer.Res cartChanged(BackendServer.Req r, boolean ok, String error) {
		int count = 0;
		double total = 0;
		for (JsonObject line : cart(r)) {
			count += (int) num(line, "Quantity");
			total += num(line, "Quantity") * linePrice(line);
		}
		return reply(r, msg(ok, error, "QuantityCount", count, "TotalAmount", money(total), "jsonObject", String.valueOf(count)));
	}

	/** A cart promotion of the seed (mall.promotions) by its id, or null. */
	private JsonObject promotion(String id) {
		for (JsonElement e : s.seed.getAsJsonObject("mall").getAsJsonArray("promotions")) {
			if (str(e.getAsJsonObject(), "PromoId").equals(id)) return e.getAsJsonObject();
		}
		return null;
	}

	/** The promotion's price of a product it offers, or -1. */
	private static double promoPrice(JsonObject promo, String productId) {
		for (JsonElement e : promo == null ? new JsonArray() : promo.getAsJsonArray("products")) {
			if (str(e.getAsJsonObject(), "id").equals(productId)) return num(e.getAsJsonObject(), "price");
		}
		return -1;
	}

	/** A package of the seed (mall.packages) by its id, or null. */
	private JsonObject pack(String id) {
		for (JsonElement e : s.seed.getAsJsonObject("mall").getAsJsonArray("packages")) {
			if (str(e.getAsJsonObject(), "packageId").equals(id)) return e.getAsJsonObject();
		}
		return null;
	}

	/** What a cart line holds: the package its SourceId names for a package line (Type 1), else the product. */
	private JsonObject goods(String productId, String type, String sourceId) {
		return type.equals("1") ? pack(sourceId) : product(productId);
	}

	private JsonObject goods(JsonObject line) {
		return goods(str(line, "ProductId"), str(line, "Type"), str(line, "SourceId"));
	}

	/** How many the store has of a product, or of a package: as many as its scarcest product makes up. */
	private int stock(JsonObject goods) {
		if (!goods.has("items")) return (int) num(goods, "mallStock");
		int n = Integer.MAX_VALUE;
		for (JsonElement e : goods.getAsJsonArray("items")) {
			n = Math.min(n, (int) (num(product(str(e.getAsJsonObject(), "id")), "mallStock") / num(e.getAsJsonObject(), "quantity")));
		}
		return n;
	}

	/** A line's unit price: the promotion's price for a gift / trade-up line (Type 2), else the product's or package's. */
	private double linePrice(JsonObject line) {
		double promo = str(line, "Type").equals("2") ? promoPrice(promotion(str(line, "SourceId")), str(line, "ProductId")) : -1;
		return promo >= 0 ? promo : num(goods(line), "price");
	}

	/** The products a line takes from the store as {product, quantity, unit price}; a package's price is shared out by its products' prices. */
	private List<Object[]> parts(JsonObject line) {
		int q = (int) num(line, "Quantity");
		JsonObject g = goods(line);
		List<Object[]> out = new ArrayList<>();
		if (!g.has("items")) {
			out.add(new Object[] {g, q, linePrice(line)});
			return out;
		}
		double full = 0;
		for (JsonElement e : g.getAsJsonArray("items")) full += num(e.getAsJsonObject(), "quantity") * num(product(str(e.getAsJsonObject(), "id")), "price");
		for (JsonElement e : g.getAsJsonArray("items")) {
			JsonObject p = product(str(e.getAsJsonObject(), "id"));
			out.add(new Object[] {p, q * (int) num(e.getAsJsonObject(), "quantity"), money(num(p, "price") * num(g, "price") / full)});
		}
		return out;
	}

	/** The amount of the cart's plain lines, which a promotion's threshold is measured against. */
	private double plainAmount(List<JsonObject> cart) {
		double sum = 0;
		for (JsonObject line : cart) if (!str(line, "Type").equals("2")) sum += num(line, "Quantity") * linePrice(line);
		return sum;
	}

	private JsonObject line(BackendServer.Req r, String productId, String type, String sourceId) {
		for (JsonObject line : cart(r)) {
			if (str(line, "ProductId").equals(productId) && str(line, "Type").equals(type) && str(line, "SourceId").equals(sourceId)) {
				return line;
			}
		}
		return null;
	}

	private BackendServer.Res addToCart(BackendServer.Req r) {
		String type = r.p("Type").isEmpty() ? "0" : r.p("Type");
		JsonObject p = goods(r.p("ProductId"), type, r.p("SourceId"));
		int quantity = Math.max(1, integer(r.p("Quantity"), 1));
		JsonObject line = p == null ? null : line(r, str(p, "id"), type, r.p("SourceId"));
		int have = line == null ? 0 : (int) num(line, "Quantity");
		if (p == null || have + quantity > stock(p)) return cartChanged(r, false, p == null ? "商品不存在" : "库存不足");
		JsonObject promo = promotion(r.p("SourceId"));
		if (type.equals("2") && (promoPrice(promo, str(p, "id")) < 0 || have > 0 || plainAmount(cart(r)) < num(promo, "threshold"))) {
			return cartChanged(r, false, "不满足活动条件");
		}
		if (line == null) {
			cart(r).add(obj("ItemGUID", UUID.randomUUID().toString(), "ProductId", str(p, "id"), "Type", type,
					"SourceId", r.p("SourceId"), "Quantity", quantity));
		} else {
			line.addProperty("Quantity", have + quantity);
		}
		return cartChanged(r, true, "加入购物车成功");
	}

	private BackendServer.Res updateCart(BackendServer.Req r) {
		String type = r.p("Type").isEmpty() ? "0" : r.p("Type");
		JsonObject line = line(r, r.p("ProductId"), type, r.p("SourceId"));
		int quantity = integer(r.p("Quantity"), 1);
		if (line == null || quantity > stock(goods(line))) {
			return cartChanged(r, false, line == null ? "商品不在购物车中" : "库存不足");
		}
		if (quantity <= 0) cart(r).remove(line);
		else line.addProperty("Quantity", quantity);
		return cartChanged(r, true, "");
	}

	private BackendServer.Res removeCartItem(BackendServer.Req r) {
		boolean removed = cart(r).removeIf(line -> str(line, "ItemGUID").equals(r.p("ItemGUID"))
				|| (r.p("ItemGUID").isEmpty() && str(line, "ProductId").equals(r.p("productId"))));
		return cartChanged(r, removed, "商品不在购物车中");
	}

	/** The coupon a cart request or order names (selectedCoupon = id, GlobalCoupon = code), if the user may use it. */
	private JsonObject usableCoupon(JsonObject u, String id, String code, double subtotal) {
		for (JsonObject cp : s.coupons.values()) {
			boolean named = (!id.isEmpty() && !id.equals("0") && str(cp, "id").equals(id)) || (!code.isEmpty() && str(cp, "code").equalsIgnoreCase(code));
			boolean used = u != null && u.has("usedCoupons") && u.getAsJsonArray("usedCoupons").contains(new JsonPrimitive(str(cp, "code")));
			if (named && u != null && !used && subtotal >= num(cp, "preAmount")) return cp;
		}
		return null;
	}

	private JsonObject cartInfo(BackendServer.Req r) {
		JsonArray items = new JsonArray();
		JsonArray packages = new JsonArray();
		int count = 0;
		double subtotal = 0;
		for (JsonObject line : cart(r)) {
			JsonObject p = goods(line);
			String img = s.image("m/" + str(p, "id") + ".png");
			int q = (int) num(line, "Quantity");
			count += q;
			subtotal += q * linePrice(line);
			if (p.has("items")) {
				JsonArray members = new JsonArray();
				for (JsonElement e : p.getAsJsonArray("items")) {
					JsonObject m = product(str(e.getAsJsonObject(), "id"));
					members.add(obj("ProductId", (int) num(m, "id"), "Name", str(m, "name"), "Quantity", (int) num(e.getAsJsonObject(), "quantity"), "Weight", 0.5));
				}
				packages.add(obj("ItemGUID", str(line, "ItemGUID"), "Id", str(line, "SourceId"), "ProductId", str(p, "id"), "Type", "1",
						"Name", str(p, "name"), "PackageCount", q, "PromotionPrice", linePrice(line), "CurrentPrice", linePrice(line), "Items", members,
						"SmallImagePath", img, "Medium2ImagePath", img, "PackagePromotionId", "", "PromoType", "", "PromoTypeTag", "",
						"DiscountCode", "", "DiscountName", "", "Weight", 0.5 * members.size()));
				continue;
			}
			JsonObject promo = str(line, "Type").equals("2") ? promotion(str(line, "SourceId")) : null;
			items.add(obj("ItemGUID", str(line, "ItemGUID"), "ProductId", (int) num(p, "id"), "ProductName", str(p, "name"),
					"Quantity", q, "PromotionPrice", linePrice(line), "SmallImagePath", img, "Medium2ImagePath", img,
					"Type", (int) num(line, "Type"), "SourceId", str(line, "SourceId"), "SourceValue", 0, "DiscountCode", 0,
					"PackagePromotionId", "", "PromoType", str(promo, "PromoType"), "PromoTypeTag", str(promo, "PromoType"), "DiscountName", "", "WareHouseId", 1,
					"Weight", 0.5, "IsBaoGangDiscount", false));
		}
		JsonObject m = s.seed.getAsJsonObject("mall");
		JsonObject cp = usableCoupon(user(r), r.p("selectedCoupon"), r.p("GlobalCoupon"), subtotal);
		double couponOff = cp == null ? 0 : num(cp, "discountAmount");
		double ship = count == 0 || subtotal >= num(m, "freeShipAmount") ? 0 : num(m, "shipFee");
		JsonArray recommend = new JsonArray();
		for (JsonObject p : s.products.values()) {
			if (p.get("hot").getAsBoolean()) {
				recommend.add(obj("Id", str(p, "id"), "Image", s.image("m/" + str(p, "id") + ".png"), "ProductName", str(p, "name"),
						"CurrentPrice", num(p, "price")));
			}
		}
		// the promotions whose threshold the plain lines reach, with what each offers
		JsonArray promos = new JsonArray();
		for (JsonElement e : m.getAsJsonArray("promotions")) {
			JsonObject promo = e.getAsJsonObject();
			if (plainAmount(cart(r)) < num(promo, "threshold")) continue;
			JsonArray offered = new JsonArray();
			for (JsonElement o : promo.getAsJsonArray("products")) {
				JsonObject p = product(str(o.getAsJsonObject(), "id"));
				offered.add(obj("Id", str(p, "id"), "Name", str(p, "name"), "Image", s.image("m/" + str(p, "id") + ".png"),
						"PromotionPrice", num(o.getAsJsonObject(), "price")));
			}
			promos.add(obj("PromoId", str(promo, "PromoId"), "PromoType", str(promo, "PromoType"),
					"IsFreePromotion", promo.get("IsFreePromotion").getAsBoolean(), "Products", offered));
		}
		return msg(true, "", "discountsPromotion", promos.isEmpty() ? JsonNull.INSTANCE : promos,
				"CartItems", items, "ContainsPackages", packages, "RecommendProducts", recommend,
				"PointsValid", new JsonArray(), "TotalItemNumber", count, "TotalNumber", count, "TotalPriceAmount", money(subtotal),
				"OrderDiscount", 0, "CouponDiscount", couponOff, "ShipFee", ship, "ShipDiscount", 0, "TotalDeposit", 0,
				"SubTotalAmount", money(Math.max(0, subtotal - couponOff) + ship), "TotalWeight", 0.5 * count, "TotalPoints", 0,
				"CanUseCoupon", true);
	}

	private BackendServer.Res hasStock(BackendServer.Req r) {
		JsonArray out = new JsonArray();
		for (String id : r.p("ProductIds").split("-")) {
			JsonObject p = product(id);
			if (!id.isEmpty() && (p == null || num(p, "mallStock") <= 0)) out.add(id);
		}
		return reply(r, obj("ErrorData", out));
	}

	// ------------------------------------------------------------------ account

	private JsonObject userInfo(JsonObject u, String message) {
		return msg(true, message, "Customer", obj("Name", str(u, "name"), "MemberRankDesc", str(u, "rank"), "Point", (int) num(u, "point"),
				"WorkerNo", ""));
	}

	private BackendServer.Res signIn(BackendServer.Req r, JsonObject u, String password) {
		if (u == null || (password != null && !password.equals(str(u, "password")))) {
			return reply(r, msg(false, password == null ? "登录超时，请重新登录" : "用户名或密码错误"));
		}
		signedIn(r, u);
		return reply(r, userInfo(u, "登录成功"));
	}

	/** Ties the session to the user; what the session put in the cart before moves to the user's cart. */
	private void signedIn(BackendServer.Req r, JsonObject u) {
		List<JsonObject> before = carts.remove("s:" + session(r));
		sessions.put(session(r), str(u, "phone"));
		if (before != null) cart(r).addAll(before);
	}

	private BackendServer.Res register(BackendServer.Req r) {
		String phone = r.p("MobilePhone");
		if (s.users.containsKey(phone)) return reply(r, msg(false, "该手机号已注册"));
		if (r.p("password").isEmpty() || !s.useSms(phone, r.p("ValidateCode"))) {
			return reply(r, msg(false, r.p("password").isEmpty() ? "请输入密码" : "验证码错误"));
		}
		JsonObject u = s.createUser(phone, r.p("password"));
		signedIn(r, u);
		return reply(r, userInfo(u, "注册成功"));
	}

	/** Register code (the phone must be new) or find-password code (the phone must be registered). */
	private BackendServer.Res sendCode(BackendServer.Req r, String phone, boolean registered) {
		if (!phone.matches("1\\d{10}")) return reply(r, msg(false, "请输入正确的手机号"));
		if (s.users.containsKey(phone) != registered) return reply(r, msg(false, registered ? "该手机号尚未注册" : "该手机号已注册"));
		s.sendSms(phone);
		return reply(r, msg(true, "验证码已发送"));
	}

	private BackendServer.Res findPassword(BackendServer.Req r) {
		String phone = r.p("strPhone");
		if (!s.users.containsKey(phone) || !s.useSms(phone, r.p("strCode"))) return reply(r, msg(false, "验证码错误"));
		resetAllowed.add(phone);
		return reply(r, msg(true, "验证成功"));
	}

	private BackendServer.Res resetPassword(BackendServer.Req r) {
		String phone = r.p("strPhone");
		if (!resetAllowed.remove(phone) || r.p("strPWD").isEmpty()) return reply(r, msg(false, "请先验证手机号"));
		s.users.get(phone).addProperty("password", r.p("strPWD"));
		return reply(r, msg(true, "密码重置成功"));
	}

	private BackendServer.Res modifyPassword(BackendServer.Req r) {
		JsonObject u = user(r);
		if (u == null) return reply(r, needLogin());
		if (!str(u, "password").equals(r.p("Password")) || r.p("NewPassword").isEmpty()) {
			return reply(r, msg(false, r.p("NewPassword").isEmpty() ? "请输入新密码" : "原密码错误"));
		}
		u.addProperty("password", r.p("NewPassword"));
		return reply(r, msg(true, "密码修改成功"));
	}

	private BackendServer.Res bindCode(BackendServer.Req r) {
		if (user(r) == null) return reply(r, needLogin());
		if (!r.p("PhoneNum").matches("1\\d{10}")) return reply(r, msg(false, "请输入正确的手机号"));
		s.sendSms(r.p("PhoneNum"));
		return reply(r, msg(true, "验证码已发送"));
	}

	private BackendServer.Res bindPhone(BackendServer.Req r) {
		JsonObject u = user(r);
		if (u == null) return reply(r, needLogin());
		if (!s.useSms(r.p("PhoneNum"), r.p("Code"))) return reply(r, msg(false, "验证码错误"));
		u.addProperty("boundPhone", r.p("PhoneNum"));
		return reply(r, msg(true, "绑定成功"));
	}

	// ------------------------------------------------------------------ addresses

	private JsonObject mallAddress(JsonObject a) {
		String detail = str(a, "road") + str(a, "roadNo") + str(a, "detAddress");
		return obj("Id", str(a, "id"), "ContactName", str(a, "contacts"), "MobilePhone", str(a, "phone"), "ContactPhone", str(a, "phone"),
				"ProvinceName", str(a, "provincesName"), "ProvinceId", integer(str(a, "provinceId"), 32), "CityName", str(a, "city"),
				"CityId", integer(str(a, "cityId"), 32), "CityZoneName", str(a, "districtName"), "CityZoneId", str(a, "zoneId"),
				"AreaName", str(a, "districtName"), "AreaId", str(a, "zoneId"), "AddressDetail", detail, "IsDefault", "1".equals(str(a, "default")),
				"IsAvaliable", true, "AddressType", "0", "PostalCode", "", "ZiTiName", "", "PickupSiteId", 0);
	}

	private BackendServer.Res addressList(BackendServer.Req r) {
		JsonObject u = user(r);
		if (u == null) return reply(r, needLogin());
		JsonArray list = new JsonArray();
		String def = "";
		for (JsonElement e : u.getAsJsonArray("addresses")) {
			list.add(mallAddress(e.getAsJsonObject()));
			if ("1".equals(str(e.getAsJsonObject(), "default"))) def = str(e.getAsJsonObject(), "id");
		}
		return reply(r, msg(true, "", "AddressList", list, "DefaultAddressId", def));
	}

	/** M28 (set default) and M29 (remove): the body is exactly true when it worked. */
	private BackendServer.Res addressFlag(BackendServer.Req r, boolean makeDefault) {
		JsonObject u = user(r);
		JsonObject a = u == null ? null : FreshApi.findAddress(u, r.p("id"));
		if (a != null && makeDefault) {
			FreshApi.setDefault(u, a, true);
		} else if (a != null) {
			u.getAsJsonArray("addresses").remove(a);
		}
		return reply(r, new JsonPrimitive(a != null));
	}

	/** M30 and the fresh F33: the districts of a city, {Success, Areas}. */
	private BackendServer.Res area(BackendServer.Req r) {
		JsonObject site = s.site(r.p("id"));
		if (site == null) site = s.site(r.p("site"));
		JsonArray areas = new JsonArray();
		for (JsonElement e : site == null ? new JsonArray() : site.getAsJsonArray("areas")) {
			JsonObject a = e.getAsJsonObject().deepCopy();
			a.addProperty("IsShow", "true");
			areas.add(a);
		}
		return reply(r, obj("Success", site != null, "Areas", areas));
	}

	private BackendServer.Res saveAddress(BackendServer.Req r, boolean edit) {
		JsonObject u = user(r);
		if (u == null) return reply(r, needLogin());
		JsonObject site = s.site(r.p("CityId"));
		String zone = "";
		for (JsonElement e : site == null ? new JsonArray() : site.getAsJsonArray("areas")) {
			if (str(e.getAsJsonObject(), "Id").equals(r.p("CityZoneId"))) zone = str(e.getAsJsonObject(), "Name");
		}
		if (r.p("ContactName").isEmpty() || !r.p("MobilePhone").matches("1\\d{10}") || r.p("AddressDetail").isEmpty() || zone.isEmpty()) {
			return reply(r, msg(false, "请填写完整的收货信息"));
		}
		JsonObject a = edit ? FreshApi.findAddress(u, r.p("Id")) : obj("id", s.newId(), "createDate", System.currentTimeMillis());
		if (a == null) return reply(r, msg(false, "地址不存在"));
		if (!edit) u.getAsJsonArray("addresses").add(a);
		String city = str(site, "name").startsWith("上海") ? "上海市" : str(site, "name");
		put(a, "contacts", r.p("ContactName"), "phone", r.p("MobilePhone"), "provincesName", city, "city", city, "districtName", zone,
				"road", "", "roadNo", "", "detAddress", r.p("AddressDetail"), "provinceId", r.p("ProvinceId"), "cityId", r.p("CityId"),
				"zoneId", r.p("CityZoneId"));
		FreshApi.setDefault(u, a, r.p("IsDefault").equals("true") || u.getAsJsonArray("addresses").size() == 1);
		return reply(r, msg(true, "保存成功"));
	}

	private JsonObject defaultAddressOf(JsonObject u) {
		JsonObject first = null;
		for (JsonElement e : u.getAsJsonArray("addresses")) {
			if ("1".equals(str(e.getAsJsonObject(), "default"))) return e.getAsJsonObject();
			first = first == null ? e.getAsJsonObject() : first;
		}
		return first;
	}

	private BackendServer.Res defaultAddress(BackendServer.Req r) {
		JsonObject u = user(r);
		JsonObject a = u == null ? null : defaultAddressOf(u);
		if (a == null) return reply(r, msg(false, u == null ? "请先登录" : "请添加收货地址"));
		JsonObject m = mallAddress(a);
		m.addProperty("Id", integer(str(a, "id"), 0));
		return reply(r, msg(true, "",
				"IsSupport", str(a, "city").startsWith(r.p("curCity").isEmpty() ? "上海" : r.p("curCity").substring(0, Math.min(2, r.p("curCity").length()))),
				"Address", m));
	}

	// ------------------------------------------------------------------ payment and orders

	private JsonObject payment(String type) {
		for (JsonElement e : s.seed.getAsJsonObject("mall").getAsJsonArray("payments")) {
			if (str(e.getAsJsonObject(), "Type").equals(type)) return e.getAsJsonObject();
		}
		return null;
	}

	/** M09: the days an order can be delivered on (the next seven) and the time spans of a day. */
	private BackendServer.Res deliveryTime(BackendServer.Req r) {
		JsonArray days = new JsonArray();
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		for (int i = 1; i <= 7; i++) days.add(obj("Key", day.format(new Date(System.currentTimeMillis() + i * 86400000L))));
		JsonArray spans = new JsonArray();
		String[] names = {"上午", "下午", "晚上"};
		for (int i = 0; i < names.length; i++) spans.add(obj("Key", String.valueOf(i + 1), "Value", names[i]));
		return reply(r, obj("TimeList", days, "TimeSpanList", spans));
	}

	private BackendServer.Res paymentPage(BackendServer.Req r) {
		JsonObject choice = payChoice.get(owner(r));
		// cash on delivery has no channel list: Channels is null
		JsonObject def = obj("Name", "货到付款", "Type", "PAY_COD", "BankName", "货到付款", "Desc", "", "Channels", JsonNull.INSTANCE);
		if (choice != null && str(choice, "Type").equals("PAY_WEB")) {
			def = obj("Name", "在线支付", "Type", "PAY_WEB", "BankName", str(choice, "BankName"), "Desc", "",
					"Channels", arr(List.of(obj("Id", str(choice, "channelId"), "Name", str(choice, "BankName")))));
		}
		JsonArray list = new JsonArray();
		for (JsonElement e : s.seed.getAsJsonObject("mall").getAsJsonArray("payments")) {
			JsonObject pm = e.getAsJsonObject().deepCopy();
			put(pm, "Desc", str(pm, "Type").equals("PAY_WEB") ? "在线支付" : "送货时付款", "BankName", str(pm, "Name"));
			list.add(pm);
		}
		return reply(r, msg(true, "", "PaymentList", list, "DefaultPayment", def, "IsBlackCustomer", false));
	}

	private BackendServer.Res editPayment(BackendServer.Req r) {
		if (payment(r.p("PaymentType")) == null) return reply(r, msg(false, "不支持的支付方式"));
		payChoice.put(owner(r), obj("Type", r.p("PaymentType"), "BankName", r.p("BankName"), "channelId", r.p("channelId")));
		return reply(r, msg(true, ""));
	}

	private JsonObject order(JsonObject u, String id) {
		for (JsonObject o : orders) {
			if (str(o, "OrderId").equals(id) && u != null && str(o, "phone").equals(str(u, "phone"))) return o;
		}
		return null;
	}

	private static double bonusLeft(JsonObject u) {
		double left = 0;
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		for (JsonElement e : u.getAsJsonArray("cashBonus")) {
			if (str(e.getAsJsonObject(), "DateEnd").compareTo(today) >= 0) left += num(e.getAsJsonObject(), "LeftAmount");
		}
		return left;
	}

	private BackendServer.Res submitOrder(BackendServer.Req r) {
		JsonObject u = user(r);
		if (u == null) return reply(r, needLogin());
		List<JsonObject> cart = cart(r);
		JsonObject address = FreshApi.findAddress(u, r.p("addressId"));
		if (cart.isEmpty() || address == null) return reply(r, msg(false, cart.isEmpty() ? "购物车中还没有商品" : "请选择收货地址"));
		JsonArray items = new JsonArray();
		double subtotal = 0;
		for (JsonObject line : cart) {
			JsonObject g = goods(line);
			if (num(line, "Quantity") > stock(g)) return reply(r, msg(false, str(g, "name") + "库存不足"));
			subtotal += num(line, "Quantity") * linePrice(line);
			for (Object[] part : parts(line)) {
				items.add(obj("ProductId", str((JsonObject) part[0], "id"), "Quantity", part[1], "Price", part[2], "CommentId", 0));
			}
		}
		JsonObject cp = usableCoupon(u, r.p("selectedCoupon"), r.p("globalCoupon"), subtotal);
		double couponOff = cp == null ? 0 : num(cp, "discountAmount");
		JsonObject m = s.seed.getAsJsonObject("mall");
		double ship = subtotal >= num(m, "freeShipAmount") ? 0 : num(m, "shipFee");
		double total = money(Math.max(0, subtotal - couponOff) + ship);
		double gift = 0;
		List<String[]> cards = new ArrayList<>();
		for (String g : r.p("gcData").split("\\|")) {
			String[] f = g.split(",");
			if (f.length >= 2) {
				JsonObject card = giftCard(f[0], f.length > 2 ? f[2] : null);
				double amount = Math.min(num(obj("a", f[1]), "a"), giftBalance.getOrDefault(f[0], 0.0));
				if (card == null || amount <= 0) return reply(r, msg(false, "礼品卡不可用"));
				cards.add(new String[] {f[0], String.valueOf(amount)});
				gift += amount;
			}
		}
		double bonus = num(obj("a", r.p("CashBonusAmount")), "a");
		if (bonus > bonusLeft(u)) return reply(r, msg(false, "现金券余额不足"));
		double due = money(Math.max(0, total - gift - bonus));
		String[] channel = r.p("paymentChannelInfo").split(",");
		boolean online = channel.length == 2 && !channel[0].isEmpty();
		// the state changes only once every check has passed
		for (String[] c : cards) giftBalance.put(c[0], giftBalance.get(c[0]) - Double.parseDouble(c[1]));
		for (JsonElement e : u.getAsJsonArray("cashBonus")) {
			JsonObject b = e.getAsJsonObject();
			double take = Math.min(bonus, num(b, "LeftAmount"));
			b.addProperty("LeftAmount", money(num(b, "LeftAmount") - take));
			bonus -= take;
		}
		if (cp != null) {
			if (!u.has("usedCoupons")) u.add("usedCoupons", new JsonArray());
			u.getAsJsonArray("usedCoupons").add(str(cp, "code"));
		}
		for (JsonObject line : cart) {
			for (Object[] part : parts(line)) {
				JsonObject p = (JsonObject) part[0];
				p.addProperty("mallStock", (int) num(p, "mallStock") - (int) part[1]);
			}
		}
		cart.clear();
		int id = ++nextOrderId;
		JsonObject o = obj("OrderId", id, "phone", str(u, "phone"), "items", items, "address", address.deepCopy(),
				"Status", online && due > 0 ? "等待付款" : "等待审核", "OrderDate", System.currentTimeMillis(), "SubTotal", money(subtotal),
				"CouponDiscount", couponOff, "ShipFee", ship, "TotalAmount", total, "Payed", money(total - due), "ShouldPay", due,
				"PaymentType", online ? "PAY_WEB" : "PAY_COD", "PaymentTypeDesc", online ? channel[1] : "货到付款",
				"DeliveryDate", r.p("dvtime"), "DeliveryTimeSpan", r.p("dvtimespan"), "Remarks", r.p("remarks"), "CouponCode", cp == null ? null : str(cp, "code"),
				"Bonus", num(obj("a", r.p("CashBonusAmount")), "a"), "Cards", GSON.toJsonTree(cards));
		orders.add(0, o);
		return reply(r, msg(true, "下单成功", "OrderId", id, "TotalAmount", total, "PayChannelInfo", online ? channel[1] : "货到付款",
				"PayOnline", online, "ShouldPay", online && due > 0));
	}

	private BackendServer.Res payInfo(BackendServer.Req r, String id) {
		JsonObject o = order(user(r), id.replaceAll("[^0-9]", ""));
		if (o == null || !str(o, "Status").equals("等待付款")) return reply(r, obj("ErrorMessage", o == null ? "订单不存在" : "该订单无需支付"));
		JsonArray channels = new JsonArray();
		for (JsonElement c : payment("PAY_WEB").getAsJsonArray("Channels")) channels.add(c);
		return reply(r, obj("Channels", channels));
	}

	/** M38: where the web payment starts; paying never completes here, so the order stays unpaid. */
	private BackendServer.Res payment(BackendServer.Req r) {
		JsonObject o = order(user(r), r.p("orderId"));
		return reply(r, obj("Url", o == null ? "" : s.baseUrl() + "/mobile/paygate?orderId=" + r.p("orderId") + "&channelId=" + r.p("channelId")));
	}

	/** The billing page the payment URL opens: no payment can be made here, so it answers unpaid and links back to the shop's callback. */
	private BackendServer.Res payGate(BackendServer.Req r) {
		String id = r.p("orderId").replaceAll("[^0-9]", "");
		String page = "<html><body><p>订单" + id + "：未支付</p><a href=\"http://m.mall.example/Trade/PaymentWebCallback?orderId=" + id
				+ "\">返回商城</a></body></html>";
		return new BackendServer.Res(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
	}

	private JsonObject orderItem(JsonObject line) {
		JsonObject p = product(str(line, "ProductId"));
		String img = s.image("m/" + str(p, "id") + ".png");
		return obj("ProductId", str(p, "id"), "ProductName", str(p, "name"), "Price", num(line, "Price"), "OrderQty", (int) num(line, "Quantity"),
				"Image100", img, "AppThumbImage", img, "PackageId", "", "PackageCount", 0, "PackageType", "");
	}

	private BackendServer.Res myOrders(BackendServer.Req r) {
		JsonObject u = user(r);
		if (u == null) return reply(r, needLogin());
		long from = parseDay(r.p("beginTime"), Long.MIN_VALUE);
		long to = parseDay(r.p("endTime"), Long.MAX_VALUE - 86400000L) + 86400000L;
		List<JsonObject> list = new ArrayList<>();
		for (JsonObject o : orders) {
			long at = (long) num(o, "OrderDate");
			if (str(o, "phone").equals(str(u, "phone")) && at >= from && at < to) {
				JsonArray items = new JsonArray();
				JsonArray prods = new JsonArray();
				for (JsonElement e : o.getAsJsonArray("items")) {
					items.add(orderItem(e.getAsJsonObject()));
					prods.add(mallProduct(product(str(e.getAsJsonObject(), "ProductId"))));
				}
				list.add(obj("OrderId", (int) num(o, "OrderId"), "Status", str(o, "Status"), "OrderDate", date(at),
						"TotalAmount", num(o, "TotalAmount"), "OrderType", 0, "Items", items, "Products", prods));
			}
		}
		int size = integer(r.p("pageSize"), 10);
		int index = Math.max(1, integer(r.p("pageIndex"), 1));
		return reply(r, paged(msg(true, "", "Orders", arr(page(list, index, size))), index, size, list.size()));
	}

	/** A day of the seed (yyyy-MM-dd) in the reply's /Date(ms)/ form. */
	private static String day(String day) {
		return date(parseDay(day, 0));
	}

	private static long parseDay(String day, long fallback) {
		try {
			return day.isEmpty() ? fallback : new SimpleDateFormat("yyyy-M-d").parse(day).getTime();
		} catch (ParseException e) {
			return fallback;
		}
	}

	private BackendServer.Res orderDetail(BackendServer.Req r) {
		JsonObject o = order(user(r), r.p("orderId"));
		if (o == null) return reply(r, msg(false, user(r) == null ? "请先登录" : "订单不存在"));
		JsonObject a = o.getAsJsonObject("address");
		JsonArray items = new JsonArray();
		int i = 0;
		for (JsonElement e : o.getAsJsonArray("items")) {
			JsonObject line = e.getAsJsonObject();
			JsonObject p = mallProduct(product(str(line, "ProductId")));
			p.add("SubProducts", new JsonArray());
			items.add(obj("Id", ++i, "ProductId", str(line, "ProductId"), "OrderQty", (int) num(line, "Quantity"), "UnitPrice", num(line, "Price"),
					"DiscountPrice", num(line, "Price"), "PackageCount", "0", "PackageId", "", "Points", 0, "Product", p,
					"PackageProduct", JsonNull.INSTANCE));
		}
		JsonObject ship = obj("ContactName", str(a, "contacts"), "ContactPhone", str(a, "phone"), "MobilePhone", Long.parseLong("0" + str(a, "phone").replaceAll("\\D", "")),
				"ProvinceName", str(a, "provincesName"), "CityName", str(a, "city"), "CityZoneName", str(a, "districtName"),
				"AddressDetail", str(a, "road") + str(a, "roadNo") + str(a, "detAddress"), "Id", integer(str(a, "id"), 0));
		JsonObject shipment = obj("ShipAddress", ship, "ShipMethodDesc", "快递配送", "DeliveryLimit", str(o, "DeliveryDate"),
				"DeliveryTimeSpan", str(o, "DeliveryTimeSpan"), "ShipStatus", "", "Id", 1);
		JsonObject header = obj("Id", (int) num(o, "OrderId"), "Status", str(o, "Status"), "StatusDesc", str(o, "Status"),
				"TotalAmount", num(o, "TotalAmount"), "SubTotal", num(o, "SubTotal"), "CouponDiscount", num(o, "CouponDiscount"),
				"OrderDiscount", 0, "ShipFee", num(o, "ShipFee"), "ShipDiscount", 0, "TotalDeposit", 0, "OrderDate", date((long) num(o, "OrderDate")),
				"Comments", str(o, "Remarks"), "Shipment", shipment, "OrderItems", items, "PaymentPreference",
				obj("PaymentType", str(o, "PaymentType"), "PaymentTypeDesc", str(o, "PaymentTypeDesc"), "TotalAmount", num(o, "TotalAmount"), "Id", 1));
		return reply(r, msg(true, "", "OrderHeader", header, "ShouldPayAmount", num(o, "ShouldPay"),
				"TotalPayedAmount", String.valueOf(num(o, "Payed")), "GiftCardPSList", new JsonArray()));
	}

	private BackendServer.Res cancelOrder(BackendServer.Req r) {
		JsonObject u = user(r);
		JsonObject o = order(u, r.p("orderId"));
		if (o == null || !(str(o, "Status").equals("等待付款") || str(o, "Status").equals("等待审核"))) {
			return reply(r, msg(false, o == null ? "订单不存在" : "该订单不能取消"));
		}
		o.addProperty("Status", "订单取消");
		for (JsonElement e : o.getAsJsonArray("items")) {
			JsonObject p = product(str(e.getAsJsonObject(), "ProductId"));
			p.addProperty("mallStock", (int) (num(p, "mallStock") + num(e.getAsJsonObject(), "Quantity")));
		}
		if (o.has("CouponCode") && u.has("usedCoupons")) u.getAsJsonArray("usedCoupons").remove(new JsonPrimitive(str(o, "CouponCode")));
		for (JsonElement c : o.getAsJsonArray("Cards")) giftBalance.merge(c.getAsJsonArray().get(0).getAsString(), c.getAsJsonArray().get(1).getAsDouble(), Double::sum);
		JsonObject back = u.getAsJsonArray("cashBonus").isEmpty() ? null : u.getAsJsonArray("cashBonus").get(0).getAsJsonObject();
		if (back != null) back.addProperty("LeftAmount", money(num(back, "LeftAmount") + num(o, "Bonus")));
		return reply(r, msg(true, "订单已取消"));
	}

	// ------------------------------------------------------------------ coupons, gift cards, cash bonus

	private JsonObject giftCard(String id, String password) {
		for (JsonElement e : s.seed.getAsJsonArray("giftCards")) {
			JsonObject c = e.getAsJsonObject();
			if (str(c, "id").equals(id) && (password == null || str(c, "password").equals(password))) return c;
		}
		return null;
	}

	private BackendServer.Res couponsAndCards(BackendServer.Req r) {
		JsonObject u = user(r);
		if (u == null) return reply(r, needLogin());
		JsonArray coupons = new JsonArray();
		for (JsonElement code : u.getAsJsonArray("coupons")) {
			JsonObject cp = s.coupons.get(code.getAsString());
			if (usableCoupon(u, str(cp, "id"), "", Double.MAX_VALUE) != null) {
				coupons.add(obj("Id", str(cp, "id"), "Number", str(cp, "code"), "DisplayName", str(cp, "name"), "Description", str(cp, "name"),
						"Rule", "满" + str(cp, "preAmount") + "减" + str(cp, "discountAmount"), "ValidFrom", day(str(cp, "validStart")),
						"ValidTo", day(str(cp, "validEnd")), "CouponType", "1", "IsGlobal", false, "CanMixedUse", false, "UsedCount", 0,
						"CouponUsageList", new JsonArray()));
			}
		}
		JsonArray cards = new JsonArray();
		double total = 0;
		for (JsonElement id : u.has("giftCards") ? u.getAsJsonArray("giftCards") : new JsonArray()) {
			double left = giftBalance.getOrDefault(id.getAsString(), 0.0);
			total += left;
			cards.add(obj("Id", id.getAsString(), "Amount", left, "ExpDate", day("2027-12-31"), "IsDiscountCard", false));
		}
		return reply(r, msg(true, "", "Coupons", coupons, "GiftCard", cards, "Moneys", String.valueOf(money(total))));
	}

	private BackendServer.Res activeGiftCard(BackendServer.Req r) {
		JsonObject u = user(r);
		if (u == null) return reply(r, needLogin());
		if (giftCard(r.p("id"), r.p("password")) == null) return reply(r, msg(false, "卡号或密码错误"));
		if (!u.has("giftCards")) u.add("giftCards", new JsonArray());
		if (u.getAsJsonArray("giftCards").contains(new JsonPrimitive(r.p("id")))) return reply(r, msg(false, "该礼品卡已激活"));
		u.getAsJsonArray("giftCards").add(r.p("id"));
		return reply(r, msg(true, "激活成功"));
	}

	private BackendServer.Res verifyGiftCard(BackendServer.Req r) {
		JsonObject card = giftCard(r.p("giftId"), r.p("password"));
		double left = card == null ? 0 : giftBalance.getOrDefault(r.p("giftId"), 0.0);
		if (left <= 0) return reply(r, msg(false, card == null ? "卡号或密码错误" : "礼品卡余额不足"));
		return reply(r, msg(true, "", "Amount", left, "Password", r.p("password"), "IsDiscountCard", false));
	}

	private BackendServer.Res cashBonus(BackendServer.Req r) {
		JsonObject u = user(r);
		if (u == null) return reply(r, needLogin());
		boolean expired = r.p("IsExpired").equals("true");
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		JsonArray data = new JsonArray();
		for (JsonElement e : u.getAsJsonArray("cashBonus")) {
			JsonObject b = e.getAsJsonObject().deepCopy();
			boolean over = str(b, "DateEnd").compareTo(today) < 0 || num(b, "LeftAmount") <= 0;
			if (over == expired) {
				put(b, "IsExpired", over, "Isavailable", !over, "CreateDate", day(str(b, "DateStart")), "SourceFrom", "注册赠送",
						"DateStart", day(str(b, "DateStart")), "DateEnd", day(str(b, "DateEnd")));
				data.add(b);
			}
		}
		return reply(r, obj("Result", msg(true, "", "Data", data, "PageIndex", 1, "TotalPages", 1, "TotalCount", data.size())));
	}

	// ------------------------------------------------------------------ comments

	/** The order lines of the user still waiting for a comment; SOItemCommentId = order id * 100 + line number. */
	private List<JsonObject> pending(JsonObject u) {
		List<JsonObject> list = new ArrayList<>();
		for (JsonObject o : orders) {
			if (u != null && str(o, "phone").equals(str(u, "phone")) && !str(o, "Status").equals("订单取消")) {
				int n = 0;
				for (JsonElement e : o.getAsJsonArray("items")) {
					JsonObject line = e.getAsJsonObject();
					n++;
					if (num(line, "CommentId") == 0) {
						put(line, "SOItemCommentId", (int) num(o, "OrderId") * 100 + n, "OrderId", (int) num(o, "OrderId"),
								"OrderDate", (long) num(o, "OrderDate"));
						list.add(line);
					}
				}
			}
		}
		return list;
	}

	private BackendServer.Res commenting(BackendServer.Req r) {
		JsonObject u = user(r);
		if (u == null) return reply(r, needLogin());
		JsonArray list = new JsonArray();
		for (JsonObject line : pending(u)) {
			JsonObject p = product(str(line, "ProductId"));
			list.add(obj("Id", (int) num(line, "SOItemCommentId"), "Status", 0, "OrderId", (int) num(line, "OrderId"),
					"OrderDate", date((long) num(line, "OrderDate")), "CreateDate", date((long) num(line, "OrderDate")),
					"ProductName", str(p, "name"), "ProductId", str(p, "id"), "CustomerId", 1));
		}
		return reply(r, paged(msg(true, "", "CommentingList", list), 1, Math.max(1, list.size()), list.size()));
	}

	private BackendServer.Res myComments(BackendServer.Req r) {
		JsonObject u = user(r);
		if (u == null) return reply(r, needLogin());
		JsonArray list = new JsonArray();
		for (JsonObject p : s.products.values()) {
			int n = 0;
			for (JsonElement c : p.getAsJsonArray("comments")) {
				n++;
				if (str(c.getAsJsonObject(), "user").equals(str(u, "name"))) {
					list.add(comment(c.getAsJsonObject(), (int) num(p, "id") * 1000 + n));
				}
			}
		}
		return reply(r, paged(msg(true, "", "CommentedList", list, "CommentPointList", new JsonArray()), 1, Math.max(1, list.size()), list.size()));
	}

	private BackendServer.Res writeCommentInfo(BackendServer.Req r) {
		JsonObject p = product(r.p("productID"));
		if (p == null) return reply(r, msg(false, "商品不存在"));
		int id = 0;
		for (JsonObject line : pending(user(r))) {
			if (str(line, "ProductId").equals(str(p, "id")) && id == 0) id = (int) num(line, "SOItemCommentId");
		}
		return reply(r, msg(true, "", "SOItemCommentId", id, "productName", str(p, "name"),
				"imgSrc", s.image("m/" + str(p, "id") + ".png"), "productLink", "/wapapi/ProductDetail?id=" + str(p, "id"),
				"price", num(p, "price"), "Rating", 0, "RaterCount", p.getAsJsonArray("comments").size()));
	}

	private BackendServer.Res saveComment(BackendServer.Req r) {
		JsonObject u = user(r);
		JsonObject line = null;
		for (JsonObject l : pending(u)) if (str(l, "SOItemCommentId").equals(r.p("SOItemCommentId"))) line = l;
		int rater = integer(r.p("Rater"), 0);
		if (line == null || r.p("Content").trim().isEmpty() || rater < 1 || rater > 5) {
			return reply(r, msg(false, u == null ? "请先登录" : line == null ? "没有可评价的商品" : "请填写评分和评价内容"));
		}
		line.addProperty("CommentId", (int) num(line, "SOItemCommentId"));
		product(str(line, "ProductId")).getAsJsonArray("comments").add(obj("productId", str(line, "ProductId"), "user", str(u, "name"),
				"rater", rater, "content", r.p("Content").trim(), "time", System.currentTimeMillis()));
		return reply(r, msg(true, "评价成功"));
	}
}
