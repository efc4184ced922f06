// Stands in for the fresh JSON API (AppConfig.apiBaseUrl + the R.string API_* paths) inside backend.BackendServer:
// {"content":{...}} POSTed in, {"statusCode","msg","costTime","result":{"success":...}} out.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static backend.BackendServer.GSON;
import static backend.BackendServer.arr;
import static backend.BackendServer.integer;
import static backend.BackendServer.money;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.page;
import static backend.BackendServer.put;
import static backend.BackendServer.storeStock;
import static backend.BackendServer.str;

final class FreshApi {

	static final String EXPIRED = "401";
	private final BackendServer s;
	final List<JsonObject> orders = new ArrayList<>();
	private int orderSeq = 0;

	FreshApi(BackendServer server) {
		this.s = server;
	}

	/** Answers a fresh request, or null when the path is not a fresh one. */
	BackendServer.Res handle(BackendServer.Req req) {
		if (req.method.equals("GET") && req.lower.matches("/users/[^/]+")) {
			// F4: the SMS code request
			s.sendSms(req.path.substring("/users/".length()));
			return ok(new JsonObject());
		}
		if (!req.method.equals("POST")) return null;
		JsonObject body = req.json();
		JsonObject c = body.has("content") && body.get("content").isJsonObject() ? body.getAsJsonObject("content") : new JsonObject();
		switch (req.lower) {
		case "/users/login": return login(c);
		case "/users/register": return register(c);
		case "/users/resetpass": return resetPass(c);
		case "/users/addresslist": return addressList(c);
		case "/users/saveaddress": return saveAddress(c, null);
		case "/users/editaddress": return saveAddress(c, str(c, "id"));
		case "/users/deleteaddress": return deleteAddress(c);
		case "/baseinfo/saveappbasicinfo": s.appInfos.add(c); return ok(new JsonObject());
		case "/appinfo/update": return appUpdate(c);
		case "/homepage/query": return homePage(c);
		case "/activityproduct/query": return activityProduct(c);
		case "/activitypic/code": return activityPic(c);
		case "/category/querydetail": return categories();
		case "/commodity/querybycategory": return byCategory(c);
		case "/commodity/queryproductdetail": return productDetail(c);
		case "/commodity/queryproductdetails": return productDetails(c);
		case "/search/search": return search(c);
		case "/shoppingcart/basicinformation": return basicInformation(c);
		case "/shoppingcart/checkapp": return checkApp(c);
		case "/shoppingcart/check": return check(c);
		case "/addresslocation/loadstoreid": return loadStore(c);
		case "/addresslocation/searchstore": return searchStore(c);
		case "/addresslocation/suggestbydelrange": return suggest(c);
		case "/coupon/query": return couponQuery(c);
		case "/coupon/bind": return couponBind(c);
		case "/feedback/add": return feedback(c);
		case "/order/querylist": return orderList(c);
		case "/order/querydetail": return orderDetail(c);
		case "/order/submitorder": return submitOrder(c);
		case "/order/cancel": return cancel(c);
		case "/pay/payrequest": return payRequest(c);
		default: return null;
		}
	}

	// ------------------------------------------------------------------ envelope

	static BackendServer.Res ok(JsonElement success) {
		JsonObject o = obj("statusCode", "200", "msg", "", "costTime", 0, "result", obj("success", success));
		return BackendServer.Res.json(GSON.toJson(o));
	}

	static BackendServer.Res fail(String code, String msg) {
		return BackendServer.Res.json(GSON.toJson(obj("statusCode", code, "msg", msg, "costTime", 0)));
	}

	static BackendServer.Res expired() {
		return fail(EXPIRED, "登录超时，请重新登录");
	}

	/** The user the token belongs to, when the phone (if sent) is that user's too. */
	private JsonObject user(JsonObject c) {
		JsonObject u = s.userByToken(str(c, "token"));
		String phone = str(c, "userPhone");
		return u == null || (!phone.isEmpty() && !phone.equals(str(u, "phone")) && !phone.equals(str(u, "boundPhone"))) ? null : u;
	}

	/** The release on offer when it is newer than the version the app sends, else none. */
	private BackendServer.Res appUpdate(JsonObject c) {
		JsonArray list = new JsonArray();
		if (s.release != null && integer(str(s.release, "currentVersion"), 0) > integer(str(c, "forceVersion"), 0)) list.add(s.release);
		return ok(list);
	}

	// ------------------------------------------------------------------ users

	private BackendServer.Res login(JsonObject c) {
		String phone = str(c, "userPhone", "username", "phone");
		JsonObject u = s.users.get(phone);
		if (u == null) return fail("500", "该手机号尚未注册");
		if (!str(u, "password").equals(str(c, "password"))) return fail("500", "用户名或密码错误");
		// A web account (its key is no mobile number) has a phone only once it is bound (mall BindMobilePhone).
		String mobile = str(u, "boundPhone", "phone");
		return ok(obj("token", s.issueToken(phone), "phone", mobile.matches("1\\d{10}") ? mobile : ""));
	}

	private BackendServer.Res register(JsonObject c) {
		String phone = str(c, "userPhone");
		if (s.users.containsKey(phone)) return fail("500", "该手机号已注册");
		if (str(c, "password").isEmpty()) return fail("500", "请输入密码");
		if (!s.useSms(phone, str(c, "code"))) return fail("500", "验证码错误");
		s.createUser(phone, str(c, "password"));
		return ok(obj("errorCode", "0", "errorValue", ""));
	}

	private BackendServer.Res resetPass(JsonObject c) {
		String phone = str(c, "userPhone");
		JsonObject u = s.users.get(phone);
		if (u == null) return fail("500", "该手机号尚未注册");
		if (!s.useSms(phone, str(c, "code"))) return fail("500", "验证码错误");
		u.addProperty("password", str(c, "password"));
		return ok(new JsonObject());
	}

	private BackendServer.Res addressList(JsonObject c) {
		JsonObject u = user(c);
		if (u == null) return expired();
		JsonArray list = new JsonArray();
		for (JsonElement e : u.getAsJsonArray("addresses")) {
			JsonObject a = e.getAsJsonObject().deepCopy();
			a.addProperty("userPhone", str(u, "phone"));
			list.add(a);
		}
		return ok(list);
	}

	private BackendServer.Res saveAddress(JsonObject c, String id) {
		JsonObject u = user(c);
		if (u == null) return expired();
		if (str(c, "contacts").isEmpty() || str(c, "phone").isEmpty()) return fail("500", "请填写联系人和手机号");
		JsonObject a = id == null ? null : findAddress(u, id);
		if (id != null && a == null) return fail("500", "地址不存在");
		if (a == null) {
			a = obj("id", s.newId(), "createDate", System.currentTimeMillis());
			u.getAsJsonArray("addresses").add(a);
		}
		String city = str(c, "provincesName");
		put(a, "contacts", str(c, "contacts"), "phone", str(c, "phone"), "provincesName", city, "city", city,
				"districtName", str(c, "districtName"), "road", str(c, "address"), "roadNo", str(c, "houseNu"),
				"detAddress", str(c, "detAddress"));
		setDefault(u, a, "1".equals(str(c, "default")) || u.getAsJsonArray("addresses").size() == 1);
		return ok(new JsonObject());
	}

	static void setDefault(JsonObject u, JsonObject a, boolean isDefault) {
		if (isDefault) {
			for (JsonElement e : u.getAsJsonArray("addresses")) e.getAsJsonObject().addProperty("default", "0");
		}
		a.addProperty("default", isDefault ? "1" : "0");
	}

	static JsonObject findAddress(JsonObject u, String id) {
		for (JsonElement e : u.getAsJsonArray("addresses")) {
			if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
		}
		return null;
	}

	private BackendServer.Res deleteAddress(JsonObject c) {
		JsonObject u = user(c);
		if (u == null) return expired();
		JsonObject a = findAddress(u, str(c, "id"));
		if (a == null) return fail("500", "地址不存在");
		u.getAsJsonArray("addresses").remove(a);
		return ok(new JsonObject());
	}

	// ------------------------------------------------------------------ catalogue

	/** A product as the fresh API shows it in a store (ReCommodityQueryProductDetailPo, with the detail extras). */
	JsonObject product(JsonObject p, String storeId) {
		String id = str(p, "id");
		int stock = Math.max(0, storeStock(p, storeId));
		JsonObject store = s.stores.get(storeId);
		JsonObject o = obj("id", id, "name", str(p, "name"), "cuPrice", num(p, "price"), "orPrice", num(p, "marketPrice"),
				"depotGoodsId", depot(storeId, id), "boundDepotGoodsId", "", "productSort", str(p, "category"),
				"storesId", storeId, "storesName", str(store, "name"), "unit", str(p, "unit"), "pacType", str(p, "spec"),
				"validInv", stock, "todayInv", stock, "tomInv", stock, "limit", p.has("limit") ? (int) num(p, "limit") : 20,
				"sellPre", 0, "status", "PRODUCT_STATUS_ADDED", "thirdId", "", "thirdType", "", "discount", "",
				"des", str(p, "madeIn") + " " + str(p, "spec"), "propertys", "", "imageUrl", "p/" + id + ".png", "imageUrlJointed", "",
				"settleTime", "0", "operateBeginDate", "0", "operateEndDate", "0", "createDate", 0, "lastUpdateDate", 0,
				"madeIn", str(p, "madeIn"), "standard", str(p, "spec"), "brand", str(p, "brand"), "detailUrl", "");
		for (String k : new String[] {"A", "B", "C", "D"}) o.addProperty("imageUrl" + k, s.image("p/" + id + "-" + k + ".png"));
		o.add("showProp", arr(List.of(obj("name", "产地", "value", str(p, "madeIn")), obj("name", "规格", "value", str(p, "spec")),
				obj("name", "品牌", "value", str(p, "brand")))));
		put(o, "labels", new JsonArray(), "baokuan", new JsonArray());
		return o;
	}

	static String depot(String storeId, String productId) {
		return storeId + "-" + productId;
	}

	/** The products a store carries (stock entry present), in seed order. */
	private List<JsonObject> carried(String storeId) {
		List<JsonObject> list = new ArrayList<>();
		for (JsonObject p : s.products.values()) if (storeStock(p, storeId) >= 0) list.add(p);
		return list;
	}

	private BackendServer.Res homePage(JsonObject c) {
		int flag = integer(str(c, "parentPosition"), 0);
		String storeId = str(c, "storeId");
		List<JsonObject> list = new ArrayList<>();
		for (JsonElement e : s.seed.getAsJsonObject("fresh").getAsJsonArray("homePage")) {
			JsonObject h = e.getAsJsonObject().deepCopy();
			if (flag == 0 || (int) num(h, "parentPosition") == flag) {
				put(h, "storeId", storeId, "status", 1);
				if (h.has("productId")) h.addProperty("deptodId", depot(storeId, str(h, "productId")));
				if (h.has("linkUrl") && str(h, "linkUrl").startsWith("/")) h.addProperty("linkUrl", s.baseUrl() + str(h, "linkUrl"));
				list.add(h);
			}
		}
		return ok(arr(flag == 0 ? list : page(list, integer(str(c, "page"), 1), integer(str(c, "rows"), 30))));
	}

	private JsonObject activity(String code) {
		for (JsonElement e : s.seed.getAsJsonObject("fresh").getAsJsonArray("activities")) {
			if (str(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
		}
		return null;
	}

	private BackendServer.Res activityProduct(JsonObject c) {
		JsonObject a = activity(str(c, "activityCode"));
		if (a == null) return fail("500", "活动不存在");
		String storeId = str(c, "storesId", "storeId");
		boolean pic = "pic".equals(str(c, "showType"));
		JsonArray out = new JsonArray();
		for (JsonElement r : a.getAsJsonArray("regions")) {
			JsonObject region = r.getAsJsonObject();
			String header = s.image("act/" + str(a, "code") + "-" + str(region, "id") + ".png");
			JsonArray dto = new JsonArray();
			for (JsonElement id : region.getAsJsonArray("products")) {
				JsonObject p = s.products.get(id.getAsString());
				if (p == null || storeStock(p, storeId) < 0) continue;
				JsonObject item = product(p, storeId);
				if (pic) {
					put(item, "showRegion", str(region, "id"), "showRegionName", header, "showType", "pic", "sorting", out.size(),
							"remark", "");
					out.add(item);
				} else {
					dto.add(item);
				}
			}
			if (!pic) out.add(obj("showRegion", str(region, "id"), "showRegionName", str(region, "name"), "productDto", dto)); // a section title
		}
		return ok(out);
	}

	private BackendServer.Res activityPic(JsonObject c) {
		String code = str(c, "type", "activityCode");
		JsonObject a = activity(code);
		if (a == null) return fail("500", "活动不存在");
		return ok(obj("id", 1, "activityCode", code, "activityName", str(a, "name"), "imageUrl", s.image("act/" + code + ".png"),
				"imageTitle", s.image("act/" + code + "-title.png"), "imageBottom", s.image("act/" + code + "-bottom.png"),
				"pageUrl", "", "sorting", 0, "isShow", 1, "allStores", 1));
	}

	private BackendServer.Res categories() {
		JsonArray out = new JsonArray();
		for (JsonObject top : s.categoryTree()) {
			JsonArray children = new JsonArray();
			for (JsonElement ch : top.getAsJsonArray("children")) {
				JsonObject child = ch.getAsJsonObject();
				children.add(obj("id", str(child, "id"), "name", str(child, "name"), "ico", s.image("cat/" + str(child, "id") + ".png"),
						"parentId", integer(str(top, "id"), 0)));
			}
			out.add(obj("id", str(top, "id"), "name", str(top, "name"), "ico", s.image("cat/" + str(top, "id") + ".png"),
					"parentId", 0, "children", children));
		}
		return ok(out);
	}

	private BackendServer.Res byCategory(JsonObject c) {
		String storeId = str(c, "storeId");
		List<JsonElement> list = new ArrayList<>();
		for (JsonObject p : carried(storeId)) if (s.inCategory(p, str(c, "category"))) list.add(product(p, storeId));
		return ok(arr(page(list, integer(str(c, "page"), 1), integer(str(c, "limit"), 10))));
	}

	/** Finds the product a detail request names: by depotGoodsId, else by productId. */
	private JsonObject find(JsonObject c, String storeId) {
		String depot = str(c, "depotGoodsId");
		if (depot.startsWith(storeId + "-")) return s.products.get(depot.substring(storeId.length() + 1));
		return s.products.get(str(c, "productId"));
	}

	private BackendServer.Res productDetail(JsonObject c) {
		String storeId = str(c, "storeId", "storesId");
		JsonObject p = find(c, storeId);
		if (p == null || storeStock(p, storeId) < 0) return fail("500", "该商品已下架");
		JsonObject o = product(p, storeId);
		JsonArray baokuan = new JsonArray();
		for (JsonObject other : carried(storeId)) {
			if (other != p && str(other, "category").equals(str(p, "category"))) baokuan.add(product(other, storeId));
		}
		o.add("baokuan", baokuan);
		return ok(o);
	}

	private BackendServer.Res productDetails(JsonObject c) {
		JsonArray out = new JsonArray();
		for (JsonElement e : c.has("productList") ? c.getAsJsonArray("productList") : new JsonArray()) {
			JsonObject item = e.getAsJsonObject();
			String storeId = str(item, "storeId", "storesId");
			JsonObject p = find(item, storeId);
			if (p != null && storeStock(p, storeId) >= 0) out.add(product(p, storeId));
		}
		return ok(out);
	}

	private BackendServer.Res search(JsonObject c) {
		String key = str(c, "keyName").trim();
		String storeId = str(c, "storeId");
		List<JsonElement> list = new ArrayList<>();
		for (JsonObject p : carried(storeId)) if (!key.isEmpty() && str(p, "name").contains(key)) list.add(product(p, storeId));
		return ok(arr(page(list, integer(str(c, "page"), 1), integer(str(c, "limit"), 10))));
	}

	// ------------------------------------------------------------------ cart and stores

	private BackendServer.Res basicInformation(JsonObject c) {
		if (user(c) == null) return expired();
		JsonObject f = s.seed.getAsJsonObject("fresh");
		return ok(obj("deliveryList", f.get("deliveryList"), "payList", f.get("payList"), "useBuyLimit", true));
	}

	/** Delivery slots "HH:00 ~ HH:00" from two hours after now (today) or the opening hour (later days). */
	private JsonArray slots(int dayOffset) {
		JsonObject f = s.seed.getAsJsonObject("fresh");
		int open = (int) num(f, "openHour");
		int close = (int) num(f, "closeHour");
		int from = dayOffset == 0 ? Math.max(open, Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 2) : open;
		JsonArray a = new JsonArray();
		for (int h = from; h + 1 <= close; h++) a.add(String.format("%02d:00 ~ %02d:00", h, h + 1));
		return a;
	}

	private BackendServer.Res checkApp(JsonObject c) {
		if (user(c) == null) return expired();
		String storeId = str(c, "storeId");
		JsonArray items = new JsonArray();
		boolean allOk = true;
		for (JsonElement e : c.has("productList") ? c.getAsJsonArray("productList") : new JsonArray()) {
			JsonObject in = e.getAsJsonObject();
			JsonObject p = find(obj("depotGoodsId", str(in, "deptProductId"), "productId", str(in, "productId")), storeId);
			int stock = p == null ? -1 : storeStock(p, storeId);
			if (stock < 0) {
				allOk = false; // the store lacks it: left out, the app marks it itself
				continue;
			}
			JsonObject item = product(p, storeId);
			int quantity = integer(str(in, "quantity"), 1);
			put(item, "quantity", quantity, "imageUrl", s.image("p/" + str(p, "id") + ".png"));
			if (quantity > stock) {
				put(item, "errorCode", "300", "errorMessage", stock == 0 ? "已售罄" : "库存不足，仅剩" + stock + str(p, "unit"));
				allOk = false;
			}
			items.add(item);
		}
		JsonObject times = obj("today", slots(0), "tomorrow", slots(1), "aftertomorrow", slots(2));
		String hashError = allOk ? "200" : "201";
		String hashMsg = "";
		JsonObject take = c.has("takeTime") && c.get("takeTime").isJsonObject() ? c.getAsJsonObject("takeTime") : null;
		if (take != null) {
			for (String day : new String[] {"today", "tomorrow", "aftertomorrow"}) {
				String slot = str(take, day);
				if (!slot.isEmpty() && !times.getAsJsonArray(day).contains(new JsonPrimitive(slot))) {
					hashError = "501";
					hashMsg = "所选配送时段已过，请重新选择";
				}
			}
		}
		JsonObject f = s.seed.getAsJsonObject("fresh");
		JsonObject limit = obj("buyLimit", "1", "limitPrice", num(f, "limitPrice"), "takePrice", num(f, "takePrice"), "sendPrice", num(f, "sendPrice"));
		return ok(obj("hashError", hashError, "hashMsg", hashMsg, "buyLimitObject", limit, "timeList", arr(List.of(times)),
				"productList", items, "canJoin", new JsonArray(), "hasJoined", new JsonArray(), "totalCouponPrice", 0));
	}

	private BackendServer.Res check(JsonObject c) {
		if (user(c) == null) return expired();
		String storeId = str(c, "storeId");
		JsonArray out = new JsonArray();
		for (JsonElement e : c.has("productList") ? c.getAsJsonArray("productList") : new JsonArray()) {
			JsonObject in = e.getAsJsonObject();
			JsonObject p = find(obj("depotGoodsId", str(in, "deptProductId"), "productId", str(in, "productId")), storeId);
			int stock = p == null ? -1 : storeStock(p, storeId);
			int quantity = integer(str(in, "quantity"), 1);
			String code = stock < 0 ? "400" : quantity > stock ? "300" : null;
			String msg = stock < 0 ? "当前门店不存在该商品" : quantity > stock ? "库存不足" : null;
			JsonObject item = obj("productId", p == null ? str(in, "productId") : str(p, "id"), "curPrice", p == null ? 0 : num(p, "price"),
					"validInv", Math.max(stock, 0));
			out.add(obj("errorCode", code, "errorMessage", msg, "items", arr(List.of(item))));
		}
		return ok(out);
	}

	private BackendServer.Res loadStore(JsonObject c) {
		double lat = num(c, "lat");
		double lng = num(c, "lng");
		List<JsonObject> list = new ArrayList<>(s.stores.values());
		list.sort((a, b) -> Double.compare(dist(a, lat, lng), dist(b, lat, lng)));
		JsonArray items = new JsonArray();
		for (JsonObject st : list) items.add(place(st, str(st, "roadName")));
		return ok(obj("items", items));
	}

	private static double dist(JsonObject st, double lat, double lng) {
		return Math.hypot(num(st, "lat") - lat, num(st, "lng") - lng);
	}

	private static JsonObject place(JsonObject st, String title) {
		return obj("id", str(st, "id") + "-" + title, "title", title, "address", str(st, "districtName") + title,
				"province", str(st, "provincesName"), "city", str(st, "city"), "district", str(st, "districtName"),
				"lat", num(st, "lat"), "lng", num(st, "lng"), "type", 0);
	}

	/** The store that delivers to a place: one of its places is in the address and the city matches. */
	private BackendServer.Res searchStore(JsonObject c) {
		String address = str(c, "address");
		String region = str(c, "region");
		for (JsonObject st : s.stores.values()) {
			if (!region.isEmpty() && !str(st, "city").startsWith(region.substring(0, Math.min(2, region.length())))) continue;
			for (JsonElement place : st.getAsJsonArray("places")) {
				if (!address.isEmpty() && (address.contains(place.getAsString()) || place.getAsString().contains(address))) {
					JsonObject o = st.deepCopy();
					o.remove("places");
					put(o, "userRoad", address,
							"operateBeginDate", String.format("%02d:00", (int) num(s.seed.getAsJsonObject("fresh"), "openHour")),
							"operateEndDate", String.format("%02d:00", (int) num(s.seed.getAsJsonObject("fresh"), "closeHour")));
					return ok(o);
				}
			}
		}
		return ok(new JsonObject()); // no id: the app says no store is near
	}

	private BackendServer.Res suggest(JsonObject c) {
		String text = str(c, "dels", "keyword", "keyName").trim();
		JsonArray items = new JsonArray();
		for (JsonObject st : s.stores.values()) {
			for (JsonElement place : st.getAsJsonArray("places")) {
				if (!text.isEmpty() && (place.getAsString().contains(text) || text.contains(place.getAsString()))) {
					items.add(place(st, place.getAsString()));
				}
			}
		}
		return ok(obj("items", items));
	}

	// ------------------------------------------------------------------ coupons, feedback

	/** The user's coupon as the fresh API shows it; status 0 = usable, 1 = used. */
	private JsonObject coupon(JsonObject u, String code) {
		JsonObject cp = s.coupons.get(code);
		boolean used = u.has("usedCoupons") && u.getAsJsonArray("usedCoupons").contains(new JsonPrimitive(code));
		return obj("id", str(cp, "id"), "code", code, "codeEncrypt", code, "name", str(cp, "name"), "description", str(cp, "name"),
				"discountAmount", num(cp, "discountAmount"), "preAmount", num(cp, "preAmount"), "preConditionType", 1,
				"benefitType", 1, "type", 1, "rangeUse", 0, "maxCount", 1, "number", 1, "status", used ? 1 : 0,
				"validStart", str(cp, "validStart"), "validEnd", str(cp, "validEnd"), "availPlatTypeName", "全平台");
	}

	private BackendServer.Res couponQuery(JsonObject c) {
		JsonObject u = user(c);
		if (u == null) return expired();
		List<JsonElement> list = new ArrayList<>();
		for (JsonElement code : u.getAsJsonArray("coupons")) list.add(coupon(u, code.getAsString()));
		return ok(arr(page(list, integer(str(c, "page"), 1), integer(str(c, "limit"), 10))));
	}

	private BackendServer.Res couponBind(JsonObject c) {
		JsonObject u = user(c);
		if (u == null) return expired();
		String code = str(c, "code").trim().toUpperCase(Locale.ROOT);
		if (!s.coupons.containsKey(code)) return ok(obj("status", "1", "msg", "优惠券不存在"));
		if (u.getAsJsonArray("coupons").contains(new JsonPrimitive(code))) return ok(obj("status", "2", "msg", "该优惠券已绑定"));
		u.getAsJsonArray("coupons").add(code);
		return ok(obj("status", "0", "msg", "绑定成功"));
	}

	private BackendServer.Res feedback(JsonObject c) {
		if (user(c) == null) return expired();
		if (str(c, "content").trim().isEmpty()) return fail("500", "请输入内容");
		s.feedback.add(c);
		return ok(new JsonObject());
	}

	// ------------------------------------------------------------------ orders

	private JsonObject order(String sn) {
		for (JsonObject o : orders) if (str(o, "orderSn").equals(sn)) return o;
		return null;
	}

	private BackendServer.Res submitOrder(JsonObject c) {
		JsonObject u = user(c);
		if (u == null) return expired();
		String storeId = str(c, "storesId");
		JsonObject store = s.stores.get(storeId);
		JsonArray dto = c.has("orderProdDto") ? c.getAsJsonArray("orderProdDto") : new JsonArray();
		if (store == null || dto.size() == 0) return fail("500", store == null ? "门店不存在" : "购物车中还没商品");
		boolean home = "DELIVERY_HOME".equals(str(c, "shiType"));
		JsonObject address = findAddress(u, str(c, "onlineUserAddId"));
		if (home && address == null) return fail("500", "请选择收货地址");
		double total = 0;
		JsonArray lines = new JsonArray();
		for (JsonElement e : dto) {
			JsonObject in = e.getAsJsonObject();
			JsonObject p = find(obj("depotGoodsId", str(in, "depotGoodsId"), "productId", str(in, "productId")), storeId);
			int quantity = integer(str(in, "productQuantity"), 1);
			if (p == null || storeStock(p, storeId) < quantity) {
				return fail("500", (p == null ? str(in, "productName") : str(p, "name")) + "库存不足");
			}
			total += num(p, "price") * quantity;
			lines.add(obj("productId", str(p, "id"), "productName", str(p, "name"), "depotGoodsId", depot(storeId, str(p, "id")),
					"cuPrice", num(p, "price"), "productPrice", num(p, "price"), "productQuantity", quantity));
		}
		String couponCode = str(c, "couponCode");
		if (couponCode.isEmpty() && !str(c, "couponId").isEmpty()) {
			for (JsonObject cp : s.coupons.values()) if (str(cp, "id").equals(str(c, "couponId"))) couponCode = str(cp, "code");
		}
		double pref = 0;
		if (!couponCode.isEmpty()) {
			JsonObject cp = coupon(u, couponCode);
			if (!u.getAsJsonArray("coupons").contains(new JsonPrimitive(couponCode)) || num(cp, "status") != 0
					|| total < num(cp, "preAmount")) {
				return fail("500", "优惠券不可用");
			}
			pref = num(cp, "discountAmount");
			if (!u.has("usedCoupons")) u.add("usedCoupons", new JsonArray());
			u.getAsJsonArray("usedCoupons").add(couponCode);
		}
		for (JsonElement e : lines) {
			JsonObject line = e.getAsJsonObject();
			JsonObject stock = s.products.get(str(line, "productId")).getAsJsonObject("stock");
			stock.addProperty(storeId, stock.get(storeId).getAsInt() - (int) num(line, "productQuantity"));
		}
		JsonObject f = s.seed.getAsJsonObject("fresh");
		double fre = home && total < num(f, "limitPrice") ? num(f, "takePrice") : 0;
		String payType = str(c, "payType");
		boolean wx = "PAY_WEIXIN".equals(payType);
		String sn = new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", ++orderSeq);
		JsonObject o = obj("orderSn", sn, "userPhone", str(u, "phone"), "storesId", storeId, "storesName", str(store, "name"),
				"prodTotalMoney", money(total), "freMoney", fre, "prefMoney", pref, "orderMoney", money(total + fre - pref),
				"copeMoney", money(total + fre - pref), "integral", 0, "orderFlag", 0, "isRange", "1", "payType", payType,
				"payTypeName", payName(payType), "payStatus", wx ? "PAY_STAY" : "PAY_OFFLINE", "shiType", str(c, "shiType"),
				"shiTypeName", home ? "送货上门" : "门店自提", "status", wx ? "ORDER_STAYPAY" : "ORDER_CONFIRM",
				"statusName", wx ? "待付款" : "待配送", "statusDel", "0", "singleDate", System.currentTimeMillis(),
				"recDate", str(c, "receiveDay"), "periodDate", str(c, "receiveTime"), "remark", str(c, "remark"),
				"onlineUserAddId", str(c, "onlineUserAddId"), "couponCode", couponCode, "fromSourceCode", str(c, "fromSourceCode"),
				"products", lines);
		if (address != null) o.add("address", address.deepCopy());
		orders.add(0, o);
		if (wx) return ok(new JsonPrimitive(wxParams(o)));
		JsonObject reply = o.deepCopy();
		reply.remove("products");
		reply.remove("address");
		if (address != null) {
			for (String k : new String[] {"contacts", "phone", "provincesName", "city", "districtName", "road", "roadNo", "detAddress"}) {
				reply.addProperty(k, str(address, k));
			}
		}
		return ok(reply);
	}

	private String payName(String payType) {
		for (JsonElement e : s.seed.getAsJsonObject("fresh").getAsJsonArray("payList")) {
			if (str(e.getAsJsonObject(), "keyValue").equals(payType)) return str(e.getAsJsonObject(), "keyName");
		}
		return payType;
	}

	/** The WeChat pay parameters, sent as a JSON-encoded string. */
	private static String wxParams(JsonObject o) {
		String sn = str(o, "orderSn");
		// The mch and app ids are fixed and the nonce and sign are plain Java string hashes of the
		// order number, so unlike WeChat Pay, which signs prepay parameters with the merchant's
		// key, these parameters carry no real signature.
		return GSON.toJson(obj("appId", "wxstub", "mchId", "1000000001", "prepayId", "wx" + sn, "packageStr", "Sign=WXPay",
				"nonceStr", Integer.toHexString(sn.hashCode()), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
				"paySign", Integer.toHexString(("pay" + sn).hashCode()), "amount", str(o, "orderMoney")));
	}

	private BackendServer.Res orderList(JsonObject c) {
		JsonObject u = user(c);
		if (u == null) return expired();
		List<JsonElement> list = new ArrayList<>();
		for (JsonObject o : orders) {
			if (str(o, "userPhone").equals(str(u, "phone"))) {
				int quantity = 0;
				for (JsonElement line : o.getAsJsonArray("products")) quantity += (int) num(line.getAsJsonObject(), "productQuantity");
				String first = str(o.getAsJsonArray("products").get(0).getAsJsonObject(), "productId");
				list.add(obj("orderSn", str(o, "orderSn"), "orderMoney", num(o, "orderMoney"), "payType", str(o, "payType"),
						"quantity", quantity, "singleDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date((long) num(o, "singleDate"))),
						"status", str(o, "status"), "statusName", str(o, "statusName"), "statusDel", str(o, "statusDel"),
						"image_url", "p/" + first + ".png", "imageUrlJointed", s.image("p/" + first + ".png")));
			}
		}
		return ok(arr(page(list, integer(str(c, "page"), 1), integer(str(c, "limit"), 10))));
	}

	private BackendServer.Res orderDetail(JsonObject c) {
		JsonObject u = s.userByToken(str(c, "token"));
		if (u == null) return expired();
		JsonObject o = order(str(c, "orderSequence", "orderSn"));
		if (o == null || !str(o, "userPhone").equals(str(u, "phone"))) return fail("500", "订单不存在");
		JsonObject order = o.deepCopy();
		order.remove("products");
		order.remove("address");
		JsonObject a = o.has("address") ? o.getAsJsonObject("address").deepCopy() : null;
		if (a == null) {
			JsonObject st = s.stores.get(str(o, "storesId"));
			a = obj("id", "", "contacts", str(st, "name"), "phone", str(st, "phone"), "provincesName", str(st, "provincesName"),
					"city", str(st, "city"), "districtName", str(st, "districtName"), "road", str(st, "roadName"),
					"roadNo", str(st, "roadNo"), "detAddress", str(st, "detAddress"));
		}
		JsonArray collect = new JsonArray();
		for (JsonElement e : o.getAsJsonArray("products")) {
			JsonObject line = e.getAsJsonObject().deepCopy();
			String img = s.image("p/" + str(line, "productId") + ".png");
			put(line, "imageUrl", obj("imageUrlMinimum", img, "imageUrlMiddle", img, "imageUrlMaximum", img, "imageModerates", img),
					"orderSn", str(o, "orderSn"));
			collect.add(line);
		}
		return ok(obj("order", order, "address", a, "productCollect", collect));
	}

	private BackendServer.Res cancel(JsonObject c) {
		JsonObject u = user(c);
		if (u == null) return expired();
		JsonObject o = order(str(c, "orderSn"));
		if (o == null || !str(o, "userPhone").equals(str(u, "phone"))) return fail("500", "订单不存在");
		if (str(o, "status").equals("ORDER_CANCEL")) return fail("500", "订单已取消");
		put(o, "status", "ORDER_CANCEL", "statusName", "已取消");
		for (JsonElement e : o.getAsJsonArray("products")) {
			JsonObject line = e.getAsJsonObject();
			JsonObject stock = s.products.get(str(line, "productId")).getAsJsonObject("stock");
			String storeId = str(o, "storesId");
			stock.addProperty(storeId, stock.get(storeId).getAsInt() + (int) num(line, "productQuantity"));
		}
		if (!str(o, "couponCode").isEmpty() && u.has("usedCoupons")) {
			u.getAsJsonArray("usedCoupons").remove(new JsonPrimitive(str(o, "couponCode")));
		}
		return ok(new JsonObject());
	}

	private BackendServer.Res payRequest(JsonObject c) {
		JsonObject o = order(str(c, "orderSn"));
		if (o == null || !str(o, "userPhone").equals(str(c, "userPhone"))) return fail("500", "订单不存在");
		boolean payable = "ORDER_STAYPAY".equals(str(o, "status")) && "PAY_STAY".equals(str(o, "payStatus"));
		return ok(new JsonPrimitive(payable ? wxParams(o) : ""));
	}
}
