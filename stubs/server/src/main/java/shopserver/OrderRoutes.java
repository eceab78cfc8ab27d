// Stand-in for the app's shop server, which can't be had: the paths of orders, order detail, shipping, refunds and returns, addresses
// (records in the "orders" section of seed.json; the shop's own orders and refunds are the account's "orders").
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

final class OrderRoutes extends Routes {
    private static final String[] REFUND_ADDRESS = {"address_realname", "city_id", "area_id", "area_info", "address_detail", "address_mob_phone", "address_is_default"};
    private static final String[] DELIVERY_ADDRESS = {"daddress_company", "city_id", "area_id", "area_info", "daddress_detail", "daddress_telphone", "daddress_isdefault"};
    private static final String[] MEMBER_ADDRESS = {"address_realname", "city_id", "area_id", "area_info", "address_detail", "address_tel_phone", "address_mob_phone", "address_is_default", "address_longitude", "address_latitude"};

    OrderRoutes(ShopServer server, ShopState state) {
        super(server, state);
        guard("Sellerorder/order_cancel", this::sellerCancel);
        guard("Sellerorder/order_spay_price", this::changePrice);
        guard("Sellerorder/order_info", this::orderInfo);
        guard("Sellerorder/getReasonsForRefusal", (r, a) -> ok("", section("orders").get("refusal_reasons")));
        guard("Sellerrefund/edit", this::refundEdit);
        guard("Sellerrefund/get_refund_info", this::refundInfo);
        guard("Sellermobileorders/sendInfo", this::sendInfo);
        guard("Sellermobileorders/send", this::send);
        guard("Sellerrefundaddress/address_list", (r, a) -> listOf(a, "refund_addresses", "store_id", "list"));
        guard("Sellerrefundaddress/addAddress", (r, a) -> save(r, a, "refund_addresses", "store_id", "address_id", "", "address_is_default", REFUND_ADDRESS));
        guard("Sellerrefundaddress/editAddress", (r, a) -> save(r, a, "refund_addresses", "store_id", "address_id", "address_id", "address_is_default", REFUND_ADDRESS));
        guard("Sellerrefundaddress/del_address", (r, a) -> delete(r, a, "refund_addresses", "store_id", "address_id", "address_id"));
        guard("Sellerdeliveryaddress/list", (r, a) -> listOf(a, "delivery_addresses", "store_id", "list"));
        guard("Sellerdeliveryaddress/add", (r, a) -> save(r, a, "delivery_addresses", "store_id", "daddress_id", "", "daddress_isdefault", DELIVERY_ADDRESS));
        guard("Sellerdeliveryaddress/edit", (r, a) -> save(r, a, "delivery_addresses", "store_id", "daddress_id", "address_id", "daddress_isdefault", DELIVERY_ADDRESS));
        guard("Sellerdeliveryaddress/del", (r, a) -> delete(r, a, "delivery_addresses", "store_id", "daddress_id", "daddress_id"));
        guard("memberaddress/address_list", (r, a) -> listOf(a, "member_addresses", "member_id", "address_list"));
        guard("memberaddress/address_add", (r, a) -> save(r, a, "member_addresses", "member_id", "address_id", "", "address_is_default", MEMBER_ADDRESS));
        // The delivery-address tab sets its default through this path with the daddress_* fields.
        guard("memberaddress/address_edit", (r, a) -> r.get("daddress_id").isEmpty()
                ? save(r, a, "member_addresses", "member_id", "address_id", "address_id", "address_is_default", MEMBER_ADDRESS)
                : save(r, a, "delivery_addresses", "store_id", "daddress_id", "daddress_id", "daddress_isdefault", DELIVERY_ADDRESS));
        guard("memberaddress/address_del", (r, a) -> delete(r, a, "member_addresses", "member_id", "address_id", "address_id"));
        guard("Memberorder/order_list", this::memberOrders);
        guard("Memberorder/order_cancel", this::memberCancel);
        guard("order/queren_order", (r, a) -> memberStep(r, a, 30, 40, "确认收货成功", "该订单不能确认收货"));
        guard("train/del", (r, a) -> memberStep(r, a, -1, -1, "删除成功", "只能删除已取消或已完成的订单"));
    }

    // ---- the shop's orders and refunds (the account's "orders") ----

    private static JsonObject order(JsonObject a, ShopServer.Req r) {
        return find(list(a, "orders"), "order_id", r.get("order_id"));
    }

    private static JsonObject refund(JsonObject a, String id) {
        for (JsonObject o : rows(list(a, "orders"), o -> o.has("refund"))) if (str(o.getAsJsonObject("refund"), "refund_id").equals(id)) return o.getAsJsonObject("refund");
        return null;
    }

    private JsonObject sellerCancel(ShopServer.Req r, JsonObject a) {
        JsonObject o = order(a, r);
        if (o == null) return fail("订单不存在");
        if (r.get("reason").isEmpty()) return fail("请填写理由");
        if (num(o, "order_state") != 10) return fail("只有待付款的订单可以取消");
        o.addProperty("order_state", 0);
        o.addProperty("cancel_reason", r.get("reason"));
        return ok("取消成功", null);
    }

    private JsonObject changePrice(ShopServer.Req r, JsonObject a) {
        JsonObject o = order(a, r);
        if (o == null) return fail("订单不存在");
        if (num(o, "order_state") != 10) return fail("只有待付款的订单可以修改价格");
        BigDecimal fee;
        try {
            fee = new BigDecimal(r.get("order_fee")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return fail("请填写修改后的价格");
        }
        if (fee.signum() <= 0) return fail("请填写修改后的价格");
        o.addProperty("order_amount", fee.toPlainString());
        return ok("修改成功", null);
    }

    /** The buyer's receiver record for an order (name, phone, address). */
    private JsonObject reciver(JsonObject o) {
        JsonObject b = section("orders").getAsJsonObject("buyers").getAsJsonObject(str(o, "buyer_id"));
        JsonObject info = new JsonObject(), common = new JsonObject();
        info.addProperty("phone", str(b, "phone"));
        info.addProperty("address", str(b, "address"));
        common.addProperty("reciver_name", str(b, "reciver_name"));
        common.add("reciver_info", info);
        return common;
    }

    private JsonObject orderInfo(ShopServer.Req r, JsonObject a) {
        JsonObject o = order(a, r);
        if (o == null) return fail("订单不存在");
        boolean paid = num(o, "order_state") >= 20 || o.has("refund");
        JsonObject info = new JsonObject();
        for (String k : new String[]{"order_id", "order_sn", "order_amount", "shipping_fee", "buyer_name"}) info.addProperty(k, str(o, k));
        info.addProperty("state_desc", new String[]{"已取消", "待付款", "待发货", "待收货", "已完成"}[Math.min(4, num(o, "order_state") / 10)]);
        info.add("extend_order_common", reciver(o));
        info.addProperty("add_time", time(str(o, "add_time")));
        info.addProperty("payment_time", paid ? time(String.valueOf(Long.parseLong(str(o, "add_time")) + 300)) : "");
        info.addProperty("payment_name", paid ? "在线付款" : "");
        JsonArray goods = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("image_240_url", str(g, "goods_image"));
            g.addProperty("order_id", str(o, "order_id"));
            goods.add(g);
        }
        info.add("goods_list", goods);
        JsonObject res = new JsonObject();
        res.add("order_info", info);
        return ok("", res);
    }

    private JsonObject refundEdit(ShopServer.Req r, JsonObject a) {
        JsonObject f = refund(a, r.get("refund_id"));
        if (f == null) return fail("退款记录不存在");
        String to = r.get("seller_state");
        if (!to.equals("2") && !to.equals("3")) return fail("请选择处理结果");
        if (num(f, "seller_state") != 1) return fail("该退款已处理");
        f.addProperty("seller_state", Integer.parseInt(to));
        f.addProperty("refund_state", 3);
        f.addProperty("seller_message", r.get("seller_message"));
        return ok("操作成功", null);
    }

    private JsonObject refundInfo(ShopServer.Req r, JsonObject a) {
        JsonObject f = refund(a, r.get("refund_id"));
        if (f == null) return fail("退款记录不存在");
        JsonObject refund = f.deepCopy(), res = new JsonObject();
        refund.remove("pic_list");
        res.add("refund", refund);
        res.add("pic_list", f.has("pic_list") ? f.get("pic_list") : new JsonArray());
        return ok("", res);
    }

    private JsonObject sendInfo(ShopServer.Req r, JsonObject a) {
        JsonObject o = order(a, r);
        if (o == null) return fail("订单不存在");
        JsonObject info = new JsonObject(), res = new JsonObject();
        info.addProperty("buyer_name", str(o, "buyer_name"));
        info.add("extend_order_common", reciver(o));
        info.add("extend_order_goods", o.get("goods"));
        res.add("order_info", info);
        res.add("my_express_list", section("orders").get("express"));
        List<JsonObject> own = mine(a, "delivery_addresses", "store_id");
        JsonObject daddress = null;
        for (JsonObject d : own) if (daddress == null || str(d, "daddress_isdefault").equals("1")) daddress = d;
        res.add("daddress_info", daddress);
        return ok("", res);
    }

    private JsonObject send(ShopServer.Req r, JsonObject a) {
        JsonObject o = order(a, r);
        if (o == null) return fail("订单不存在");
        if (num(o, "order_state") != 20) return fail("该订单不是待发货状态");
        String express = r.get("shipping_express_id");
        if (!express.isEmpty() && !express.equals("0")) {
            if (find(section("orders").getAsJsonArray("express"), "express_id", express) == null) return fail("请选择物流公司");
            if (r.get("shipping_code").isEmpty()) return fail("请填写物流单号");
        }
        o.addProperty("order_state", 30);
        o.addProperty("shipping_time", now());
        copy(r, o, "shipping_express_id", "shipping_code", "deliver_explain", "daddress_id");
        return ok("发货成功", null);
    }

    // ---- addresses: the shop's return and delivery addresses, the member's own ----

    /** The records of a list in this section that belong to the account (by store_id or member_id). */
    private List<JsonObject> mine(JsonObject a, String kind, String owner) {
        String id = owner.equals("store_id") ? str(a.getAsJsonObject("store"), "store_id") : str(a, "member_id");
        return rows(list(section("orders"), kind), x -> str(x, owner).equals(id));
    }

    private JsonObject listOf(JsonObject a, String kind, String owner, String key) {
        JsonArray all = new JsonArray();
        for (JsonObject x : mine(a, kind, owner)) all.add(x);
        JsonObject res = new JsonObject();
        res.add(key, all);
        return ok("", res);
    }

    /** Adds (idField empty) or edits the account's address; a new default clears the others'. */
    private JsonObject save(ShopServer.Req r, JsonObject a, String kind, String owner, String idKey, String idField, String defaultKey, String[] fields) {
        if (r.get(fields[0]).isEmpty()) return fail("请输入收货人姓名");
        if (r.get("area_info").isEmpty()) return fail("请选择收货地址");
        JsonObject rec;
        if (idField.isEmpty()) {
            rec = new JsonObject();
            rec.addProperty(owner, owner.equals("store_id") ? str(a.getAsJsonObject("store"), "store_id") : str(a, "member_id"));
            add(list(section("orders"), kind), idKey, rec);
        } else {
            rec = null;
            for (JsonObject x : mine(a, kind, owner)) if (str(x, idKey).equals(r.get(idField))) rec = x;
            if (rec == null) return fail("地址不存在");
        }
        copy(r, rec, fields);
        if (!rec.has(defaultKey)) rec.addProperty(defaultKey, "0");
        if (str(rec, defaultKey).equals("1")) for (JsonObject x : mine(a, kind, owner)) if (x != rec) x.addProperty(defaultKey, "0");
        return ok("操作成功", null);
    }

    private JsonObject delete(ShopServer.Req r, JsonObject a, String kind, String owner, String idKey, String idField) {
        for (JsonObject x : mine(a, kind, owner)) if (str(x, idKey).equals(r.get(idField))) {
            list(section("orders"), kind).remove(x);
            return ok("删除成功", null);
        }
        return fail("地址不存在");
    }

    // ---- the member's own orders (Memberorder/*: one form answers 10000 with result, the other 200 with data) ----

    private static final String[] MEMBER_STATES = {"已取消", "待付款", "待发货", "待收货", "已完成"};

    /** MyOrderAct posts per_page and reads result.order_group_list; the other callers send p and read data.lists with code 200. */
    private JsonObject memberOrders(ShopServer.Req r, JsonObject a) {
        String type = r.get("state_type");
        int want = type.equals("state_new") ? 10 : type.equals("state_pay") ? 20 : type.equals("state_send") ? 30 : type.equals("state_noeval") ? 40 : -1;
        // The order filter's member (an expert, "0" for any) and date (1 today, 2 the last 7 days, 3 the last 30; "0" for any).
        String expert = r.get("member_id"), date = r.get("date_type");
        long since = date.matches("[123]") ? Long.parseLong(now()) - 86400L * new int[]{0, 1, 7, 30}[Integer.parseInt(date)] : 0;
        List<JsonObject> all = rows(list(section("orders"), "member_orders"), o -> str(o, "member_id").equals(str(a, "member_id")) && (want < 0 || num(o, "order_state") == want)
                && (expert.matches("0?") || str(o, "expert_id").equals(expert)) && Long.parseLong(str(o, "add_time")) >= since);
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject o : all) {
            JsonObject row = o.deepCopy();
            int s = num(o, "order_state");
            row.addProperty("state_desc", MEMBER_STATES[s / 10]);
            row.add("extend_order_goods", row.remove("goods"));
            row.add("goods_list", row.get("extend_order_goods"));
            row.addProperty("order_status", s == 10 ? 0 : s == 20 || s == 30 ? 1 : s == 40 ? 2 : 3);
            row.addProperty("shipping_status", s == 30 ? 1 : 0);
            shown.add(row);
        }
        if (r.get("per_page").isEmpty()) {
            JsonObject data = page(new JsonObject(), "lists", shown, r, 10);
            data.addProperty("count", all.size());
            JsonObject out = answer(200, "", null);
            out.add("data", data);
            return out;
        }
        JsonArray rowsOfPage = page(new JsonObject(), "x", shown, r, 15).getAsJsonArray("x"), groups = new JsonArray();
        JsonObject group = null;
        for (JsonElement e : rowsOfPage) {
            if (group == null || !str(e.getAsJsonObject(), "pay_sn").equals(str(group, "pay_sn"))) {
                group = new JsonObject();
                group.addProperty("pay_sn", str(e.getAsJsonObject(), "pay_sn"));
                group.add("order_list", new JsonArray());
                groups.add(group);
            }
            group.getAsJsonArray("order_list").add(e);
        }
        JsonObject res = new JsonObject();
        res.add("order_group_list", groups);
        return ok("", res);
    }

    private JsonObject memberOrder(ShopServer.Req r, JsonObject a) {
        JsonObject o = find(list(section("orders"), "member_orders"), "order_id", r.get("order_id", "id"));
        return o != null && str(o, "member_id").equals(str(a, "member_id")) ? o : null;
    }

    private JsonObject memberCancel(ShopServer.Req r, JsonObject a) {
        int code = r.get("order_id").isEmpty() ? 200 : OK;
        JsonObject o = memberOrder(r, a);
        if (o == null) return fail(code == OK ? FAIL : 400, "订单不存在");
        if (num(o, "order_state") != 10) return fail(code == OK ? FAIL : 400, "只有待付款的订单可以取消");
        o.addProperty("order_state", 0);
        return answer(code, "取消成功", null);
    }

    /** Confirm receipt (from 30 to 40) or, with from -1, delete a cancelled or finished order; answered with 200. */
    private JsonObject memberStep(ShopServer.Req r, JsonObject a, int from, int to, String done, String refused) {
        JsonObject o = memberOrder(r, a);
        if (o == null) return fail(400, "订单不存在");
        int s = num(o, "order_state");
        if (from < 0 ? s != 0 && s != 40 : s != from) return fail(400, refused);
        if (from < 0) list(section("orders"), "member_orders").remove(o);
        else o.addProperty("order_state", to);
        return answer(200, done, null);
    }
}
