// Stand-in for the app's shop server, which can't be had: the paths of fuel cards, phone recharge, video VIP, cars and traffic violations, gas stations
// (records in the "life" section of seed.json). These screens check code 200 and read "data".
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Serves the fuel card, phone recharge, video VIP, car, violation and gas station routes from the
 * JSON lists in the "life" section of the shared state, registering signed-in routes with guard
 * and public ones with open, and matching records to the caller by member_id. Handlers change
 * those lists in place, so later calls see added cards and cars, new orders and cancellations. A
 * new order gets an id one above the largest across the five order lists and is put first in its
 * own list, and only status 0 orders can be cancelled. Stations get a haversine distance in km and
 * are sorted by distance or price.
 */
final class LifeRoutes extends Routes {
    /** The order lists of order/cancel_order's types (1, 2 fuel card recharges and packages, 3 pickups, 5 phone or violation orders, 6 video VIP) and the status a cancel leaves. */
    private static final String[][] CANCEL = {{"1", "fuel_orders", "3"}, {"2", "fuel_orders", "3"}, {"3", "receive_orders", "2"},
            {"5", "phone_orders", "4"}, {"5", "wz_orders", "4"}, {"6", "video_orders", "4"}};

    LifeRoutes(ShopServer server, ShopState state) {
        super(server, state);
        // fuel cards
        guard("user/add_fuelcard", this::addCard);
        guard("user/del_fuelcard", (r, a) -> delete(r, a, "fuelcards", "油卡不存在"));
        guard("index/oil", (r, a) -> data("", page(offer(a), "oil", rows(list(life(), "oil_amounts")), r, 10)));
        guard("index/oil_meal", this::oilMeal);
        guard("index/oil_receive", this::oilReceive);
        // phone and video VIP
        guard("index/phone_team", this::phone);
        guard("index/phone", this::phone);
        open("index/telquery", r -> data("", one("phone_query", area(r.get("phone")))));
        guard("user/video_vip", this::videos);
        guard("fuli/video_detail", (r, a) -> {
            JsonObject v = find(list(life(), "videos"), "id", r.get("id"));
            return v == null ? fail("会员不存在") : data("", v);
        });
        guard("payi/video_payi", this::buyVideo);
        // recharge orders
        guard("user/fuelcard_order", (r, a) -> orders(r, a, "fuel_orders"));
        guard("user/oil_receive", (r, a) -> orders(r, a, "receive_orders"));
        guard("user/phone_order", (r, a) -> orders(r, a, "phone_orders"));
        guard("user/video_order", (r, a) -> orders(r, a, "video_orders"));
        guard("user/fuelcard_details", (r, a) -> detail(r, a, "fuel_orders"));
        guard("user/receive_details", (r, a) -> detail(r, a, "receive_orders"));
        guard("user/phone_details", (r, a) -> detail(r, a, "phone_orders"));
        guard("order/cancel_order", this::cancel);
        // cars and violations
        guard("user/car_lists", (r, a) -> data("", page(new JsonObject(), "x", mine("cars", a), r, 15).get("x")));
        guard("user/add_car", this::saveCar);
        guard("user/edit_car", this::saveCar);
        guard("user/delete_car", (r, a) -> delete(r, a, "cars", "车辆不存在"));
        guard("user/wz_lists", this::violations);
        guard("order/wz_query_order", this::violationOrder);
        guard("user/wz_order", this::violationOrders);
        guard("user/wz_order_detail", (r, a) -> detail(r, a, "wz_orders"));
        // gas stations
        open("find/oil_local", this::stations);
    }

    private JsonObject life() {
        return section("life");
    }

    /** The records of that kind of the signed-in member. */
    private List<JsonObject> mine(String kind, JsonObject a) {
        return rows(list(life(), kind), o -> str(o, "member_id").equals(str(a, "member_id")));
    }

    private JsonObject mineById(String kind, JsonObject a, String id) {
        for (JsonObject o : mine(kind, a)) if (str(o, "id").equals(id)) return o;
        return null;
    }

    private JsonObject delete(ShopServer.Req r, JsonObject a, String kind, String missing) {
        JsonObject o = mineById(kind, a, r.get("id"));
        if (o == null) return fail(missing);
        list(life(), kind).remove(o);
        return data("删除成功", null);
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal decimal(String s) {
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** The member's points, coupons and customer service line. */
    private JsonObject member(JsonObject a) {
        return find(list(life(), "members"), "member_id", str(a, "member_id"));
    }

    /** The life screens' form of Member/index (they send a token field): code 200, the profile and fuel cards under data. */
    static JsonObject memberIndex(ShopState state, JsonObject a) {
        JsonObject life = state.section("life"), d = new JsonObject();
        JsonObject m = find(list(life, "members"), "member_id", str(a, "member_id"));
        d.addProperty("headimg", str(a, "member_avatar"));
        d.addProperty("phone", str(a, "member_mobile"));
        for (String k : new String[]{"integral", "coupon", "service", "service_tel"}) d.addProperty(k, str(m, k));
        d.add("fuelcard", array(rows(list(life, "fuelcards"), o -> str(o, "member_id").equals(str(a, "member_id")))));
        return data("", d);
    }

    // ---- fuel cards ----

    private JsonObject addCard(ShopServer.Req r, JsonObject a) {
        String cardno = r.get("cardno"), type = r.get("type");
        String error = cardno.isEmpty() ? "请先输入油卡" : r.get("name").isEmpty() ? "请输入持卡人姓名"
                : r.get("phone").length() != 11 ? "手机号格式不正确" : !type.equals("1") && !type.equals("2") ? "请选择油卡类型" : null;
        for (JsonObject c : mine("fuelcards", a)) if (error == null && str(c, "cardno").equals(cardno)) error = "该油卡已添加";
        if (error != null) return fail(error);
        JsonObject card = one("member_id", str(a, "member_id"));
        card.addProperty("type", Integer.parseInt(type));
        card.addProperty("name", type.equals("1") ? "中国石化加油卡" : "中国石油加油卡");
        card.addProperty("fname", r.get("name"));
        card.addProperty("cardno", cardno);
        card.addProperty("phone", r.get("phone"));
        card.addProperty("pic", "");
        for (String k : new String[]{"latest_recharg", "last_recharg", "accumulation", "meal_accumulation"}) card.addProperty(k, "0.00");
        add(list(life(), "fuelcards"), "id", card);
        return data("添加成功", null);
    }

    /** What the top-up and package screens share: the member's cards, coupon count and points. */
    private JsonObject offer(JsonObject a) {
        JsonObject d = new JsonObject(), m = member(a);
        d.add("member_oil", array(mine("fuelcards", a)));
        d.addProperty("coupon", num(m, "coupon"));
        d.addProperty("integral", str(m, "integral"));
        return d;
    }

    /** A plan of n monthly payments that share total, one a month from now. */
    private static JsonArray plan(int n, String total) {
        JsonArray plan = new JsonArray();
        if (n <= 0) return plan;
        Calendar c = Calendar.getInstance();
        String each = money(decimal(total).divide(new BigDecimal(n), 2, RoundingMode.HALF_UP));
        for (int i = 1; i <= n; i++) {
            JsonObject p = one("no", String.valueOf(i));
            p.addProperty("price", each);
            p.addProperty("time", String.format(Locale.ROOT, "%tF", c));
            plan.add(p);
            c.add(Calendar.MONTH, 1);
        }
        return plan;
    }

    private JsonObject oilMeal(ShopServer.Req r, JsonObject a) {
        JsonObject d = offer(a);
        d.add("oil_meal", list(life(), "oil_meals"));
        d.add("oil", list(life(), "oil_amounts"));
        d.add("plan", plan(r.num(0, "use_num"), r.get("gt_money")));
        return data("", d);
    }

    /** The member's delivery addresses (the default first, in the orders area's records) and the two kinds of card to pick up. */
    private JsonObject oilReceive(ShopServer.Req r, JsonObject a) {
        JsonArray address = new JsonArray();
        for (JsonElement e : list(section("orders"), "member_addresses")) {
            JsonObject x = e.getAsJsonObject();
            if (!str(x, "member_id").equals(str(a, "member_id"))) continue;
            JsonObject o = one("id", str(x, "address_id"));
            o.addProperty("name", str(x, "address_realname"));
            o.addProperty("phone", str(x, "address_mob_phone"));
            o.addProperty("province", str(x, "area_info"));
            o.addProperty("city", "");
            o.addProperty("county", "");
            o.addProperty("address", str(x, "address_detail"));
            if (str(x, "address_is_default").equals("1")) {
                JsonArray first = new JsonArray();
                first.add(o);
                first.addAll(address);
                address = first;
            } else address.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("address", address);
        d.add("fuelcard", list(life(), "receive_cards"));
        return data("", d);
    }

    // ---- phone and video VIP ----

    /** The carrier of a mobile number, by its first three digits. */
    private String area(String phone) {
        if (phone.length() != 11) return "";
        for (JsonObject o : rows(list(life(), "phone_areas"))) {
            if (("," + str(o, "prefix") + ",").contains("," + phone.substring(0, 3) + ",")) return str(o, "area");
        }
        return "未知号段";
    }

    private JsonObject phone(ShopServer.Req r, JsonObject a) {
        JsonObject d = new JsonObject(), m = member(a);
        d.addProperty("phone", str(a, "member_mobile"));
        d.addProperty("phone_query", area(str(a, "member_mobile")));
        d.addProperty("coupon", str(m, "coupon"));
        d.addProperty("integral", str(m, "integral"));
        d.add("phone_team", list(life(), "phone_teams"));
        d.add("recharge", list(life(), "phone_amounts"));
        d.add("plan", plan(r.num(0, "use_num"), r.get("gt_money")));
        return data("", d);
    }

    /** The memberships, and one row to buy for each of their specs. */
    private JsonObject videos(ShopServer.Req r, JsonObject a) {
        JsonArray vip = new JsonArray();
        for (JsonObject v : rows(list(life(), "videos"))) {
            for (JsonElement s : list(v, "spec")) {
                JsonObject row = one("vid", str(v, "id"));
                row.addProperty("money", str(s.getAsJsonObject(), "money"));
                row.addProperty("spec_pic", str(v, "vip_pic"));
                vip.add(row);
            }
        }
        JsonObject d = new JsonObject();
        d.add("video", list(life(), "videos"));
        d.add("video_vip", vip);
        return data("", d);
    }

    /** A new unpaid order, its number made from the prefix and the time. */
    private JsonObject newOrder(String kind, String prefix, JsonObject a) {
        JsonArray all = list(life(), kind);
        long next = 0;
        for (String k : new String[]{"fuel_orders", "receive_orders", "phone_orders", "video_orders", "wz_orders"}) {
            for (JsonObject o : rows(list(life(), k))) next = Math.max(next, Long.parseLong(str(o, "id")));
        }
        JsonObject o = one("id", String.valueOf(next + 1));
        o.addProperty("member_id", str(a, "member_id"));
        o.addProperty("status", 0);
        o.addProperty("status_text", kind.equals("wz_orders") ? "待付款" : "待支付");
        o.addProperty("orderno", prefix + now() + (next + 1));
        o.addProperty("order_time", time(now()));
        o.addProperty("coupon", "0");
        JsonArray sorted = new JsonArray();
        sorted.add(o);
        sorted.addAll(all);
        life().add(kind, sorted);
        return o;
    }

    private JsonObject buyVideo(ShopServer.Req r, JsonObject a) {
        JsonObject v = find(list(life(), "videos"), "id", r.get("id"));
        JsonObject spec = v == null ? null : find(list(v, "spec"), "id", r.get("spec_id"));
        if (spec == null) return fail("请选择会员套餐");
        if (!r.get("account").matches("\\d{11}")) return fail("手机格式不正确");
        JsonObject o = newOrder("video_orders", "OV", a);
        o.addProperty("title", str(v, "name") + "VIP " + str(spec, "name"));
        o.addProperty("account", r.get("account"));
        o.addProperty("num", str(spec, "month"));
        o.addProperty("price", str(spec, "money"));
        o.addProperty("money", str(spec, "money"));
        o.addProperty("pay_type_text", "未支付");
        JsonObject d = one("orderno", str(o, "orderno"));
        d.addProperty("price", str(o, "price"));
        return data("下单成功", d);
    }

    // ---- recharge orders ----

    /** The member's orders of one kind and status (-1 all), 15 a page. */
    private JsonObject orders(ShopServer.Req r, JsonObject a, String kind) {
        int status = r.num(-1, "status");
        List<JsonObject> all = rows(list(life(), kind), o -> str(o, "member_id").equals(str(a, "member_id")) && (status < 0 || num(o, "status") == status));
        return data("", page(new JsonObject(), "x", all, r, 15).get("x"));
    }

    /** One order of the member, with its type (the fuel orders' recharge kind, 3 for a pickup) and its payment plan. */
    private JsonObject detail(ShopServer.Req r, JsonObject a, String kind) {
        JsonObject o = mineById(kind, a, r.get("id"));
        if (o == null) return fail("订单不存在");
        JsonObject d = o.deepCopy();
        d.addProperty("type", kind.equals("receive_orders") ? "3" : str(o, "recharge_type"));
        d.add("plan", plan(num(o, "total_periods"), str(o, "price")));
        return data("", d);
    }

    private JsonObject cancel(ShopServer.Req r, JsonObject a) {
        for (String[] c : CANCEL) {
            JsonObject o = c[0].equals(r.get("type")) ? mineById(c[1], a, r.get("id")) : null;
            if (o == null) continue;
            if (num(o, "status") != 0) return fail("只有待支付的订单可以取消");
            o.addProperty("status", Integer.parseInt(c[2]));
            o.addProperty("status_text", "已取消");
            return data("取消成功", null);
        }
        return fail("订单不存在");
    }

    // ---- cars and violations ----

    private JsonObject saveCar(ShopServer.Req r, JsonObject a) {
        String[][] required = {{"car_number", "请输入车牌号"}, {"classno", "请输入车辆识别代号"}, {"engineno", "请输入发动机号"},
                {"dir_no", "请输入驾驶证号"}, {"dir_file_no", "请输入档案编号"}, {"name", "请输入姓名"}};
        for (String[] f : required) if (r.get(f[0]).isEmpty()) return fail(f[1]);
        if (r.get("phone").length() != 11) return fail("手机格式不正确");
        boolean edit = !r.get("id").isEmpty() && !r.get("id").equals("0");
        JsonObject car = edit ? mineById("cars", a, r.get("id")) : null;
        if (edit && car == null) return fail("车辆不存在");
        for (JsonObject c : mine("cars", a)) if (c != car && str(c, "car_number").equals(r.get("car_number"))) return fail("该车辆已添加");
        if (car == null) car = add(list(life(), "cars"), "id", one("member_id", str(a, "member_id")));
        copy(r, car, "region", "car_number", "phone", "classno", "engineno", "dir_no", "dir_file_no", "name");
        car.addProperty("type", r.get("type").equals("2") ? 2 : 1);
        return data(edit ? "修改成功" : "添加成功", null);
    }

    /** The violations of the member's car that no open order handles yet. */
    private JsonObject violations(ShopServer.Req r, JsonObject a) {
        JsonObject car = mineById("cars", a, r.get("id"));
        if (car == null) return fail("车辆不存在");
        List<JsonObject> open = rows(list(life(), "violations"), v -> str(v, "car_id").equals(str(car, "id")) && ordered(a, str(v, "recordId")) == null);
        return data("", array(open));
    }

    /** The member's order of the violation record that is not cancelled, or null. */
    private JsonObject ordered(JsonObject a, String recordId) {
        for (JsonObject o : mine("wz_orders", a)) if (str(o, "record_id").equals(recordId) && num(o, "status") != 4) return o;
        return null;
    }

    /** Orders the handling of one violation of the member's car: its fine, late fee and service fee, and the papers it needs. */
    private JsonObject violationOrder(ShopServer.Req r, JsonObject a) {
        JsonObject v = null;
        for (JsonObject x : rows(list(life(), "violations"))) {
            JsonObject car = mineById("cars", a, str(x, "car_id"));
            if (car != null && str(x, "recordId").equals(r.get("record_id")) && str(car, "car_number").equals(r.get("car_no"))) v = x;
        }
        if (v == null) return fail("违章记录不存在");
        if (!v.get("canHandle").getAsBoolean()) return fail("该违章暂不支持代办");
        if (ordered(a, str(v, "recordId")) != null) return fail("该违章已下单");
        JsonObject o = newOrder("wz_orders", "OW", a);
        o.addProperty("record_id", str(v, "recordId"));
        o.addProperty("car_no", str(v, "carNo"));
        o.addProperty("start_time", String.valueOf(Timestamp.valueOf(str(v, "time")).getTime() / 1000));
        o.addProperty("address", str(v, "cityName") + str(v, "address"));
        o.addProperty("behavior", str(v, "behavior"));
        o.addProperty("branch", str(v, "deductPoint"));
        o.addProperty("price", str(v, "fine"));
        o.addProperty("zhinajin", str(v, "zhinajin"));
        o.addProperty("service_fee", str(v, "serviceFee"));
        o.addProperty("total", money(decimal(str(v, "fine")).add(decimal(str(v, "zhinajin"))).add(decimal(str(v, "serviceFee")))));
        JsonArray files = new JsonArray();
        if (!str(v, "files").isEmpty()) {
            o.addProperty("files", str(v, "files"));
            for (JsonObject k : rows(list(section("messages"), "wz_keys"))) files.add(k.deepCopy());
        }
        o.add("files_text", files);
        JsonObject d = one("orderno", str(o, "orderno"));
        d.add("files", files);
        return data("下单成功", d);
    }

    /** One page of the member's violation orders as order rows (order_id, order_sn, order_amount, order_status), with the count. */
    private JsonObject violationOrders(ShopServer.Req r, JsonObject a) {
        int status = r.num(-1, "status");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : mine("wz_orders", a)) {
            if (status >= 0 && num(o, "status") != status) continue;
            JsonObject row = o.deepCopy();
            row.addProperty("order_id", str(o, "id"));
            row.addProperty("order_sn", str(o, "orderno"));
            row.addProperty("order_amount", str(o, "total"));
            row.addProperty("order_status", num(o, "status"));
            row.addProperty("shipping_status", 0);
            row.add("goods_list", new JsonArray());
            all.add(row);
        }
        JsonObject d = page(new JsonObject(), "lists", all, r, 15);
        d.addProperty("count", all.size());
        return data("", d);
    }

    // ---- gas stations ----

    /** The stations selling the fuel type, nearest first (status 1) or cheapest first (status 2), with their distance in km. */
    private JsonObject stations(ShopServer.Req r) {
        double lat = Double.parseDouble(r.get("lat").isEmpty() ? "0" : r.get("lat")), lon = Double.parseDouble(r.get("lon").isEmpty() ? "0" : r.get("lon"));
        String type = r.get("type").isEmpty() ? "E93" : r.get("type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : rows(list(life(), "stations"), s -> s.getAsJsonObject("prices").has(type))) {
            double dLat = Math.toRadians(Double.parseDouble(str(s, "lat")) - lat), dLon = Math.toRadians(Double.parseDouble(str(s, "lon")) - lon);
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(Double.parseDouble(str(s, "lat")))) * Math.pow(Math.sin(dLon / 2), 2);
            JsonObject row = s.deepCopy();
            row.addProperty("distance", String.format(Locale.ROOT, "%.2f", 12742 * Math.asin(Math.sqrt(h))));
            row.addProperty("price", str(s.getAsJsonObject("prices"), type));
            out.add(row);
        }
        String key = r.get("status").equals("2") ? "price" : "distance";
        out.sort((x, y) -> Double.compare(Double.parseDouble(str(x, key)), Double.parseDouble(str(y, key))));
        return data("", array(out));
    }
}
