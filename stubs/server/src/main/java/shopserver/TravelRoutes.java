// Stand-in for the app's shop server, which can't be had: the paths of train, flight and coach tickets, passengers, ticket orders
// (records in the "travel" section of seed.json).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class TravelRoutes extends Routes {
    TravelRoutes(ShopServer server, ShopState state) {
        super(server, state);
        open("fuli/train_stations_list", r -> data("", travel().get("train_stations")));
        open("fuli/train_lines_list", r -> lines(r, "trains", "from", "to", "", "stops"));
        open("fuli/train_stopstations_list", r -> {
            JsonObject t = find(list(travel(), "trains"), "trainNumber", r.get("train_number"));
            return t == null ? fail("车次不存在") : data("", t.get("stops"));
        });
        open("fuli/air_items_list", r -> data("", travel().get("air_items")));
        open("fuli/air_stations_list", r -> data("", travel().get("air_stations")));
        open("fuli/air_lines_list", r -> lines(r, "flights", "org", "dst", r.get("item_id")));
        open("fuli/coach_stations_list", r -> coachStations(null));
        open("fuli/coach_deststations_list", r -> r.get("start_addr").isEmpty() ? fail("请先选择出发地") : coachStations(r.get("start_addr")));
        open("fuli/coach_lines_list", r -> lines(r, "coach_lines", "from", "to", ""));
        guard("user/top_contacts", (r, a) -> page(data("", null), "data", mine(a, "contacts"), r, 16));
        guard("user/add_contacts", (r, a) -> saveContact(r, a, null));
        guard("user/edit_contacts", (r, a) -> saveContact(r, a, r.get("id")));
        guard("user/del_contacts", (r, a) -> {
            JsonObject c = own(a, "contacts", "id", r.get("id"));
            if (c == null) return fail("乘客不存在");
            list(travel(), "contacts").remove(c);
            return data("删除成功", null);
        });
        guard("order/train_order_create", this::trainOrder);
        guard("payi/air_payi", this::airOrder);
        guard("user/transport_order_lists", this::orders);
        guard("order/transport_order_cancel", this::cancel);
        guard("order/delete_order", this::delete);
    }

    private JsonObject travel() {
        return section("travel");
    }

    private List<JsonObject> mine(JsonObject a, String key) {
        return rows(list(travel(), key), o -> str(o, "member_id").equals(str(a, "member_id")));
    }

    /** The signed-in member's record of that kind whose idKey is id, or null. */
    private JsonObject own(JsonObject a, String key, String idKey, String id) {
        for (JsonObject o : mine(a, key)) if (!id.isEmpty() && id.equals(str(o, idKey))) return o;
        return null;
    }

    /** True for a yyyy-MM-dd day that is today or later: trains, flights and coaches run every day. */
    private static boolean runs(String date) {
        try {
            return !LocalDate.parse(date).isBefore(LocalDate.now());
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    /** The day's departures of one kind between start_addr and end_addr (of that item, if one is named), without the keys only the server reads. */
    private JsonObject lines(ShopServer.Req r, String kind, String from, String to, String item, String... hidden) {
        if (!runs(r.get("date"))) return fail("过去的票无法获取");
        JsonArray out = new JsonArray();
        for (JsonObject o : rows(list(travel(), kind), o -> str(o, from).equals(r.get("start_addr")) && str(o, to).equals(r.get("end_addr"))
                && str(o, "item_id").equals(item))) {
            JsonObject row = o.deepCopy();
            for (String k : hidden) row.remove(k);
            row.remove(from);
            row.remove(to);
            row.addProperty("date", r.get("date"));
            out.add(row);
        }
        return data("", out);
    }

    /** The coach towns one can leave from, or those one can reach from start. */
    private JsonObject coachStations(String start) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject o : rows(list(travel(), "coach_lines"))) if (start == null || start.equals(str(o, "from"))) names.add(str(o, start == null ? "from" : "to"));
        JsonArray out = new JsonArray();
        for (String n : names) {
            JsonObject s = new JsonObject();
            s.addProperty("name", n);
            out.add(s);
        }
        return data("", out);
    }

    private JsonObject saveContact(ShopServer.Req r, JsonObject a, String id) {
        if (r.get("name").isEmpty() || r.get("id_card").isEmpty() || r.get("phone").isEmpty()) return fail("请补全乘客信息");
        JsonObject c = id == null ? null : own(a, "contacts", "id", id);
        if (id != null && c == null) return fail("乘客不存在");
        JsonObject same = own(a, "contacts", "id_card", r.get("id_card"));
        if (same != null && same != c) return fail("该乘客已添加");
        if (c == null) {
            c = new JsonObject();
            c.addProperty("member_id", str(a, "member_id"));
            add(list(travel(), "contacts"), "id", c);
        }
        copy(r, c, "name", "id_card", "phone", "ticket_type", "id_type");
        return data(id == null ? "添加成功" : "修改成功", null);
    }

    /** The passengers sent (a JSON array of the member's contact ids), or null when there are none or one is unknown. */
    private JsonArray passengers(ShopServer.Req r, JsonObject a) {
        JsonArray ids;
        try {
            ids = new JsonParser().parse(r.get("passengers")).getAsJsonArray();
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
        for (JsonElement id : ids) if (own(a, "contacts", "id", id.getAsString()) == null) return null;
        return ids.size() == 0 ? null : ids;
    }

    /** What is wrong with the contact person, as the booking screens say it, or null. */
    private static String contactFault(ShopServer.Req r) {
        if (r.get("contact_name").isEmpty()) return "请输入联系人姓名";
        return r.get("contact_phone").matches("\\d{11}") ? null : "手机格式不正确";
    }

    /** A new unpaid order of the member (its number from prefix, today and its id), answered with its number and amount. */
    private JsonObject order(ShopServer.Req r, JsonObject a, String type, String prefix, BigDecimal total, JsonArray passengers, String... fields) {
        JsonObject o = new JsonObject();
        o.addProperty("member_id", str(a, "member_id"));
        o.addProperty("order_type", type);
        o.addProperty("state", 2);
        o.addProperty("status", 0);
        o.addProperty("total_pay_cash", total.setScale(2).toPlainString());
        o.add("passengers", passengers);
        copy(r, o, fields);
        copy(r, o, "date", "contact_name", "contact_phone");
        o.addProperty("add_time", now());
        add(list(travel(), "orders"), "id", o);
        o.addProperty("orderno", prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", num(o, "id")));
        JsonObject res = new JsonObject();
        res.addProperty("orderno", str(o, "orderno"));
        res.addProperty("price", str(o, "total_pay_cash"));
        return data("下单成功", res);
    }

    /** The seat class of a train, or null. */
    private JsonObject seat(String train, String name) {
        JsonObject t = find(list(travel(), "trains"), "trainNumber", train);
        return t == null ? null : find(t.getAsJsonObject("trainSeats").getAsJsonArray("trainSeat"), "seatName", name);
    }

    private JsonObject trainOrder(ShopServer.Req r, JsonObject a) {
        JsonObject seat = seat(r.get("train_number"), r.get("seat_name"));
        if (seat == null) return fail("车次或座位不存在");
        if (!runs(r.get("date"))) return fail("过去的票无法获取");
        JsonArray people = passengers(r, a);
        if (people == null) return fail("请添加乘客");
        if (contactFault(r) != null) return fail(contactFault(r));
        int left = num(seat, "remainderTrainTickets");
        if (left < people.size()) return fail(str(seat, "seatName") + "票已售完");
        seat.addProperty("remainderTrainTickets", String.valueOf(left - people.size()));
        BigDecimal total = new BigDecimal(str(seat, "seatPrice")).multiply(BigDecimal.valueOf(people.size()));
        return order(r, a, "1", "HC", total, people, "train_number", "start_station", "end_station", "seat_name");
    }

    /** A flight booking: the ticket is its par price, the fee both taxes, per passenger (as the app prices it). */
    private JsonObject airOrder(ShopServer.Req r, JsonObject a) {
        JsonObject flight = null, seat = null;
        for (JsonObject f : rows(list(travel(), "flights"), f -> str(f, "flightCompanyCode").equals(r.get("flight_company_code"))
                && str(f, "orgCityName").equals(r.get("org_city")) && str(f, "dstCityName").equals(r.get("dst_city")) && str(f, "item_id").equals(r.get("item_id")))) {
            flight = f;
            seat = find(f.getAsJsonObject("airSeats").getAsJsonArray("airSeat"), "seatMsg", r.get("seat_msg"));
        }
        if (seat == null) return fail("航班或舱位不存在");
        if ("0".equals(str(seat, "seatStatus"))) return fail("暂无该时间段的票");
        if (!runs(r.get("date"))) return fail("过去的票无法获取");
        JsonArray people = passengers(r, a);
        if (people == null) return fail("请添加乘机人");
        if (contactFault(r) != null) return fail(contactFault(r));
        BigDecimal fuel = new BigDecimal(str(flight, "adultFuelTax")), airport = new BigDecimal(str(flight, "adultAirportTax"));
        BigDecimal price = new BigDecimal(str(seat, "parPrice"));
        BigDecimal total = price.add(fuel).add(airport).multiply(BigDecimal.valueOf(people.size()));
        return order(r, a, "3", "JP", total, people, "item_id", "flight_company_code", "org_city", "dst_city", "seat_msg");
    }

    /** One kind of the member's ticket orders (order_type), of one state and status (-1: any), newest first, 15 a page. */
    private JsonObject orders(ShopServer.Req r, JsonObject a) {
        int state = r.num(-1, "state"), status = r.num(-1, "status");
        List<JsonObject> rows = mine(a, "orders");
        rows.removeIf(o -> !str(o, "order_type").equals(r.get("order_type")) || state != -1 && num(o, "state") != state || status != -1 && num(o, "status") != status);
        rows.sort((x, y) -> Long.compare(Long.parseLong(str(y, "add_time")), Long.parseLong(str(x, "add_time"))));
        return page(data("", null), "data", rows, r, 15);
    }

    /** An unpaid or processing order cancelled; a train order's tickets go back on sale. */
    private JsonObject cancel(ShopServer.Req r, JsonObject a) {
        JsonObject o = own(a, "orders", "orderno", r.get("orderno"));
        if (o == null) return fail("订单不存在");
        if (num(o, "state") != 2) return fail("该订单不能取消");
        o.addProperty("state", 9);
        o.addProperty("status", 0);
        JsonObject seat = seat(str(o, "train_number"), str(o, "seat_name"));
        if (seat != null) seat.addProperty("remainderTrainTickets", String.valueOf(num(seat, "remainderTrainTickets") + o.getAsJsonArray("passengers").size()));
        return data("取消成功", null);
    }

    /** Deletes an order: type 7 a cancelled ticket order, another type a record of the life area (see deleteOther). */
    private JsonObject delete(ShopServer.Req r, JsonObject a) {
        if (!r.get("type").equals("7")) return deleteOther(r, a);
        JsonObject o = own(a, "orders", "id", r.get("id"));
        if (o == null) return fail("订单不存在");
        if (num(o, "state") != 9) return fail("只能删除已取消的订单");
        list(travel(), "orders").remove(o);
        return data("删除成功", null);
    }

    /**
     * The order types of the life area's screens (1-3 fuel cards, 5 phone top-ups, 6 video VIP): the record with that
     * id anywhere in the "life" section, of the signed-in member if it names one, whose "type" (or "order_type") is
     * the type sent; failing that, one with no type.
     */
    private JsonObject deleteOther(ShopServer.Req r, JsonObject a) {
        List<JsonArray> owners = new ArrayList<>();
        List<JsonObject> found = new ArrayList<>();
        records(section("life"), owners, found);
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < found.size(); i++) {
                JsonObject o = found.get(i);
                String type = str(o, o.has("type") ? "type" : "order_type");
                boolean member = str(o, "member_id").isEmpty() || str(o, "member_id").equals(str(a, "member_id"));
                if (member && str(o, "id").equals(r.get("id")) && (pass == 0 ? type.equals(r.get("type")) : type.isEmpty())) {
                    owners.get(i).remove(o);
                    return data("删除成功", null);
                }
            }
        }
        return fail("订单不存在");
    }

    /** Every object held in an array under e, with the array that holds it. */
    private static void records(JsonElement e, List<JsonArray> owners, List<JsonObject> found) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonObject()) {
                    owners.add(e.getAsJsonArray());
                    found.add(x.getAsJsonObject());
                }
                records(x, owners, found);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) records(x.getValue(), owners, found);
        }
    }
}
