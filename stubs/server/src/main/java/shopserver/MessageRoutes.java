// Stand-in for the app's shop server, which can't be had: the paths of store notices, contacts and IM chat, message centre, news, customer service, help, opinions and agreement pages
// (records in the "messages" section of seed.json).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class MessageRoutes extends Routes {
    MessageRoutes(ShopServer server, ShopState state) {
        super(server, state);
        guard("Fruitcircle/friend_list", this::friends); // shared path, also called by content (zhongcao contact picker)
        guard("Im/getUserSig", this::userSig);
        open("find/message_list", r -> reply(200, "", messageCentre()));
        open("find/news", this::news);
        open("find/news_details", this::newsDetail);
        guard("Message/get_list", this::notes);
        guard("Consult/read_new", (r, a) -> read(a, r.get("id")));
        guard("Consult/read_all", (r, a) -> read(a, ""));
        open("user/service", r -> reply(200, "", s().get("service")));
        open("walletRecord/recharge", r -> reply(1, "", s().get("kefu_centre")));
        open("user/problem_class", r -> reply(200, "", list(s(), "problem_classes")));
        open("user/problem", this::problems);
        guard("user/feedback", this::feedback);
        guard("index/user_invite", this::invite);
        guard("user/invite", this::invitees);
        guard("Memberpoints/points_signin", (r, a) -> reply(1, "", signin(a)));
        guard("Memberpoints/signin_add", this::signinAdd);
        guard("order/wz_files_save", this::wzFiles);
        open("index/carousel2", r -> reply(1, "", list(s(), "activities")));
        guard("tender/signBorrower", (r, a) -> depository("sign", a));
        guard("tender/updataPassword", (r, a) -> depository("password", a));
        guard("member/myFollow", this::follows);
        guard("member/follow", this::follow);
        open("index/html", r -> page(r.get("id", "title")));
        open("index/html5", r -> page(r.get("id")));
        for (Map.Entry<String, JsonElement> p : s().getAsJsonObject("pages").entrySet()) {
            if (p.getKey().matches("\\d+")) open("index/html5/id/" + p.getKey(), r -> page(p.getKey()));
        }
    }

    /** This area's records as they are now (a reset reads the seed afresh). */
    private JsonObject s() {
        return section("messages");
    }

    private static List<JsonObject> mine(JsonArray list, String key, JsonObject a) {
        return rows(list, o -> str(o, key).equals(str(a, "member_id")));
    }

    private static JsonObject pageOf(List<JsonObject> all, ShopServer.Req r, int size) {
        return page(new JsonObject(), "list", all, r, size);
    }

    /** The contacts grouped by their initial ("chart"), in order. */
    private JsonObject friends(ShopServer.Req r, JsonObject a) {
        Map<String, JsonArray> groups = new TreeMap<>();
        for (JsonObject f : mine(list(s(), "friends"), "member_id", a)) groups.computeIfAbsent(str(f, "chart"), k -> new JsonArray()).add(f);
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("chart", g.getKey());
            group.add("items", g.getValue());
            out.add(group);
        }
        // a page holds every initial (A-Z and #), so the chat's contact list, which sends no page, gets the whole book
        return ok("", pageOf(out, r, 27));
    }

    /** The shop's IM identity (its store id, as the app's AccountUtil has it); the IM stand-in takes the session token as its signature. */
    private JsonObject userSig(ShopServer.Req r, JsonObject a) {
        if (storeId(a).isEmpty()) return fail("店铺不存在");
        JsonObject res = new JsonObject();
        res.addProperty("userId", storeId(a));
        res.addProperty("userSig", r.token());
        return ok("", res);
    }

    private JsonObject messageCentre() {
        JsonObject res = new JsonObject();
        List<JsonObject> news = rows(list(s(), "news"), o -> str(o, "news_flag").equals("1"));
        res.addProperty("gonggao", news.isEmpty() ? "" : str(news.get(news.size() - 1), "title"));
        res.addProperty("unread", rows(list(s(), "notes"), o -> num(o, "is_read") == 0).size());
        return res;
    }

    /** Announcements of a news_flag, or news of a class_id; newest first, with the time as text. */
    private JsonObject news(ShopServer.Req r) {
        String classId = r.get("class_id"), flag = classId.isEmpty() ? r.get("news_flag") : "";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : rows(list(s(), "news"))) {
            if (classId.isEmpty() ? str(n, "news_flag").equals(flag.isEmpty() ? "1" : flag) : str(n, "class_id").equals(classId)) {
                JsonObject row = n.deepCopy();
                row.addProperty("time", time(str(n, "add_time")).substring(0, 10));
                rows.add(row);
            }
        }
        rows.sort((x, y) -> str(y, "add_time").compareTo(str(x, "add_time")));
        return reply(200, "", pageOf(rows, r, 10).get("list"));
    }

    private JsonObject newsDetail(ShopServer.Req r) {
        JsonObject n = find(list(s(), "news"), "id", r.get("id"));
        return n == null ? reply(0, "公告不存在", null) : reply(200, "", n);
    }

    private JsonObject notes(ShopServer.Req r, JsonObject a) {
        List<JsonObject> rows = mine(list(s(), "notes"), "member_id", a);
        rows.sort((x, y) -> str(y, "add_time").compareTo(str(x, "add_time")));
        return reply(1, "", pageOf(rows, r, 10));
    }

    /** Marks one message of the account read, or all of them when id is "". */
    private JsonObject read(JsonObject a, String id) {
        List<JsonObject> rows = rows(list(s(), "notes"), o -> str(o, "member_id").equals(str(a, "member_id")) && (id.isEmpty() || str(o, "id").equals(id)));
        if (rows.isEmpty() && !id.isEmpty()) return reply(0, "消息不存在", null);
        for (JsonObject o : rows) o.addProperty("is_read", 1);
        return reply(1, "操作成功", null);
    }

    /** The common questions (is_common=1), or those of a class_id. */
    private JsonObject problems(ShopServer.Req r) {
        boolean common = r.get("is_common").equals("1");
        String classId = r.get("class_id");
        JsonArray out = new JsonArray();
        for (JsonObject o : rows(list(s(), "problems"), o -> common ? num(o, "is_common") == 1 : str(o, "class_id").equals(classId))) out.add(o);
        return reply(200, "", out);
    }

    /** Keeps the account's opinion with its time. */
    private JsonObject feedback(ShopServer.Req r, JsonObject a) {
        if (r.get("content").isEmpty()) return reply(0, "请填写您的意见", null);
        JsonObject o = new JsonObject();
        o.addProperty("member_id", str(a, "member_id"));
        o.addProperty("content", r.get("content"));
        o.addProperty("add_time", now());
        list(s(), "feedbacks").add(o);
        return reply(200, "提交成功", null);
    }

    private JsonObject invite(ShopServer.Req r, JsonObject a) {
        List<JsonObject> mine = mine(list(s(), "invites"), "member_id", a);
        if (mine.isEmpty()) return reply(0, "暂无邀请信息", null);
        JsonObject data = mine.get(0).deepCopy();
        data.addProperty("invite_num", mine(list(s(), "invitees"), "inviter", a).size());
        return reply(200, "", data);
    }

    private JsonObject invitees(ShopServer.Req r, JsonObject a) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : mine(list(s(), "invitees"), "inviter", a)) {
            JsonObject row = o.deepCopy();
            row.addProperty("add_time", time(str(o, "add_time")));
            rows.add(row);
        }
        return reply(200, "", pageOf(rows, r, 16).get("list"));
    }

    private JsonObject signin(JsonObject a) {
        List<JsonObject> mine = mine(list(s(), "signins"), "member_id", a);
        if (!mine.isEmpty()) return mine.get(0);
        JsonObject o = new JsonObject();
        o.addProperty("member_id", str(a, "member_id"));
        o.addProperty("continuous", 0);
        o.addProperty("last_day", "");
        o.addProperty("integral", "0");
        o.addProperty("rx_gold", "0");
        o.addProperty("award_integral", 10);
        o.addProperty("award_gold", 1);
        list(s(), "signins").add(o);
        return o;
    }

    /** Today's sign-in: once a day; the run of days goes on from yesterday or starts again. */
    private JsonObject signinAdd(ShopServer.Req r, JsonObject a) {
        JsonObject o = signin(a);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        String today = day.format(new Date()), yesterday = day.format(new Date(System.currentTimeMillis() - 86400000L));
        if (str(o, "last_day").equals(today)) return reply(0, "今日已签到", null);
        o.addProperty("continuous", str(o, "last_day").equals(yesterday) ? num(o, "continuous") + 1 : 1);
        o.addProperty("last_day", today);
        o.addProperty("integral", String.valueOf(num(o, "integral") + num(o, "award_integral")));
        o.addProperty("rx_gold", String.valueOf(num(o, "rx_gold") + num(o, "award_gold")));
        JsonObject award = new JsonObject(), data = new JsonObject();
        award.addProperty("integral", num(o, "award_integral"));
        award.addProperty("rx_gold", num(o, "award_gold"));
        data.add("award", award);
        return reply(1, "签到成功", data);
    }

    /** The documents of a violation order: one field per document kind of wz_keys (an uploaded file's URL, or text); the order then reads as updated. */
    private JsonObject wzFiles(ShopServer.Req r, JsonObject a) {
        String orderno = r.get("orderno");
        if (orderno.isEmpty()) return reply(0, "订单号不能为空", null);
        JsonObject files = new JsonObject();
        for (JsonObject k : rows(list(s(), "wz_keys"))) if (!r.get(str(k, "key_name")).isEmpty()) files.addProperty(str(k, "key_name"), r.get(str(k, "key_name")));
        if (files.size() == 0) return reply(0, "请上传材料", null);
        JsonObject doc = new JsonObject();
        doc.addProperty("member_id", str(a, "member_id"));
        doc.addProperty("orderno", orderno);
        doc.add("files", files);
        doc.addProperty("add_time", now());
        remove(list(s(), "wz_documents"), "orderno", orderno);
        list(s(), "wz_documents").add(doc);
        JsonObject order = find(list(section("life"), "wz_orders"), "orderno", orderno);
        if (order != null) order.addProperty("wzdj_update", "1");
        return reply(200, "提交成功", null);
    }

    /** The depository's page for the account (its site is not served here). */
    private JsonObject depository(String kind, JsonObject a) {
        return reply(1, "", new JsonPrimitive(str(s(), "depository_url") + kind + "?member_id=" + str(a, "member_id")));
    }

    private JsonObject follows(ShopServer.Req r, JsonObject a) {
        JsonArray out = new JsonArray();
        for (JsonObject f : mine(list(s(), "follows"), "member_id", a)) {
            JsonObject e = find(list(s(), "experts"), "expert_id", str(f, "expert_id"));
            if (e != null) out.add(e);
        }
        JsonObject data = new JsonObject();
        data.add("list", out);
        return reply(1, "", data);
    }

    /** Follows the expert, or stops following one already followed. */
    private JsonObject follow(ShopServer.Req r, JsonObject a) {
        String id = r.get("expert_id");
        if (find(list(s(), "experts"), "expert_id", id) == null) return reply(0, "专家不存在", null);
        for (JsonObject f : mine(list(s(), "follows"), "member_id", a)) {
            if (str(f, "expert_id").equals(id)) {
                list(s(), "follows").remove(f);
                return reply(1, "已取消关注", null);
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("member_id", str(a, "member_id"));
        f.addProperty("expert_id", id);
        list(s(), "follows").add(f);
        return reply(1, "关注成功", null);
    }

    /** A page of the help and agreement texts; "data" holds its text, or for an image page its URL. */
    private JsonObject page(String id) {
        JsonObject p = s().getAsJsonObject("pages").getAsJsonObject(id);
        if (p == null) return reply(0, "页面不存在", null);
        JsonObject o = reply(1, str(p, "title"), p.get("data"));
        o.addProperty("title", str(p, "title"));
        return o;
    }
}
