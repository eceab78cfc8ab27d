// Stand-in for the app's shop server, which can't be had: the paths of the buyer-side shop, search, product detail, cart, checkout and pay step, coupons, points shop, lottery
// (records in the "mall" section of seed.json; the group buys, bargains and vouchers of each account's promotions are shown beside them).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MallRoutes extends Routes {
    /** Sections searched for an order that another area's screen hands to the pay step by its number. */
    private static final String[] SECTIONS = {"travel", "life", "finance", "orders", "money", "web", "content", "store", "goods", "promotions", "onboarding", "messages"};

    MallRoutes(ShopServer server, ShopState state) {
        super(server, state);
        open("Goodsclass/index", r -> ok("", obj("class_list", list(mall(), "classes"))));
        open("Index/search_key_list", r -> ok("", obj("list", list(mall(), "hot_keys"))));
        open("Index/getIndexAdList", r -> ok("", mall().get("ads")));
        open("Index/getProductList", this::productList);
        open("Goods/goods_list", this::goodsList);
        open("Pintuan/index", r -> ok("", page(new JsonObject(), "pintuan_list", promos("pintuan"), r, 10)));
        open("Bargain/get_list", r -> ok("", page(new JsonObject(), "bargain_list", promos("bargain"), r, 10)));
        open("Brand/get_list", this::brands);
        open("Store/store_list", this::stores);
        open("Goods/goods_detail_app", this::detail);
        open("goods/goods_evaluate", r -> ok("", page(new JsonObject(), "goods_eval_list", newest(rows(list(mall(), "evaluations"),
                e -> r.get("goods_id").isEmpty() || str(e, "geval_goodsid").equals(r.get("goods_id"))), "geval_addtime"), r, 10)));
        guard("Membercart/cart_count", (r, a) -> ok("", obj("cart_count", cart(a).size())));
        guard("Membergoodsbrowse/addbrowse", this::browse);
        guard("Memberfavorites/favorites_add", this::favourite);
        guard("membercart/cart_add", this::cartAdd);
        guard("Membercart/cart_list", this::cartList);
        guard("membercart/cart_edit_quantity", this::cartEdit);
        guard("membercart/cart_del", this::cartDel);
        guard("Member_bargain/add", this::bargainAdd);
        guard("member_bargain/bargain_share", this::bargainShare);
        guard("Membervoucher/voucher_point", this::voucherPoint);
        guard("Memberbuy/buy_step1", this::buyStep1);
        guard("Memberbuy/buy_step2", this::buyStep2);
        guard("memberbuy/pay", this::payInfo);
        guard("Memberpayment/pay_new", this::payNew);
        guard("product/index", this::pointsProducts);
        guard("product/exchange", this::pointsExchange);
        guard("product/exchange_record", this::exchangeRecord);
        guard("user/integral", (r, a) -> pointsReply("", obj("integral", num(member(a), "integral"))));
        guard("user/integral_conversion", this::pointsConversion);
        guard("Memberpoints/pointslog", this::pointsLog);
        guard("user/lotte", this::lotte);
    }

    // ---- helpers ----

    private JsonObject mall() {
        return section("mall");
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof JsonElement) o.add(key, (JsonElement) value);
        else if (value instanceof Number) o.addProperty(key, (Number) value);
        else o.addProperty(key, String.valueOf(value));
        return o;
    }

    /** The answer of the points and lottery paths (code 1, "str", "data"). */
    private static JsonObject pointsReply(String str, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("str", str);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static JsonObject zero(String str) {
        JsonObject o = pointsReply(str, null);
        o.addProperty("code", 0);
        return o;
    }

    private static double dbl(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    private static String money(double d) {
        return String.format("%.2f", d);
    }

    private static <T extends JsonElement> List<T> newest(List<T> all, String timeKey) {
        all.sort(Comparator.comparingLong((T e) -> Long.parseLong(str(e.getAsJsonObject(), timeKey))).reversed());
        return all;
    }

    private static boolean any(String filter) {
        return filter.isEmpty() || filter.equals("0");
    }

    private JsonObject goods(String id) {
        return find(list(mall(), "goods"), "goods_id", id);
    }

    private JsonObject store(String id) {
        JsonObject s = find(list(mall(), "stores"), "store_id", id);
        return s == null ? new JsonObject() : s;
    }

    /** The member's points, draws and balances, made when missing. */
    private JsonObject member(JsonObject a) {
        JsonArray members = list(mall(), "members");
        JsonObject m = find(members, "member_id", str(a, "member_id"));
        if (m == null) {
            m = obj("member_id", str(a, "member_id"));
            m.addProperty("integral", 0);
            m.addProperty("lotte_num", 0);
            members.add(m);
        }
        return m;
    }

    private List<JsonObject> mine(String key, JsonObject a) {
        return rows(list(mall(), key), o -> str(o, "member_id").equals(str(a, "member_id")));
    }

    /** A goods record in the shape the goods grids read. */
    private static JsonObject cell(JsonObject g) {
        JsonObject c = g.deepCopy();
        c.addProperty("goods_image_url", str(g, "goods_image"));
        c.addProperty("goods_img_480", str(g, "goods_image"));
        c.addProperty("evaluation_count", "0");
        return c;
    }

    /** Running group buys or bargains: the mall's own and those of each account's promotions. */
    private List<JsonObject> promos(String kind) {
        String end = kind.equals("pintuan") ? "pintuan_end_time" : "bargain_endtime";
        List<JsonObject> all = new ArrayList<>(rows(list(mall(), kind)));
        for (JsonObject a : state.accounts()) {
            JsonObject p = a.getAsJsonObject("promotions");
            if (p != null && p.has(kind)) all.addAll(rows(list(p.getAsJsonObject(kind), "list"), o -> num(o, kind + "_state") == 1));
        }
        long now = Long.parseLong(now());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) {
            if (Long.parseLong(str(o, end)) <= now) continue;
            JsonObject c = o.deepCopy();
            if (kind.equals("bargain")) c.addProperty("bargain_goods_image_url", str(o, "bargain_goods_image"));
            out.add(c);
        }
        return out;
    }

    private JsonObject promo(String kind, String idKey, String id) {
        for (JsonObject o : promos(kind)) if (!id.isEmpty() && str(o, idKey).equals(id)) return o;
        return null;
    }

    /** Voucher templates still open: the mall's and those of each account's promotions. */
    private List<JsonObject> vouchers() {
        List<JsonObject> all = new ArrayList<>(rows(list(mall(), "vouchers")));
        for (JsonObject a : state.accounts()) {
            JsonObject p = a.getAsJsonObject("promotions");
            if (p != null && p.has("voucher")) all.addAll(rows(list(p.getAsJsonObject("voucher"), "list")));
        }
        long now = Long.parseLong(now());
        return ShopState.where(all, v -> num(v, "vouchertemplate_state") == 1 && Long.parseLong(str(v, "vouchertemplate_enddate")) > now);
    }

    // ---- browsing ----

    private JsonObject productList(ShopServer.Req r) {
        List<JsonObject> hot = new ArrayList<>(), recent = new ArrayList<>();
        for (JsonObject g : rows(list(mall(), "goods"))) {
            hot.add(cell(g));
            recent.add(cell(g));
        }
        hot.sort(Comparator.comparingDouble((JsonObject g) -> dbl(g, "goods_salenum")).reversed());
        newest(recent, "add_time");
        JsonObject res = page(new JsonObject(), "recently_products", recent, r, 15);
        return ok("", page(res, "hot_products", hot, r, 15));
    }

    private JsonObject goodsList(ShopServer.Req r) {
        String cate = r.get("cate_id"), brand = r.get("b_id"), word = r.get("keyword"), key = r.get("sort_key");
        double from = r.get("price_from").isEmpty() ? 0 : Double.parseDouble(r.get("price_from"));
        double to = r.get("price_to").isEmpty() ? Double.MAX_VALUE : Double.parseDouble(r.get("price_to"));
        boolean xianshi = r.get("xianshi").equals("1");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : rows(list(mall(), "goods"))) {
            double price = dbl(g, "goods_promotion_price");
            if ((any(cate) || cate.equals(str(g, "cate_id")) || cate.equals(str(g, "gc_id_1"))) && (any(brand) || brand.equals(str(g, "brand_id")))
                    && str(g, "goods_name").contains(word) && price >= from && price <= to && (!xianshi || g.get("xianshi").getAsBoolean())) out.add(cell(g));
        }
        if (key.equals("goods_price") || key.equals("goods_salenum") || key.equals("goods_click")) {
            Comparator<JsonObject> by = Comparator.comparingDouble(g -> dbl(g, key));
            out.sort(r.get("sort_order").equals("asc") ? by : by.reversed());
        }
        return ok("", page(new JsonObject(), "goods_list", out, r, 15));
    }

    private JsonObject brands(ShopServer.Req r) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject b : rows(list(mall(), "brands"))) groups.computeIfAbsent(str(b, "brand_class"), k -> new JsonArray()).add(b);
        JsonArray apps = new JsonArray(), names = new JsonArray();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            JsonObject g = obj("name", e.getKey());
            g.add("brand_value", e.getValue());
            apps.add(g);
            names.add(obj("name", e.getKey()));
        }
        JsonObject res = obj("brand_c_app", apps);
        res.add("brand_class_app", names);
        return ok("", res);
    }

    private JsonObject stores(ShopServer.Req r) {
        String cate = r.get("cate_id"), key = r.get("sort_key");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : rows(list(mall(), "stores"))) {
            if (!str(s, "store_name").contains(r.get("keyword")) || !(any(cate) || cate.equals(str(s, "cate_id")))) continue;
            JsonObject c = s.deepCopy();
            List<JsonObject> goods = rows(list(mall(), "goods"), g -> str(g, "store_id").equals(str(s, "store_id")));
            c.addProperty("goods_count", String.valueOf(goods.size()));
            c.addProperty("store_sales", goods.stream().mapToInt(g -> num(g, "goods_salenum")).sum());
            c.addProperty("store_collect", followers(str(s, "store_id")).size());
            out.add(c);
        }
        if (!key.isEmpty()) {
            Comparator<JsonObject> by = Comparator.comparingDouble(s -> dbl(s, key));
            out.sort(r.get("sort_order").equals("asc") ? by : by.reversed());
        }
        return ok("", page(new JsonObject(), "store_list", out, r, 15));
    }

    private JsonObject detail(ShopServer.Req r) {
        JsonObject g = goods(r.get("goods_id")), a = state.session(r.token());
        if (g == null) return fail("商品不存在");
        String id = str(g, "goods_id");
        JsonObject info = g.deepCopy();
        info.add("goods_spec", new JsonArray());
        JsonArray names = new JsonArray(), specs = new JsonArray();
        for (JsonObject s : rows(list(mall(), "specs"), s -> str(s, "goods_commonid").equals(str(g, "goods_commonid")))) {
            JsonObject n = obj("spec_v", str(s, "spec_v"));
            n.add("spec_value_id", s.get("values"));
            names.add(n);
        }
        for (JsonObject o : rows(list(mall(), "goods"), o -> str(o, "goods_commonid").equals(str(g, "goods_commonid")))) {
            JsonObject s = obj("goods_id", str(o, "goods_id"));
            s.addProperty("spec", str(o, "spec"));
            specs.add(s);
        }
        info.add("spec_name", names);
        JsonObject pintuan = null;
        for (JsonObject p : promos("pintuan")) if (str(p, "pintuan_goods_id").equals(id)) pintuan = p;
        if (pintuan != null) info.addProperty("pintuan_id", str(pintuan, "pintuan_id"));
        JsonObject bargain = promo("bargain", "bargain_id", r.get("bargain_id"));
        if (bargain != null && str(bargain, "bargain_goods_id").equals(id)) {
            info.add("bargain_info", bargain);
            for (JsonObject o : a == null ? new ArrayList<JsonObject>() : mine("bargain_orders", a)) {
                if (str(o, "bargain_id").equals(str(bargain, "bargain_id"))) info.add("bargainorder_info", o);
            }
        }
        List<JsonObject> evals = newest(rows(list(mall(), "evaluations"), e -> str(e, "geval_goodsid").equals(id)), "geval_addtime");
        JsonObject st = store(str(g, "store_id")).deepCopy();
        st.addProperty("goods_count", String.valueOf(rows(list(mall(), "goods"), o -> str(o, "store_id").equals(str(g, "store_id"))).size()));
        JsonArray vouchers = new JsonArray();
        for (JsonObject v : vouchers()) if (str(v, "vouchertemplate_store_id").equals(str(g, "store_id"))) vouchers.add(v);
        JsonObject res = new JsonObject();
        res.add("goods_info", info);
        res.addProperty("goods_image", str(g, "goods_image"));
        res.add("spec_list", specs);
        JsonArray evalList = new JsonArray();
        evals.forEach(evalList::add);
        res.add("goods_eval_list", evalList);
        res.add("goods_evaluate_info", obj("all", String.valueOf(evals.size())));
        res.add("goods_hair_info", obj("content", "免运费"));
        res.add("store_info", st);
        res.addProperty("is_favorate", a != null && !ShopState.where(mine("favorites", a), f -> str(f, "goods_id").equals(id)).isEmpty());
        res.add("voucher", vouchers.size() == 0 ? JsonNull.INSTANCE : vouchers);
        return ok("", res);
    }

    private JsonObject browse(ShopServer.Req r, JsonObject a) {
        if (goods(r.get("gid")) == null) return fail("商品不存在");
        for (JsonObject b : mine("browse", a)) if (str(b, "goods_id").equals(r.get("gid"))) list(mall(), "browse").remove(b);
        JsonObject b = obj("member_id", str(a, "member_id"));
        b.addProperty("goods_id", r.get("gid"));
        b.addProperty("browsetime", now());
        list(mall(), "browse").add(b);
        return ok("", null);
    }

    private JsonObject favourite(ShopServer.Req r, JsonObject a) {
        String id = r.get("goods_id");
        if (goods(id) == null) return fail("商品不存在");
        if (!ShopState.where(mine("favorites", a), f -> str(f, "goods_id").equals(id)).isEmpty()) return fail("您已经收藏过该商品");
        JsonObject f = obj("member_id", str(a, "member_id"));
        f.addProperty("goods_id", id);
        f.addProperty("fav_time", now());
        add(list(mall(), "favorites"), "fav_id", f);
        return ok("收藏成功", null);
    }

    // ---- cart ----

    private List<JsonObject> cart(JsonObject a) {
        return mine("cart", a);
    }

    private JsonObject cartAdd(ShopServer.Req r, JsonObject a) {
        JsonObject g = goods(r.get("goods_id"));
        int n = r.num(0, "quantity");
        if (g == null) return fail("商品不存在");
        if (n < 1) return fail("请输入数量");
        JsonObject row = null;
        for (JsonObject c : cart(a)) if (str(c, "goods_id").equals(str(g, "goods_id"))) row = c;
        int total = n + (row == null ? 0 : num(row, "goods_num"));
        if (total > num(g, "goods_storage")) return fail("库存不足");
        if (row == null) {
            row = obj("member_id", str(a, "member_id"));
            row.addProperty("goods_id", str(g, "goods_id"));
            add(list(mall(), "cart"), "cart_id", row);
        }
        row.addProperty("goods_num", total);
        return ok("加入购物车成功", null);
    }

    private JsonObject cartList(ShopServer.Req r, JsonObject a) {
        Map<String, JsonArray> byStore = new LinkedHashMap<>();
        double sum = 0;
        for (JsonObject c : cart(a)) {
            JsonObject g = goods(str(c, "goods_id"));
            JsonObject row = cell(g);
            row.addProperty("cart_id", str(c, "cart_id"));
            row.addProperty("goods_num", num(c, "goods_num"));
            row.addProperty("goods_spec", str(g, "spec").isEmpty() ? "" : str(g, "goods_name"));
            sum += dbl(g, "goods_price") * num(c, "goods_num");
            byStore.computeIfAbsent(str(g, "store_id"), k -> new JsonArray()).add(row);
        }
        JsonArray val = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byStore.entrySet()) {
            JsonObject s = obj("store_id", e.getKey());
            s.addProperty("store_name", str(store(e.getKey()), "store_name"));
            s.add("goods", e.getValue());
            val.add(s);
        }
        JsonObject res = obj("cart_val", val);
        res.addProperty("sum", money(sum));
        res.addProperty("cart_count", String.valueOf(cart(a).size()));
        return ok("", res);
    }

    private JsonObject cartEdit(ShopServer.Req r, JsonObject a) {
        JsonObject c = null;
        for (JsonObject o : cart(a)) if (str(o, "cart_id").equals(r.get("cart_id"))) c = o;
        int n = r.num(0, "quantity");
        if (c == null) return fail("购物车中没有该商品");
        if (n < 1) return fail("请输入数量");
        if (n > num(goods(str(c, "goods_id")), "goods_storage")) return fail("库存不足");
        c.addProperty("goods_num", n);
        return ok("", obj("quantity", n));
    }

    private JsonObject cartDel(ShopServer.Req r, JsonObject a) {
        List<String> ids = List.of(r.get("cart_id").split(","));
        List<JsonObject> gone = ShopState.where(cart(a), c -> ids.contains(str(c, "cart_id")));
        if (gone.isEmpty()) return fail("请选择删除的商品");
        gone.forEach(list(mall(), "cart")::remove);
        return ok("删除成功", null);
    }

    // ---- bargains and vouchers ----

    private JsonObject bargainAdd(ShopServer.Req r, JsonObject a) {
        JsonObject b = promo("bargain", "bargain_id", r.get("bargain_id"));
        if (b == null) return fail("砍价活动不存在");
        JsonObject o = obj("member_id", str(a, "member_id"));
        o.addProperty("bargain_id", str(b, "bargain_id"));
        o.addProperty("goods_id", str(b, "bargain_goods_id"));
        o.addProperty("bargainorder_state", "1");
        o.addProperty("bargainorder_current_price", str(b, "bargain_goods_price"));
        o.addProperty("add_time", now());
        add(list(mall(), "bargain_orders"), "bargainorder_id", o);
        return ok("发起砍价成功", obj("bargainorder_id", str(o, "bargainorder_id")));
    }

    private JsonObject bargainShare(ShopServer.Req r, JsonObject a) {
        JsonObject o = null;
        for (JsonObject x : mine("bargain_orders", a)) if (str(x, "bargainorder_id").equals(r.get("bargainorder_id"))) o = x;
        JsonObject b = o == null ? null : promo("bargain", "bargain_id", str(o, "bargain_id"));
        if (b == null) return fail("砍价订单不存在");
        JsonObject res = obj("url", "https://shop.example/wap/bargain.html?bargainorder_id=" + str(o, "bargainorder_id"));
        for (String k : new String[]{"bargain_name", "bargain_goods_name", "bargain_goods_image_url"}) res.addProperty(k, str(b, k));
        return ok("", res);
    }

    private JsonObject voucherPoint(ShopServer.Req r, JsonObject a) {
        JsonObject t = null;
        for (JsonObject v : vouchers()) if (str(v, "vouchertemplate_id").equals(r.get("tid"))) t = v;
        if (t == null) return fail("代金券不存在");
        String tid = str(t, "vouchertemplate_id");
        if (ShopState.where(mine("member_vouchers", a), v -> str(v, "voucher_t_id").equals(tid)).size() >= Math.max(1, num(t, "vouchertemplate_eachlimit"))) return fail("您已领取过该代金券");
        if (num(t, "vouchertemplate_giveout") >= num(t, "vouchertemplate_total")) return fail("代金券已领完");
        t.addProperty("vouchertemplate_giveout", num(t, "vouchertemplate_giveout") + 1);
        JsonObject v = obj("member_id", str(a, "member_id"));
        v.addProperty("voucher_t_id", tid);
        v.addProperty("voucher_title", str(t, "vouchertemplate_title"));
        v.addProperty("voucher_price", str(t, "vouchertemplate_price"));
        v.addProperty("voucher_limit", str(t, "vouchertemplate_limit"));
        v.addProperty("voucher_store_id", str(t, "vouchertemplate_store_id"));
        v.addProperty("voucher_end_date", str(t, "vouchertemplate_enddate"));
        v.addProperty("voucher_state", 1);
        add(list(mall(), "member_vouchers"), "voucher_id", v);
        return ok("领取成功", obj("voucher_id", str(v, "voucher_id")));
    }

    // ---- checkout and the pay step ----

    /** The goods, quantities and cart rows that cart_id names ("cartId|num,..." from the cart, else "goodsId|num"); null when one is wrong. */
    private List<JsonObject[]> lines(ShopServer.Req r, JsonObject a, String[] error) {
        List<JsonObject[]> out = new ArrayList<>();
        boolean fromCart = r.get("ifcart").equals("1");
        for (String part : r.get("cart_id").split(",")) {
            String[] p = part.split("\\|");
            if (p.length != 2 || p[0].isEmpty()) continue;
            JsonObject c = null;
            if (fromCart) for (JsonObject o : cart(a)) if (str(o, "cart_id").equals(p[0])) c = o;
            JsonObject g = goods(fromCart ? str(c, "goods_id") : p[0]);
            int n = (int) Double.parseDouble(p[1]);
            if (g == null) error[0] = "商品不存在";
            else if (n < 1 || n > num(g, "goods_storage")) error[0] = "库存不足";
            else out.add(new JsonObject[]{g, obj("n", n), c});
        }
        if (out.isEmpty() && error[0] == null) error[0] = "请选择要支付的商品";
        return error[0] == null ? out : null;
    }

    /** The unit price: a group buy's discount, the floor price of the member's succeeded bargain, else the goods price. */
    private double price(ShopServer.Req r, JsonObject a, JsonObject g) {
        String id = str(g, "goods_id");
        JsonObject p = promo("pintuan", "pintuan_id", r.get("pintuan_id"));
        if (p != null && str(p, "pintuan_goods_id").equals(id)) return dbl(g, "goods_price") * dbl(p, "pintuan_zhe") / 10;
        for (JsonObject o : mine("bargain_orders", a)) {
            JsonObject b = promo("bargain", "bargain_id", str(o, "bargain_id"));
            if (b != null && str(o, "bargainorder_state").equals("2") && str(b, "bargain_goods_id").equals(id)) return dbl(b, "bargain_floorprice");
        }
        return dbl(g, "goods_price");
    }

    private static String hash(ShopServer.Req r) {
        return Integer.toHexString((r.get("cart_id") + "/" + r.get("ifcart") + "/" + r.get("pintuan_id")).hashCode());
    }

    private JsonObject buyStep1(ShopServer.Req r, JsonObject a) {
        String[] error = new String[1];
        List<JsonObject[]> lines = lines(r, a, error);
        if (lines == null) return fail(error[0]);
        double amount = 0;
        Map<String, JsonObject> stores = new LinkedHashMap<>();
        for (JsonObject[] l : lines) {
            amount += price(r, a, l[0]) * num(l[1], "n");
            String sid = str(l[0], "store_id");
            JsonObject s = obj("store_id", sid);
            s.addProperty("store_name", str(store(sid), "store_name"));
            stores.putIfAbsent(sid, s);
        }
        JsonObject address = null;
        for (JsonObject ad : mine("addresses", a)) if (address == null || str(ad, "is_default").equals("1")) address = ad;
        JsonArray carts = new JsonArray();
        stores.values().forEach(carts::add);
        JsonObject res = new JsonObject();
        res.add("address_info", address == null ? JsonNull.INSTANCE : address);
        JsonObject api = obj("offpay_hash", hash(r));
        api.addProperty("offpay_hash_batch", hash(r));
        res.add("address_api", api);
        res.addProperty("order_amount", money(amount));
        res.add("store_cart_list_api", carts);
        res.addProperty("vat_hash", hash(r));
        res.addProperty("is_phone", str(a, "member_mobile").isEmpty() ? 0 : 1);
        return ok("", res);
    }

    private JsonObject buyStep2(ShopServer.Req r, JsonObject a) {
        JsonObject address = null;
        for (JsonObject ad : mine("addresses", a)) if (str(ad, "address_id").equals(r.get("address_id"))) address = ad;
        if (address == null) return fail("请先选择收货地址");
        if (!r.get("vat_hash").equals(hash(r))) return fail("订单信息已变更，请重新确认订单");
        String[] error = new String[1];
        List<JsonObject[]> lines = lines(r, a, error);
        if (lines == null) return fail(error[0]);
        Map<String, String> messages = new LinkedHashMap<>();
        for (String m : r.get("pay_message").split(",")) if (m.contains("|")) messages.put(m.substring(0, m.indexOf('|')), m.substring(m.indexOf('|') + 1));
        Map<String, JsonObject> orders = new LinkedHashMap<>();
        String paySn = "P" + now() + String.format("%03d", list(section("orders"), "member_orders").size() + 1);
        for (JsonObject[] l : lines) {
            JsonObject g = l[0];
            int n = num(l[1], "n");
            JsonObject o = orders.computeIfAbsent(str(g, "store_id"), sid -> {
                JsonObject x = obj("pay_sn", paySn);
                x.addProperty("store_id", sid);
                x.addProperty("store_name", str(store(sid), "store_name"));
                x.addProperty("member_id", str(a, "member_id"));
                x.addProperty("address_id", r.get("address_id"));
                x.addProperty("order_amount", "0.00");
                x.addProperty("order_state", 10);
                x.addProperty("add_time", now());
                x.addProperty("order_message", messages.getOrDefault(sid, ""));
                x.addProperty("pintuan_id", r.get("pintuan_id"));
                x.add("goods", new JsonArray());
                add(list(section("orders"), "member_orders"), "order_id", x);
                x.addProperty("order_sn", now() + str(x, "order_id"));
                return x;
            });
            JsonObject item = obj("goods_id", str(g, "goods_id"));
            item.addProperty("goods_name", str(g, "goods_name"));
            item.addProperty("goods_price", money(price(r, a, g)));
            item.addProperty("goods_num", n);
            o.getAsJsonArray("goods").add(item);
            o.addProperty("order_amount", money(dbl(o, "order_amount") + price(r, a, g) * n));
            g.addProperty("goods_storage", String.valueOf(num(g, "goods_storage") - n));
            if (l[2] != null) list(mall(), "cart").remove(l[2]);
        }
        return ok("下单成功", obj("pay_sn", paySn));
    }

    /** The orders that a number names, and their total: the member's orders by pay_sn, else any area's record by pay_sn, orderno or order_sn. */
    private List<JsonObject> payable(String sn) {
        List<JsonObject> out = new ArrayList<>();
        if (sn.isEmpty()) return out;
        out.addAll(rows(list(section("orders"), "member_orders"), o -> str(o, "pay_sn").equals(sn)));
        if (out.isEmpty()) out.addAll(rows(list(mall(), "pay_orders"), o -> str(o, "pay_sn").equals(sn)));
        for (String s : SECTIONS) if (out.isEmpty()) collect(section(s), sn, out);
        if (out.isEmpty()) for (JsonObject a : state.accounts()) collect(a, sn, out);
        return out;
    }

    private static void collect(JsonElement e, String sn, List<JsonObject> out) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) collect(x, sn, out);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (String k : new String[]{"pay_sn", "orderno", "order_sn"}) {
            if (o.has(k) && o.get(k).isJsonPrimitive() && sn.equals(o.get(k).getAsString())) {
                out.add(o);
                return;
            }
        }
        for (Map.Entry<String, JsonElement> x : o.entrySet()) collect(x.getValue(), sn, out);
    }

    private static double amount(List<JsonObject> orders) {
        double sum = 0;
        for (JsonObject o : orders) {
            for (String k : new String[]{"order_amount", "pay_amount", "total_pay_cash", "total", "price", "amount", "money"}) {
                if (!str(o, k).isEmpty()) {
                    sum += dbl(o, k);
                    break;
                }
            }
        }
        return sum;
    }

    private JsonObject payInfo(ShopServer.Req r, JsonObject a) {
        String sn = r.get("pay_sn", "orderno");
        if (sn.isEmpty() && !r.get("price", "money").isEmpty()) {
            // an order handed over as its fields (fuel card, phone recharge, membership): kept as an order to pay
            JsonObject o = obj("member_id", str(a, "member_id"));
            for (String k : new String[]{"title", "type", "phone", "oil_id", "oil_item_id", "vipId", "coupon_id", "amount"}) o.addProperty(k, r.get(k));
            o.addProperty("order_amount", money(Double.parseDouble(r.get("price", "money"))));
            o.addProperty("order_state", 10);
            o.addProperty("add_time", now());
            add(list(mall(), "pay_orders"), "id", o);
            sn = "L" + now() + str(o, "id");
            o.addProperty("pay_sn", sn);
        }
        List<JsonObject> orders = payable(sn);
        if (orders.isEmpty()) return fail("订单不存在");
        if (!ShopState.where(orders, o -> o.has("order_state") && num(o, "order_state") != 10).isEmpty()) return fail("该订单无需支付");
        JsonObject m = member(a);
        JsonObject info = obj("pay_amount", money(amount(orders)));
        info.addProperty("member_available_pd", str(m, "available_predeposit").isEmpty() ? "0.00" : str(m, "available_predeposit"));
        info.addProperty("member_available_rcb", str(m, "available_rc_balance").isEmpty() ? "0.00" : str(m, "available_rc_balance"));
        info.add("payment_list", list(mall(), "payment_list").deepCopy());
        JsonObject res = obj("pay_sn", sn);
        res.add("pay_info", info);
        return ok("", res);
    }

    /** Starts a payment with the chosen method; the cashier page it names lies outside the app, so the order stays unpaid. */
    private JsonObject payNew(ShopServer.Req r, JsonObject a) {
        String sn = r.get("pay_sn"), code = r.get("payment_code");
        List<JsonObject> orders = payable(sn);
        if (orders.isEmpty()) return fail("订单不存在");
        if (find(list(mall(), "payment_list"), "payment_code", code) == null) return fail("请选择支付方式");
        JsonObject p = obj("pay_sn", sn);
        p.addProperty("member_id", str(a, "member_id"));
        p.addProperty("payment_code", code);
        p.addProperty("pay_amount", money(amount(orders)));
        p.addProperty("state", "unpaid");
        p.addProperty("add_time", now());
        add(list(mall(), "payments"), "payment_id", p);
        return ok("", obj("pay_url", "https://pay.example/cashier?pay_sn=" + sn + "&payment_code=" + code));
    }

    // ---- points, lottery, projects ----

    private void points(JsonObject a, int change, String desc) {
        JsonObject m = member(a);
        m.addProperty("integral", num(m, "integral") + change);
        JsonObject l = obj("member_id", str(a, "member_id"));
        l.addProperty("pl_points", String.valueOf(change));
        l.addProperty("pl_desc", desc);
        l.addProperty("pl_addtime", now());
        l.addProperty("type", change >= 0 ? 1 : 2);
        add(list(mall(), "points_log"), "pl_id", l);
    }

    private JsonObject pointsProducts(ShopServer.Req r, JsonObject a) {
        JsonArray hot = new JsonArray();
        for (JsonObject p : rows(list(mall(), "points_products"), p -> p.get("hot").getAsBoolean())) hot.add(p);
        JsonObject data = page(new JsonObject(), "list", rows(list(mall(), "points_products")), r, 10);
        data.addProperty("integral", String.valueOf(num(member(a), "integral")));
        data.add("hot", hot);
        data.add("carousel", list(mall(), "points_carousel"));
        return pointsReply("", data);
    }

    private JsonObject pointsExchange(ShopServer.Req r, JsonObject a) {
        JsonObject p = find(list(mall(), "points_products"), "id", r.get("id"));
        String mobile = r.get("mobile");
        if (p == null) return zero("商品不存在");
        if (!mobile.isEmpty() && !mobile.matches("1\\d{10}")) return zero("手机格式不正确");
        if (num(member(a), "integral") < num(p, "integral")) return zero("积分不足");
        points(a, -num(p, "integral"), "兑换 " + str(p, "title"));
        JsonObject e = obj("member_id", str(a, "member_id"));
        for (String[] k : new String[][]{{"product_id", "id"}, {"title", "title"}, {"integral", "integral"}}) e.addProperty(k[0], str(p, k[1]));
        e.addProperty("mobile", mobile.isEmpty() ? str(a, "member_mobile") : mobile);
        e.addProperty("add_time", now());
        e.addProperty("status", "1");
        e.addProperty("status_name", "待处理");
        add(list(mall(), "exchanges"), "id", e);
        return pointsReply("兑换成功", obj("id", str(e, "id")));
    }

    private JsonObject exchangeRecord(ShopServer.Req r, JsonObject a) {
        String status = r.get("status");
        List<JsonObject> all = newest(ShopState.where(mine("exchanges", a), e -> any(status) || str(e, "status").equals(status)), "add_time");
        return pointsReply("", page(new JsonObject(), "list", all, r, 10));
    }

    private JsonObject pointsConversion(ShopServer.Req r, JsonObject a) {
        int n = r.num(0, "integral");
        JsonObject m = member(a);
        if (n <= 0) return zero("请输入兑换积分数");
        if (n > num(m, "integral")) return zero("积分不足");
        points(a, -n, "积分兑换余额");
        m.addProperty("available_predeposit", money(dbl(m, "available_predeposit") + n / 100.0));
        return pointsReply("兑换成功", obj("integral", num(m, "integral")));
    }

    /** JinfenDetailFragment pages with "page" and reads code 10000; the older JinfenDetailFragment2 sends "p" and reads code 1. */
    private JsonObject pointsLog(ShopServer.Req r, JsonObject a) {
        String type = r.get("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : newest(ShopState.where(mine("points_log", a), l -> any(type) || str(l, "type").equals(type)), "pl_addtime")) {
            JsonObject c = l.deepCopy();
            c.addProperty("pl_addtime", time(str(l, "pl_addtime")));
            rows.add(c);
        }
        JsonObject res = page(new JsonObject(), "log_list", rows, r, 15);
        return r.get("p").isEmpty() ? ok("", res) : answer(1, "", res);
    }

    private JsonObject lotte(ShopServer.Req r, JsonObject a) {
        JsonObject m = member(a);
        JsonArray prizes = new JsonArray();
        for (JsonObject p : rows(list(mall(), "prizes"), p -> !str(p, "id").equals("0"))) prizes.add(p);
        JsonObject data = new JsonObject();
        if (r.get("type").equals("1")) {
            if (num(m, "lotte_num") <= 0) return zero("您的抽奖次数已用完");
            m.addProperty("lotte_num", num(m, "lotte_num") - 1);
            int total = 0;
            for (JsonObject p : rows(list(mall(), "prizes"))) total += num(p, "weight");
            int pick = state.random.nextInt(total);
            JsonObject won = null;
            for (JsonObject p : rows(list(mall(), "prizes"))) {
                pick -= num(p, "weight");
                if (pick < 0) {
                    won = p;
                    break;
                }
            }
            JsonObject l = obj("member_id", str(a, "member_id"));
            l.addProperty("prize_id", str(won, "id"));
            l.addProperty("add_time", now());
            add(list(mall(), "lotte_log"), "id", l);
            if (num(won, "points") > 0) points(a, num(won, "points"), "抽奖 " + str(won, "name"));
            data.add("prize", str(won, "id").equals("0") ? JsonNull.INSTANCE : won);
        }
        data.addProperty("num", num(m, "lotte_num"));
        data.add("prizes", prizes);
        return pointsReply("", data);
    }
}
