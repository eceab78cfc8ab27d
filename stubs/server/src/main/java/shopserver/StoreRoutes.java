// Stand-in for the app's shop server, which can't be had: the paths of the shop tab, visitors, trades, store account, tool entries, evaluations, store page, store categories, distribution goods
// (records in the "store" section of seed.json).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

final class StoreRoutes extends Routes {
    StoreRoutes(ShopServer server, ShopState state) {
        super(server, state);
        guard("Sellerstore/getStorecalelrList", this::visitors);
        guard("Sellerstore/getOrderTrade", this::trades);
        guard("Sellerevaluate/evaluate_list", this::evaluations);
        open("Store/store_info", this::storePage);
        open("store/store_goods", this::storeGoods);
        guard("memberfavoritesstore/favorites_add", this::follow);
        guard("memberfavoritesstore/favorites_del", this::unfollow);
        guard("shop/user", this::shopDetails);
        open("shop/share", this::shareCode);
    }

    /** The share card's code: the mall address's code picture (codePicture) as a data URL; the card decodes what follows its comma. */
    private JsonObject shareCode(ShopServer.Req r) {
        return data("", new JsonPrimitive("data:image/png;base64," + Base64.getEncoder().encodeToString(codePicture("https://shop.example/", 1))));
    }

    private JsonArray my(String key) {
        return list(section("store"), key);
    }

    /** Newest first by a time field in seconds. */
    private static List<JsonObject> newest(List<JsonObject> rows, String timeKey) {
        rows.sort(Comparator.comparingLong((JsonObject o) -> Long.parseLong(str(o, timeKey))).reversed());
        return rows;
    }

    /** Visitors of the signed-in shop: status 0 all, 1 new, 2 returning; the result is the page's rows. */
    private JsonObject visitors(ShopServer.Req r, JsonObject a) {
        String status = r.get("status");
        List<JsonObject> rows = newest(rows(my("visitors"), v -> str(v, "store_id").equals(storeId(a))
                && (status.isEmpty() || status.equals("0") || status.equals(str(v, "status")))), "create_time");
        return ok("", page(new JsonObject(), "list", rows, r, 10).get("list"));
    }

    /** The shop's paid orders of the day that date_time (seconds) falls on, with their count and sum. */
    private JsonObject trades(ShopServer.Req r, JsonObject a) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        String wanted = day.format(Long.parseLong(r.get("date_time").isEmpty() ? now() : r.get("date_time")) * 1000L);
        JsonArray orders = a.has("orders") ? a.getAsJsonArray("orders") : new JsonArray();
        List<JsonObject> rows = newest(rows(orders, o -> num(o, "order_state") >= 20
                && day.format(Long.parseLong(str(o, "add_time")) * 1000L).equals(wanted)), "add_time");
        BigDecimal sum = BigDecimal.ZERO;
        JsonArray shown = new JsonArray();
        for (JsonObject o : rows) {
            sum = sum.add(new BigDecimal(str(o, "order_amount")));
            JsonObject row = new JsonObject();
            for (String k : new String[]{"order_sn", "order_amount", "add_time"}) row.addProperty(k, str(o, k));
            shown.add(row);
        }
        JsonObject res = new JsonObject();
        res.addProperty("totalorder_amount_count", sum.setScale(2).toPlainString());
        res.addProperty("order_count", String.valueOf(rows.size()));
        return ok("", page(res, "list", rows(shown), r, 10));
    }

    /** The shop's evaluations of one goods (by common id), optionally of one member. */
    private JsonObject evaluations(ShopServer.Req r, JsonObject a) {
        String goods = r.get("goods_commonid"), member = r.get("member_name");
        List<JsonObject> rows = newest(ShopState.where(evaluations(storeId(a), goods), e -> str(e, "geval_frommembername").contains(member)), "geval_addtime");
        return ok("", page(new JsonObject(), "goodsevallist", rows, r, 16));
    }

    /** A shop by id: a merchant's own (under the account), another one (this section), or one the mall lists (its section). */
    private JsonObject store(String id) {
        for (JsonObject a : state.accounts()) if (!id.isEmpty() && id.equals(storeId(a))) return a.getAsJsonObject("store");
        JsonObject s = find(my("stores"), "store_id", id);
        return s != null ? s : find(list(section("mall"), "stores"), "store_id", id);
    }

    private JsonObject owner(String storeId) {
        for (JsonObject a : state.accounts()) if (storeId.equals(storeId(a))) return a;
        return null;
    }

    /** A shop's goods in this section; for a shop with none here, the mall's goods of it, with their image where the store page reads it. */
    private List<JsonObject> goodsOf(String storeId) {
        List<JsonObject> own = rows(my("store_goods"), g -> str(g, "store_id").equals(storeId));
        if (!own.isEmpty()) return own;
        for (JsonObject g : rows(list(section("mall"), "goods"), g -> str(g, "store_id").equals(storeId))) {
            JsonObject c = g.deepCopy();
            c.addProperty("goods_image_url", str(g, "goods_image"));
            own.add(c);
        }
        return own;
    }

    /** A shop's page: its header and recommended goods; is_favorate for the signed-in member, if any. */
    private JsonObject storePage(ShopServer.Req r) {
        String id = r.get("store_id");
        JsonObject s = store(id), viewer = state.session(r.token());
        if (s == null) return fail("店铺不存在");
        JsonObject info = s.deepCopy(), owner = owner(id);
        info.addProperty("seller_name", owner != null ? str(owner, "seller_name") : str(s, "seller_name"));
        List<JsonObject> goods = goodsOf(id);
        int sold = 0;
        for (JsonObject g : goods) sold += num(g, "goods_salenum");
        info.addProperty("goods_count", String.valueOf(goods.size()));
        info.addProperty("ordernum", String.valueOf(sold));
        info.addProperty("store_collect", String.valueOf(followers(id).size()));
        info.addProperty("is_favorate", viewer != null && followers(id).stream().anyMatch(f -> str(f, "member_id").equals(str(viewer, "member_id"))));
        JsonArray rec = new JsonArray();
        for (JsonObject g : goods) if (str(g, "goods_commend").equals("1")) rec.add(g);
        JsonObject res = new JsonObject();
        res.add("store_info", info);
        res.add("rec_goods_list", rec);
        return ok("", res);
    }

    /** A shop's goods, by its category and a keyword in the name. */
    private JsonObject storeGoods(ShopServer.Req r) {
        String gc = r.get("storegc_id"), keyword = r.get("keyword");
        List<JsonObject> rows = ShopState.where(goodsOf(r.get("store_id")), g -> (gc.isEmpty() || gc.equals(str(g, "storegc_id"))) && str(g, "goods_name").contains(keyword));
        return ok("", page(new JsonObject(), "goods_list", rows, r, 15));
    }

    private JsonObject follow(ShopServer.Req r, JsonObject a) {
        String id = r.get("store_id");
        if (store(id) == null) return fail("店铺不存在");
        for (JsonObject f : followers(id)) if (str(f, "member_id").equals(str(a, "member_id"))) return fail("您已经关注过该店铺");
        JsonObject f = new JsonObject();
        f.addProperty("member_id", str(a, "member_id"));
        f.addProperty("fav_id", id);
        f.addProperty("fav_type", "store");
        f.addProperty("fav_time", now());
        my("favorites").add(f);
        return ok("关注成功", null);
    }

    /** fav_id is the followed shop's id (favorites keep the id of what they follow under fav_id). */
    private JsonObject unfollow(ShopServer.Req r, JsonObject a) {
        for (JsonObject f : followers(r.get("fav_id"))) {
            if (str(f, "member_id").equals(str(a, "member_id"))) {
                my("favorites").remove(f);
                return ok("取消成功", null);
            }
        }
        return fail("您还没有关注该店铺");
    }

    /** type 1 opens a new shop for the member (kept in this section), type 0 edits the member's shop shop_id; data is its id. */
    private JsonObject shopDetails(ShopServer.Req r, JsonObject a) {
        String[][] checks = {{"shop_name", "请输入店铺名称"}, {"user_name", "请输入您的真实姓名"}, {"shop_phone", "请输入手机号"},
                {"shop_qq", "请输入详细地址"}, {"shop_intro", "请介绍下自己的店铺"}};
        for (String[] c : checks) if (r.get(c[0]).isEmpty()) return fail(c[1]);
        JsonObject s;
        if (r.get("type").equals("1")) {
            s = new JsonObject();
            s.addProperty("member_id", str(a, "member_id"));
            s.addProperty("is_company", "0");
            add(my("stores"), "store_id", s);
        } else {
            s = store(r.get("shop_id"));
            if (s == null || s != a.getAsJsonObject("store") && !str(s, "member_id").equals(str(a, "member_id"))) return fail("店铺不存在");
        }
        String[][] fields = {{"shop_name", "store_name"}, {"user_name", "seller_name"}, {"shop_phone", "store_phone"},
                {"shop_qq", "store_qq"}, {"shop_intro", "store_description"}, {"file[0]", "store_avatar"}};
        for (String[] f : fields) if (!r.get(f[0]).isEmpty()) s.addProperty(f[1], r.get(f[0]));
        JsonObject o = answer(200, "保存成功", null);
        o.addProperty("data", str(s, "store_id"));
        return o;
    }
}
