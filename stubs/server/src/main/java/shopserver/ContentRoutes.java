// Stand-in for the app's shop server, which can't be had: the paths of live sessions, seeding posts, videos, distribution, scramble, invite
// (records in the "content" section of seed.json: the store's goods with their specs, lives, posts, videos, distribution goods,
// scramble activities and orders, friends, invited members).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class ContentRoutes extends Routes {
    private final ShopServer server;

    ContentRoutes(ShopServer server, ShopState state) {
        super(server, state);
        this.server = server;
        guard("live/live_list", (r, a) -> ok("", page(new JsonObject(), "live_list", liveRows(a), r, 15)));
        guard("live/live_start", (r, a) -> liveState(r, a, 2, 4, "直播已开始"));
        guard("live/live_wait", (r, a) -> liveState(r, a, 2, 2, "已提醒粉丝开播时间"));
        guard("live/live_stop", (r, a) -> liveState(r, a, 4, 0, "直播已关闭"));
        guard("live/live_del", this::liveDel);
        guard("live/live_add", (r, a) -> liveSave(r, a, null));
        guard("live/live_edit", (r, a) -> liveSave(r, a, r.get("live_id")));
        guard("live/live_goods", this::liveGoods);
        guard("live/store_goods", (r, a) -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : goods(a, r.get("keyword"))) out.add(liveItem(g, null));
            return ok("", pageOf(out, r, 10));
        });
        guard("Sellergrass/storeWantbuyList", (r, a) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : newest(mine("posts"), o -> str(o, "store_id").equals(storeId(a)))) rows.add(postRow(p, a));
            return ok("", page(new JsonObject(), "list", rows, r, 20));
        });
        guard("Wantbuy/fabulous", this::fabulous);
        guard("Wantbuylist/readAdd", (r, a) -> {
            JsonObject p = find(mine("posts"), "id", r.get("wantbuy_id"));
            if (p == null) return fail("种草不存在");
            p.addProperty("read_num", num(p, "read_num") + 1);
            return ok("", null);
        });
        guard("Sellergrass/wantbuyIsfollow", (r, a) -> {
            JsonObject p = post(a, r.get("id"));
            if (p == null) return fail("种草不存在");
            p.addProperty("is_fans", num(p, "is_fans") == 0 ? 1 : 0);
            return ok(num(p, "is_fans") == 1 ? "已设为粉丝可见" : "已设为全员可见", null);
        });
        guard("Sellergrass/wantbuyDel", (r, a) -> post(a, r.get("id")) != null && remove(mine("posts"), "id", r.get("id"))
                ? ok("删除成功", null) : fail("种草不存在"));
        guard("Sellergrass/grassPublished", this::publishPost);
        guard("Getsign/stsOssAuth", this::ossAuth);
        guard("Sellergoods/goodList", (r, a) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : goods(a, r.get("keyword"))) rows.add(goodsRow(g, null));
            return ok("", page(new JsonObject(), "list", rows, r, 15));
        });
        guard("Sellervideogoods/getVideoBindGoodsList", this::videoList);
        guard("Sellervideogoods/delVideo", (r, a) -> video(a, r.get("video_id")) != null && remove(mine("videos"), "id", r.get("video_id"))
                ? ok("删除成功", null) : fail("视频不存在"));
        guard("Sellervideogoods/addOrEditVideo", this::videoSave);
        guard("Sellervideogoods/getVideoBindGoods", this::videoGoods);
        guard("Sellerinviter/goodsList", (r, a) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : rows(mine("inviter_goods"), d -> str(d, "store_id").equals(storeId(a)))) {
                JsonObject row = goodsRow(common(a, str(d, "goods_commonid")), null);
                for (String k : new String[]{"inviter_ratio_1", "inviter_ratio_2", "inviter_ratio_3", "inviter_total_quantity"}) row.add(k, d.get(k));
                rows.add(row);
            }
            return ok("", page(new JsonObject(), "list", rows, r, 15));
        });
        guard("Sellerinviter/cancelGoods", this::cancelDistribution);
        guard("Sellerinviter/goodsAdd", this::addDistribution);
        guard("Seller_qiangpin/list", this::scrambleList);
        guard("Seller_qiangpin/endActiv", (r, a) -> {
            JsonObject s = scramble(a, r.get("id"));
            if (s == null || num(s, "status") != 1 || num(s, "state") != 1) return fail("活动不在进行中");
            s.addProperty("state", 0);
            s.addProperty("end_time", Long.parseLong(now()));
            return ok("活动已结束", null);
        });
        guard("Seller_qiangpin/getOrder", (r, a) -> {
            if (scramble(a, r.get("subsidies_id")) == null) return fail("活动不存在");
            JsonArray out = new JsonArray();
            for (JsonObject o : rows(mine("scramble_orders"), o -> str(o, "subsidies_id").equals(r.get("subsidies_id")) && str(o, "state").equals(r.get("state")))) out.add(o);
            return ok("", out);
        });
        guard("Seller_qiangpin/search_goods", (r, a) -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : goods(a, "")) {
                JsonObject row = goodsRow(g, null);
                row.addProperty("goods_id", str(g, "goods_commonid"));
                JsonArray specs = new JsonArray();
                for (JsonObject k : skus(g)) specs.add(goodsRow(g, k));
                row.add("goods_list", specs);
                out.add(row);
            }
            return ok("", out);
        });
        guard("Seller_qiangpin/groupbuy_save", this::scrambleSave);
        guard("Invite/my_store_invite_qrode", this::inviteCode);
        guard("Sellerinviter/lowerList", (r, a) ->
                ok("", page(new JsonObject(), "list", rows(mine("invitees"), i -> str(i, "inviter_id").equals(str(a, "member_id"))), r, 10)));
    }

    // ---- helpers ----

    private JsonArray mine(String key) {
        return list(section("content"), key);
    }

    /** The records the filter keeps, newest (largest id) first. */
    private static List<JsonObject> newest(JsonArray list, Predicate<JsonObject> keep) {
        List<JsonObject> out = rows(list, keep);
        out.sort(Comparator.comparingLong((JsonObject o) -> Long.parseLong(str(o, "id"))).reversed());
        return out;
    }

    /** The store's goods on sale (the goods area's records) whose name holds the keyword. */
    private List<JsonObject> goods(JsonObject a, String keyword) {
        return rows(list(section("goods"), "goods"), g -> str(g, "store_id").equals(storeId(a)) && str(g, "goods_state").equals("1")
                && str(g, "goods_name").contains(keyword));
    }

    /** A product's specs; one made of the product itself when it has none. */
    private static JsonArray skuArray(JsonObject g) {
        if (g.has("skus") && g.getAsJsonArray("skus").size() > 0) return g.getAsJsonArray("skus");
        JsonObject one = new JsonObject();
        for (String k : new String[]{"goods_price", "goods_storage"}) one.addProperty(k, str(g, k));
        one.addProperty("goods_id", str(g, "goods_commonid"));
        JsonArray out = new JsonArray();
        out.add(one);
        return out;
    }

    private static List<JsonObject> skus(JsonObject g) {
        return rows(skuArray(g));
    }

    /** The store's goods with that goods_commonid, or the goods one of whose specs has that goods_id; null if none. */
    private JsonObject common(JsonObject a, String id) {
        for (JsonObject g : goods(a, "")) {
            if (str(g, "goods_commonid").equals(id) || find(skuArray(g), "goods_id", id) != null) return g;
        }
        return null;
    }

    /** A goods item as the pickers read it; a spec's own id, price and name when sku is given. */
    private static JsonObject goodsRow(JsonObject g, JsonObject sku) {
        JsonObject row = new JsonObject();
        row.addProperty("goods_id", sku == null ? str(skus(g).get(0), "goods_id") : str(sku, "goods_id"));
        for (String k : new String[]{"goods_commonid", "store_id", "goods_image", "goods_name", "goods_price"}) row.addProperty(k, str(g, k));
        if (sku != null) {
            row.addProperty("goods_price", str(sku, "goods_price"));
            row.addProperty("goods_name", str(g, "goods_name") + " " + specName(g, str(sku, "spec")));
        }
        int storage = 0;
        for (JsonObject k : skus(g)) storage += num(k, "goods_storage");
        row.addProperty("goods_storage_sum", String.valueOf(storage));
        return row;
    }

    private static String specName(JsonObject g, String spec) {
        List<String> names = new ArrayList<>();
        if (!g.has("spec_name")) return "";
        for (String id : spec.split("\\|")) {
            for (JsonElement n : g.getAsJsonArray("spec_name")) {
                JsonObject v = find(n.getAsJsonObject().getAsJsonArray("spec_value_id"), "spec_id", id);
                if (v != null) names.add(str(v, "spec_v"));
            }
        }
        return String.join("/", names);
    }

    /** One page (the caller's size) of a plain list. */
    private static JsonArray pageOf(JsonArray all, ShopServer.Req r, int size) {
        List<JsonObject> rows = rows(all);
        return page(new JsonObject(), "list", rows, r, size).getAsJsonArray("list");
    }

    private static BigDecimal money(String text) {
        try {
            BigDecimal m = new BigDecimal(text);
            return m.signum() > 0 ? m : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- live sessions ----

    private JsonObject live(JsonObject a, String id) {
        JsonObject l = find(mine("lives"), "id", id);
        return l != null && str(l, "store_id").equals(storeId(a)) ? l : null;
    }

    private List<JsonObject> liveRows(JsonObject a) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : newest(mine("lives"), l -> str(l, "store_id").equals(storeId(a)))) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"id", "name", "banner_url", "status"}) row.add(k, l.get(k));
            row.addProperty("starttime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.parseLong(str(l, "starttime")) * 1000L));
            rows.add(row);
        }
        return rows;
    }

    /** Moves a live from one status to the next (a reminder keeps it and counts the reminders sent). */
    private JsonObject liveState(ShopServer.Req r, JsonObject a, int from, int to, String message) {
        JsonObject l = live(a, r.get("live_id"));
        if (l == null) return fail("直播不存在");
        if (num(l, "status") != from) return fail(from == 2 ? "该直播不是待直播状态" : "该直播不在直播中");
        l.addProperty("status", to);
        if (from == to) l.addProperty("reminded", num(l, "reminded") + 1);
        return ok(message, null);
    }

    private JsonObject liveDel(ShopServer.Req r, JsonObject a) {
        JsonObject l = live(a, r.get("live_id"));
        if (l == null) return fail("直播不存在");
        if (num(l, "status") == 4) return fail("直播中的直播不能删除");
        remove(mine("lives"), "id", str(l, "id"));
        return ok("删除成功", null);
    }

    /** Adds a live (id null) or edits one; it goes to review (待审核) either way. Specs sent with no live price are left out. */
    private JsonObject liveSave(ShopServer.Req r, JsonObject a, String id) {
        JsonObject l = id == null ? new JsonObject() : live(a, id);
        if (l == null) return fail("直播不存在");
        if (id == null && r.get("banner").isEmpty()) return fail("直播封面没有上传");
        if (r.get("name").isEmpty()) return fail("请输入直播标题");
        if (count(r.get("starttime")) <= 0) return fail("直播开始时间不能为空");
        JsonArray picked = new JsonArray();
        for (JsonObject g : goods(a, "")) {
            for (JsonObject k : skus(g)) {
                String key = "spec[" + str(k, "goods_id") + "]";
                if (r.get(key + "[goods_id]").isEmpty() || r.get(key + "[live_price]").isEmpty()) continue;
                if (money(r.get(key + "[live_price]")) == null) return fail("请输入正确的直播价格");
                JsonObject p = new JsonObject();
                p.addProperty("goods_id", str(k, "goods_id"));
                p.addProperty("live_price", r.get(key + "[live_price]"));
                p.addProperty("type", r.num(1, key + "[type]"));
                picked.add(p);
            }
        }
        if (picked.size() == 0) return fail("添加商品不能为空");
        copy(r, l, "name", "starttime");
        if (!r.get("banner").isEmpty()) l.addProperty("banner_url", r.get("banner"));
        l.add("goods", picked);
        l.addProperty("status", 1);
        if (id != null) return ok("修改成功，等待审核", null);
        l.addProperty("store_id", storeId(a));
        l.addProperty("reminded", 0);
        add(mine("lives"), "id", l);
        return ok("发布成功，等待审核", null);
    }

    /** A goods item with its specs as the live chooser reads it; priced holds the live's specs (null: none chosen yet). */
    private static JsonObject liveItem(JsonObject g, JsonArray priced) {
        JsonObject info = new JsonObject();
        for (String k : new String[]{"goods_commonid", "goods_name", "goods_price"}) info.addProperty(k, str(g, k));
        info.addProperty("goods_id", Long.parseLong(str(skus(g).get(0), "goods_id")));
        info.add("spec_name", g.get("spec_name"));
        info.addProperty("type", 1);
        JsonArray specs = new JsonArray();
        for (JsonObject k : skus(g)) {
            JsonObject s = new JsonObject();
            for (String f : new String[]{"goods_id", "goods_price", "spec"}) s.addProperty(f, str(k, f));
            s.addProperty("type", 1);
            JsonObject p = priced == null ? null : find(priced, "goods_id", str(k, "goods_id"));
            if (p != null) {
                s.addProperty("live_price", str(p, "live_price"));
                info.addProperty("type", num(p, "type"));
            }
            specs.add(s);
        }
        JsonObject image = new JsonObject();
        image.addProperty("image", str(g, "goods_image"));
        JsonObject item = new JsonObject();
        item.add("goods_info", info);
        item.add("spec_image", image);
        item.add("spec_list", specs);
        return item;
    }

    private JsonObject liveGoods(ShopServer.Req r, JsonObject a) {
        JsonObject l = live(a, r.get("live_id"));
        if (l == null) return fail("直播不存在");
        JsonArray out = new JsonArray();
        for (JsonObject g : goods(a, "")) {
            if (rows(skuArray(g), k -> find(l.getAsJsonArray("goods"), "goods_id", str(k, "goods_id")) != null).isEmpty()) continue;
            out.add(liveItem(g, l.getAsJsonArray("goods")));
        }
        return ok("", out);
    }

    // ---- seeding posts ----

    private JsonObject post(JsonObject a, String id) {
        JsonObject p = find(mine("posts"), "id", id);
        return p != null && str(p, "store_id").equals(storeId(a)) ? p : null;
    }

    private JsonObject postRow(JsonObject p, JsonObject a) {
        JsonObject row = p.deepCopy();
        JsonArray fans = p.getAsJsonArray("fabulous");
        row.remove("fabulous");
        row.addProperty("fabulous_num", String.valueOf(fans.size()));
        row.addProperty("is_fabulous", fans.contains(new JsonPrimitive(str(a, "member_id"))) ? 1 : 0);
        row.addProperty("store_name", str(a.getAsJsonObject("store"), "store_name"));
        row.addProperty("store_avatar", str(a.getAsJsonObject("store"), "store_avatar"));
        row.addProperty("create_time", time(str(p, "create_time")));
        row.addProperty("share_url", "https://shop.example/wap/wantbuy.html?id=" + str(p, "id"));
        JsonArray goods = new JsonArray();
        JsonObject g = common(a, str(p, "goods_id"));
        if (g != null) goods.add(goodsRow(g, null));
        row.add("goods", goods);
        return row;
    }

    /** Likes the post for the signed-in member, or takes the like back. */
    private JsonObject fabulous(ShopServer.Req r, JsonObject a) {
        JsonObject p = find(mine("posts"), "id", r.get("wantbuy_id"));
        if (p == null) return fail("种草不存在");
        JsonArray fans = p.getAsJsonArray("fabulous");
        JsonPrimitive me = new JsonPrimitive(str(a, "member_id"));
        if (fans.remove(me)) return ok("已取消点赞", null);
        fans.add(me);
        return ok("点赞成功", null);
    }

    /** type 0: images (image_url, comma-separated), 1: a video with its cover. */
    private JsonObject publishPost(ShopServer.Req r, JsonObject a) {
        if (r.get("dynamic_content").isEmpty()) return fail("请输入这一刻的想法");
        if (common(a, r.get("goods_id")) == null) return fail("请选择链接商品");
        boolean video = r.get("type").equals("1");
        if (!video && r.get("image_url").isEmpty()) return fail("请上传图片");
        if (video && r.get("video_url").isEmpty()) return fail("请上传视频");
        JsonObject p = new JsonObject();
        p.addProperty("store_id", storeId(a));
        p.addProperty("goods_id", r.get("goods_id"));
        p.addProperty("type", video ? 1 : 0);
        p.addProperty("dynamic_content", r.get("dynamic_content"));
        JsonArray images = new JsonArray();
        if (!video) for (String u : r.get("image_url").split(",")) images.add(u);
        p.add("image", images);
        p.addProperty("video", video ? r.get("video_url") : "");
        p.addProperty("video_cover", video ? r.get("video_cover_url") : "");
        p.addProperty("is_fans", r.num(0, "is_fans"));
        p.addProperty("read_num", 0);
        p.add("fabulous", new JsonArray());
        p.addProperty("create_time", now());
        add(mine("posts"), "id", p);
        return ok("发布成功", null);
    }

    /** Short-lived upload credentials for the object storage (the stand-in storage takes any). */
    private JsonObject ossAuth(ShopServer.Req r, JsonObject a) {
        JsonObject data = new JsonObject();
        for (String k : new String[]{"accessKeyId", "accessKeySecret", "securityToken"}) {
            byte[] b = new byte[12];
            state.random.nextBytes(b);
            StringBuilder s = new StringBuilder();
            for (byte x : b) s.append(String.format("%02x", x));
            data.addProperty(k, s.toString());
        }
        data.addProperty("expiration", time(String.valueOf(Long.parseLong(now()) + 3600)));
        JsonObject res = new JsonObject();
        res.add("data", data);
        return ok("", res);
    }

    // ---- videos ----

    private JsonObject video(JsonObject a, String id) {
        JsonObject v = find(mine("videos"), "id", id);
        return v != null && str(v, "member_id").equals(str(a, "member_id")) ? v : null;
    }

    /** One page of the member's videos, newest first, grouped by the day they were added. */
    private JsonObject videoList(ShopServer.Req r, JsonObject a) {
        List<JsonObject> all = newest(mine("videos"), v -> str(v, "member_id").equals(str(a, "member_id")));
        all.sort(Comparator.comparingLong((JsonObject v) -> Long.parseLong(str(v, "create_time"))).reversed());
        JsonArray groups = new JsonArray();
        JsonObject day = null;
        for (JsonElement e : page(new JsonObject(), "list", all, r, 20).getAsJsonArray("list")) {
            JsonObject v = e.getAsJsonObject();
            String date = time(str(v, "create_time")).substring(0, 10);
            if (day == null || !str(day, "create_date").equals(date)) {
                day = new JsonObject();
                day.addProperty("create_date", date);
                day.add("items", new JsonArray());
                groups.add(day);
            }
            JsonObject item = new JsonObject();
            for (String k : new String[]{"id", "video_url", "video_cover"}) item.add(k, v.get(k));
            day.getAsJsonArray("items").add(item);
        }
        JsonObject res = new JsonObject();
        res.add("list", groups);
        return ok("", res);
    }

    /** Adds a video (edit_id 0) or edits one; each of the comma-separated goods must be the store's. */
    private JsonObject videoSave(ShopServer.Req r, JsonObject a) {
        String[] ids = r.get("goods_id").split(",");
        for (String id : ids) if (common(a, id) == null) return fail("请选择链接商品");
        if (r.get("video_url").isEmpty()) return fail("请上传视频");
        if (r.get("video_cover").isEmpty()) return fail("请上传视频封面图");
        boolean edit = !r.get("edit_id").isEmpty() && !r.get("edit_id").equals("0");
        JsonObject v = edit ? video(a, r.get("edit_id")) : new JsonObject();
        if (v == null) return fail("视频不存在");
        copy(r, v, "video_name", "video_url", "video_cover", "goods_id");
        if (edit) return ok("修改成功", null);
        v.addProperty("member_id", str(a, "member_id"));
        v.addProperty("create_time", now());
        add(mine("videos"), "id", v);
        return ok("发布成功", null);
    }

    private JsonObject videoGoods(ShopServer.Req r, JsonObject a) {
        JsonObject v = video(a, r.get("video_id"));
        if (v == null) return fail("视频不存在");
        JsonArray goods = new JsonArray();
        for (String id : str(v, "goods_id").split(",")) {
            JsonObject g = common(a, id);
            JsonObject sku = g == null ? null : find(skuArray(g), "goods_id", id);
            if (g != null) goods.add(goodsRow(g, sku == null ? skus(g).get(0) : sku));
        }
        JsonObject res = new JsonObject();
        res.add("video", v);
        res.add("list", goods);
        return ok("", res);
    }

    // ---- distribution ----

    private JsonObject cancelDistribution(ShopServer.Req r, JsonObject a) {
        if (r.get("goods_commonid").isEmpty()) return fail("请选择要取消分销的商品");
        List<String> ids = Arrays.asList(r.get("goods_commonid").split(","));
        for (JsonObject d : rows(mine("inviter_goods"), d -> str(d, "store_id").equals(storeId(a)) && ids.contains(str(d, "goods_commonid")))) {
            mine("inviter_goods").remove(d);
        }
        return ok("取消分销成功", null);
    }

    private JsonObject addDistribution(ShopServer.Req r, JsonObject a) {
        JsonObject g = common(a, r.get("inviter_goods_commonid"));
        if (g == null) return fail("商品不存在");
        String[] levels = {"一", "二", "三"};
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < 3; i++) {
            String ratio = r.get("inviter_ratio_" + (i + 1));
            if (ratio.isEmpty()) return fail("请输入" + levels[i] + "级分销比例");
            BigDecimal v = money(ratio);
            if (v == null) return fail(levels[i] + "级分销比例不正确");
            sum = sum.add(v);
        }
        if (sum.compareTo(BigDecimal.valueOf(100)) > 0) return fail("分销比例之和不能超过100%");
        JsonArray list = mine("inviter_goods");
        if (!rows(list, d -> str(d, "goods_commonid").equals(str(g, "goods_commonid"))).isEmpty()) return fail("该商品已在分销中");
        JsonObject d = new JsonObject();
        d.addProperty("goods_commonid", str(g, "goods_commonid"));
        d.addProperty("store_id", storeId(a));
        copy(r, d, "inviter_ratio_1", "inviter_ratio_2", "inviter_ratio_3");
        d.addProperty("inviter_total_quantity", "0");
        list.add(d);
        return ok("设置成功", null);
    }

    /** The store's goods by keyword, sorted by sort_key (sort_order "asc" or descending); inviter_open 1 leaves out goods already in distribution. */
    // ---- scramble ----

    private JsonObject scramble(JsonObject a, String id) {
        JsonObject s = find(mine("scrambles"), "id", id);
        return s != null && str(s, "store_id").equals(storeId(a)) ? s : null;
    }

    /** status 1: approved, 0: not (yet) approved (0 in review, 2 refused); state 1: running, 0: ended. */
    private JsonObject scrambleList(ShopServer.Req r, JsonObject a) {
        String status = r.get("status"), st = r.get("state");
        List<JsonObject> rows = newest(mine("scrambles"), s -> str(s, "store_id").equals(storeId(a))
                && (status.isEmpty() || (status.equals("1") == (num(s, "status") == 1)))
                && (st.isEmpty() || st.equals(str(s, "state"))));
        return ok("", page(new JsonObject(), "data", rows, r, 10));
    }

    private JsonObject scrambleSave(ShopServer.Req r, JsonObject a) {
        JsonObject g = common(a, r.get("groupbuy_goods_id"));
        if (g == null) return fail("请选择抢拼商品");
        long start = count(r.get("start_time")), end = count(r.get("end_time"));
        if (start <= 0) return fail("请选择开始时间");
        if (end <= start) return fail("结束时间须晚于开始时间");
        JsonObject prices = json(r.get("subsidies_price"));
        JsonArray list = new JsonArray();
        for (JsonObject k : skus(g)) {
            BigDecimal price = money(str(prices, str(k, "goods_id")));
            if (price == null) return fail("请输入商品抢拼价格");
            JsonObject row = goodsRow(g, k);
            JsonObject item = new JsonObject();
            item.addProperty("goods_id", str(k, "goods_id"));
            item.addProperty("goods_name", str(row, "goods_name"));
            item.addProperty("goods_market_price", str(k, "goods_price"));
            item.addProperty("subsidies_price", price.toPlainString());
            list.add(item);
        }
        if (count(r.get("success_num")) <= 0) return fail("请输入抢拼成功人数");
        if (count(r.get("fail_num")) <= 0) return fail("请输入抢拼失败人数");
        JsonObject red = json(r.get("yhqmoban"));
        if (money(str(red, "money")) == null || money(str(red, "limit")) == null || count(str(red, "enddate")) <= 0) return fail("请添加一个红包");
        JsonObject s = new JsonObject();
        s.addProperty("store_id", storeId(a));
        s.addProperty("goods_id", str(g, "goods_commonid"));
        s.addProperty("goods_name", str(g, "goods_name"));
        s.addProperty("create_time", start);
        s.addProperty("end_time", end);
        copy(r, s, "success_num", "fail_num");
        s.addProperty("user_success_num", "0");
        s.addProperty("user_fail_num", "0");
        s.addProperty("status", 0);
        s.addProperty("state", 1);
        s.addProperty("goods_verifyremark", "");
        s.add("subsidies_goods_list", list);
        s.add("yhqmoban", red);
        add(mine("scrambles"), "id", s);
        return ok("提交成功，等待审核", null);
    }

    private static JsonObject json(String text) {
        try {
            JsonElement e = new JsonParser().parse(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    // ---- invite ----

    /** The member's invite code picture and share poster, made once and kept as files. */
    private JsonObject inviteCode(ShopServer.Req r, JsonObject a) {
        String link = "https://shop.example/wap/join.html?inviter_id=" + str(a, "member_id");
        JsonObject res = new JsonObject();
        res.addProperty("url", "https://shop.example" + picture("/files/invite/" + str(a, "member_id") + "-code.png", link, 1));
        res.addProperty("share_img", "https://shop.example" + picture("/files/invite/" + str(a, "member_id") + "-poster.png", link, 2));
        return ok("", res);
    }

    /** The link's code picture (Routes.codePicture), kept as a file at path. */
    private String picture(String path, String link, int margin) {
        server.keep(path, codePicture(link, margin));
        return path;
    }
}
