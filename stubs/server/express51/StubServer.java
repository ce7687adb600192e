/*
 * Stand-in for the express51 server, which is not to be had: a small working replacement of its
 * rider API (/express51/mobile/rider/...), worked out from what the app sends and reads.
 * Its data comes from stubs/server/seed.json and is kept in memory while it runs.
 * Start: mvn -q test-compile exec:java   (listens on 127.0.0.1, port from -Dexpress51.url, else 8080)
 */
package express51;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer implements HttpHandler {
	static final String BASE = "/express51/mobile/rider/";
	static final int PAGE_SIZE = 10;

	private final JSONArray riders;
	private final JSONArray orders;
	private HttpServer server;

	public StubServer(String seedPath) throws IOException {
		JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8));
		riders = seed.getJSONArray("riders");
		orders = seed.getJSONArray("orders");
	}

	/** The port of the express51.url setting. */
	public static int port() {
		return URI.create(System.getProperty("express51.url", "http://127.0.0.1:8080/")).getPort();
	}

	public static StubServer start(int port, String seedPath) throws IOException {
		StubServer s = new StubServer(seedPath);
		s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		s.server.createContext(BASE, s);
		s.server.start();
		return s;
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		start(port(), args.length > 0 ? args[0] : "stubs/server/seed.json");
		System.out.println("express51 stand-in on http://127.0.0.1:" + port() + BASE);
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		Map<String, String> p = new HashMap<String, String>();
		parse(ex.getRequestURI().getRawQuery(), p);
		parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
		String[] path = ex.getRequestURI().getPath().substring(BASE.length()).split("/");
		JSONObject answer;
		synchronized (this) {
			answer = answer(path[0], path.length > 1 ? path[1] : "", p);
		}
		byte[] body = answer == null ? new byte[0] : answer.toJSONString().getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		ex.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}

	JSONObject answer(String method, String arg, Map<String, String> p) {
		JSONObject rider = find(riders, "id", p.get("user_id"));
		String type = rider == null ? "" : rider.getString("type");
		switch (method) {
		case "login":
			for (int i = 0; i < riders.size(); i++) {
				JSONObject r = riders.getJSONObject(i);
				if (r.getString("phone_num").equals(p.get("phoneNum")) && r.getString("pwd").equals(p.get("pwd"))) {
					return ok("登录成功").fluentPut("record", r);
				}
			}
			return fail("手机号或密码错误");
		case "orderlistByA":
		case "orderlistByB":
			if (!type.equals(method.endsWith("A") ? "1" : "2")) {
				return fail("无此配送员");
			}
			JSONObject list = ok("");
			if (type.equals("1")) {
				page(list, "records", orderList(rider, arg, true, p), p);
			} else {
				page(list, "recive_records", orderList(rider, arg, true, p), p);
				page(list, "send_records", orderList(rider, arg, false, p), p);
			}
			return list;
		case "accessbyA":
			return step(rider, p, true, "1", arg.equals("1") ? "2" : arg.equals("2") ? "3" : "", arg.equals("1"));
		case "accessbyB":
			return step(rider, p, true, "2", arg.equals("1") ? "4" : arg.equals("2") ? "5" : "", arg.equals("1"));
		case "accessbyB_send":
			return step(rider, p, false, "2", "1", true);
		case "finish_send":
			return step(rider, p, false, "2", "4", false);
		case "confirm_express_price":
			JSONObject order = find(orders, "id", p.get("order_id"));
			BigDecimal price;
			try {
				price = new BigDecimal(p.get("price"));
			} catch (RuntimeException e) {
				price = BigDecimal.ZERO;
			}
			if (order == null || isSms(order) || !"2".equals(order.getString("status")) || !held(order, rider)) {
				return fail("订单状态已改变");
			}
			if (price.signum() <= 0) {
				return fail("请输入正确的价格");
			}
			order.put("price", price);
			order.put("status", "3");
			return ok("价格设定成功");
		case "rider_order_his":
			List<JSONObject> done = finishedBy(rider, 0, Long.MAX_VALUE);
			done.sort(Comparator.comparing((JSONObject o) -> finishTime(o, rider)).reversed());
			List<JSONObject> his = new ArrayList<JSONObject>();
			for (JSONObject o : done) {
				his.add(new JSONObject(new LinkedHashMap<String, Object>(o)).fluentPut("user_order_code", o.getString("send_corder_ode"))
						.fluentPut("order_type", isSms(o) ? "1" : "2")
						.fluentPut("finish_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(finishTime(o, rider)))));
			}
			return page(ok(""), "records", his, p);
		case "getOrderByOrderType":
			JSONObject o = find(orders, "send_corder_ode", p.get("order_code"));
			if (o == null || !arg.equals(isSms(o) ? "1" : "2")) {
				return fail("无此订单");
			}
			return ok("").fluentPut("record", o);
		case "order_count":
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			long from, to;
			try {
				from = sdf.parse(p.get("starttime")).getTime();
				to = sdf.parse(p.get("endtime")).getTime();
			} catch (ParseException | NullPointerException e) {
				return fail("时间格式不正确");
			}
			List<JSONObject> mine = finishedBy(rider, from, to);
			BigDecimal sum = BigDecimal.ZERO;
			for (JSONObject m : mine) {
				sum = sum.add(m.getBigDecimal("price") == null ? BigDecimal.ZERO : m.getBigDecimal("price"));
			}
			List<JSONObject> ranking = new ArrayList<JSONObject>();
			for (int i = 0; i < riders.size(); i++) {
				JSONObject r = riders.getJSONObject(i);
				int n = finishedBy(r, from, to).size();
				if (n > 0) {
					ranking.add(new JSONObject().fluentPut("id", r.getString("id")).fluentPut("rider_name", r.getString("name")).fluentPut("ordernum", n));
				}
			}
			ranking.sort(Comparator.comparing((JSONObject r) -> r.getIntValue("ordernum")).reversed());
			return ok("").fluentPut("record", new JSONObject().fluentPut("ordernum", mine.size()).fluentPut("price", sum))
					.fluentPut("records", ranking);
		default:
			return null;
		}
	}

	/** Moves an order one state on: status from -> from + 1, by a rider of the given type. */
	private JSONObject step(JSONObject rider, Map<String, String> p, boolean sms, String riderType, String from, boolean accept) {
		JSONObject order = find(orders, "id", p.get("order_id"));
		if (order == null || rider == null || !rider.getString("type").equals(riderType) || isSms(order) != sms
				|| !from.equals(order.getString("status")) || (!accept && !held(order, rider))) {
			return fail("订单状态已改变，操作失败");
		}
		if (accept) {
			order.put(holderKey(order, rider), rider.getString("id"));
		} else {
			order.getJSONObject("finished").put(rider.getString("id"), System.currentTimeMillis());
		}
		order.put("status", String.valueOf(Integer.parseInt(from) + 1));
		return ok(accept ? "接单成功" : "订单已完成");
	}

	/** Orders of one kind for the task lists: 1 = what the rider may still act on, 2 = what he finished. */
	private List<JSONObject> orderList(JSONObject rider, String which, boolean sms, Map<String, String> p) {
		String mobile = p.get("mobile") == null ? "" : p.get("mobile").trim();
		boolean typeA = rider.getString("type").equals("1");
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (int i = 0; i < orders.size(); i++) {
			JSONObject o = orders.getJSONObject(i);
			if (isSms(o) != sms || !o.getString("mobile").contains(mobile)) {
				continue;
			}
			String s = o.getString("status");
			boolean open;
			if (sms) {
				open = typeA ? s.equals("2") || (s.equals("3") && held(o, rider)) : s.equals("4") || (s.equals("5") && held(o, rider));
			} else {
				open = s.equals("1") || ("234".contains(s) && held(o, rider));
			}
			boolean finished = o.getJSONObject("finished").containsKey(rider.getString("id"));
			if (which.equals("1") ? open : which.equals("2") && finished) {
				found.add(o);
			}
		}
		found.sort(Comparator.comparing((JSONObject o) -> o.getLongValue("insert_time")).reversed());
		return found;
	}

	private List<JSONObject> finishedBy(JSONObject rider, long from, long to) {
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (int i = 0; rider != null && i < orders.size(); i++) {
			Long t = finishTime(orders.getJSONObject(i), rider);
			if (t != null && t >= from && t < to) {
				found.add(orders.getJSONObject(i));
			}
		}
		return found;
	}

	private static Long finishTime(JSONObject order, JSONObject rider) {
		return order.getJSONObject("finished").getLong(rider.getString("id"));
	}

	/** Puts the pageNo'th page of the list under key; an empty page leaves the key out. */
	private static JSONObject page(JSONObject answer, String key, List<JSONObject> all, Map<String, String> p) {
		int pageNo;
		try {
			pageNo = Math.max(1, Integer.parseInt(p.get("pageNo")));
		} catch (RuntimeException e) {
			pageNo = 1;
		}
		int from = (pageNo - 1) * PAGE_SIZE;
		if (from < all.size()) {
			answer.put(key, all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
		}
		return answer;
	}

	private static boolean isSms(JSONObject order) {
		String m = order.getString("message");
		return m != null && !m.isEmpty();
	}

	private static boolean held(JSONObject order, JSONObject rider) {
		return rider.getString("id").equals(order.getString(holderKey(order, rider)));
	}

	/** Where an order names the rider who holds it: an SMS order's type-1 rider is its rider A. */
	private static String holderKey(JSONObject order, JSONObject rider) {
		return isSms(order) && rider.getString("type").equals("1") ? "rider_A_id" : "rider_B_id";
	}

	private static JSONObject find(JSONArray array, String key, String value) {
		for (int i = 0; value != null && i < array.size(); i++) {
			if (value.equals(array.getJSONObject(i).getString(key))) {
				return array.getJSONObject(i);
			}
		}
		return null;
	}

	private static JSONObject ok(String msg) {
		return new JSONObject().fluentPut("code", "0").fluentPut("msg", msg);
	}

	private static JSONObject fail(String msg) {
		return new JSONObject().fluentPut("code", "-1").fluentPut("msg", msg);
	}

	private static void parse(String form, Map<String, String> into) throws IOException {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			into.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
	}
}
