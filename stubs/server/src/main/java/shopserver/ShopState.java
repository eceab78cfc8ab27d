// Stand-in for the app's shop server, which can't be had: its state (seeded from stubs/server/seed.json)
// and the work behind each /api path. Answers carry code 10000 on success, message and result.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class ShopState {
    static final int OK = 10000, FAIL = 10001;
    /** Promotion lists: path, seed kind, list key, quota key, state field sent, record state key, name field sent, record name key, state sent for all besides "" and "all". */
    static final String[][] PROMOTIONS = {
            {"sellergroupbuy/index", "groupbuy", "group", "current_groupbuy_quota", "groupbuy_state", "groupbuy_state", "groupbuy_name", "groupbuy_name", ""},
            {"seller_xianshi/index", "xianshi", "xianshi_list", "current_xianshi_quota", "state", "xianshi_state", "xianshi_name", "xianshi_name", "0"},
            {"Seller_bargain/index", "bargain", "bargain_list", "current_bargain_quota", "state", "bargain_state", "bargain_name", "bargain_name", ""},
            {"seller_mansong/index", "mansong", "mansong_list", "current_mansong_quota", "state", "mansong_state", "mansong_name", "mansong_name", "0"},
            {"Seller_pintuan/index", "pintuan", "pintuan_list", "current_pintuan_quota", "state", "pintuan_state", "pintuan_name", "pintuan_name", ""},
            {"Sellervoucher/templatelist", "voucher", "vouchertemplate_list", "current_quota", "select_state", "vouchertemplate_state", "txt_keyword", "vouchertemplate_title", "0"},
            {"seller_bundling/index", "bundling", "bundling_list", "bundling_quota", "select_state", "bl_state", "bundling_name", "bl_name", ""},
    };

    private final Path seedFile;
    private JsonObject seed;
    private final List<JsonObject> accounts = new ArrayList<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    final SecureRandom random = new SecureRandom();

    ShopState(Path seedFile) throws IOException {
        this.seedFile = seedFile;
        reload();
    }

    /** Back to the seeded state: the data file read afresh, no sessions, no pending SMS codes. */
    synchronized void reload() throws IOException {
        try (Reader in = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(in).getAsJsonObject();
        }
        accounts.clear();
        sessions.clear();
        smsCodes.clear();
        for (JsonElement a : seed.getAsJsonArray("accounts")) accounts.add(a.getAsJsonObject());
    }

    /** The data file's top-level section of that name (an area's records), made empty if the file has none. */
    JsonObject section(String name) {
        if (!seed.has(name)) seed.add(name, new JsonObject());
        return seed.getAsJsonObject(name);
    }

    List<JsonObject> accounts() {
        return accounts;
    }

    /** A new account (registration): kept beside the seeded ones. */
    void addAccount(JsonObject a) {
        accounts.add(a);
        seed.getAsJsonArray("accounts").add(a);
    }

    /** True when the code is the one last made for the mobile; the code is used up then. */
    boolean takeSmsCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) return false;
        smsCodes.remove(mobile);
        return true;
    }

    static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("result", JsonNull.INSTANCE);
        return o;
    }

    static JsonObject ok(String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", OK);
        o.addProperty("message", message);
        o.add("result", result == null ? JsonNull.INSTANCE : result);
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    JsonObject session(String token) {
        return token == null || token.isEmpty() ? null : sessions.get(token);
    }

    JsonObject byMobile(String mobile) {
        for (JsonObject a : accounts) if (str(a, "member_mobile").equals(mobile)) return a;
        return null;
    }

    // ---- start and sign-in ----

    JsonObject appStatus(ShopServer.Req r) {
        return ok("", seed.get("app_status"));
    }

    String article(String id) {
        JsonObject a = seed.getAsJsonObject("articles").getAsJsonObject(id);
        if (a == null) return null;
        return "<html><head><meta charset=\"utf-8\"><title>" + str(a, "title") + "</title></head><body><h3>"
                + str(a, "title") + "</h3><p>" + str(a, "body") + "</p></body></html>";
    }

    /** A fresh random token for the account, and the answer the login screens read (RUserInfoBean). */
    JsonObject signIn(JsonObject a) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        sessions.put(token.toString(), a);
        JsonObject store = a.getAsJsonObject("store");
        JsonObject info = new JsonObject();
        for (String k : new String[]{"member_id", "member_name", "member_nickname", "member_avatar", "member_mobile"}) info.addProperty(k, str(a, k));
        JsonObject res = new JsonObject();
        res.addProperty("token", token.toString());
        res.addProperty("seller_token", store == null ? "" : token.toString());
        res.addProperty("member_mobilebind", str(a, "member_mobile").isEmpty() ? "0" : "1");
        res.addProperty("im_appId", str(a, "im_appId"));
        res.addProperty("im_appKey", str(a, "im_appKey"));
        res.add("info", info);
        if (store != null) {
            JsonObject seller = new JsonObject();
            seller.addProperty("member_id", str(a, "member_id"));
            seller.addProperty("seller_name", str(a, "seller_name"));
            for (String k : new String[]{"store_id", "store_name", "store_avatar"}) seller.addProperty(k, str(store, k));
            res.add("seller_info", seller);
        } else res.add("seller_info", JsonNull.INSTANCE);
        return ok("登录成功", res);
    }

    JsonObject login(ShopServer.Req r) {
        String user = r.get("username", "mobile"), pass = r.get("password");
        if (user.isEmpty() || pass.isEmpty()) return fail(FAIL, "请输入账号和密码");
        for (JsonObject a : accounts) {
            boolean named = user.equals(str(a, "member_mobile")) || user.equals(str(a, "member_name")) || user.equals(str(a, "seller_name"));
            if (named && pass.equals(str(a, "password"))) return signIn(a);
        }
        return fail(FAIL, "账号或密码错误");
    }

    /**
     * The carrier's one-click token can't be checked here; only a token this server issued signs in again. With a
     * mobile and its SMS code instead (binding a phone to a WeChat login), the account of that mobile signs in and
     * keeps the unionid.
     */
    JsonObject oneClickLogin(ShopServer.Req r) {
        String mobile = r.get("usermobile"), code = r.get("mobilecode");
        if (!mobile.isEmpty() || !code.isEmpty()) {
            JsonObject a = byMobile(mobile);
            if (a == null) return fail(FAIL, "该手机号未注册");
            if (!takeSmsCode(mobile, code)) return fail(FAIL, "验证码错误");
            if (!r.get("unionid").isEmpty()) a.addProperty("wx_unionid", r.get("unionid"));
            return signIn(a);
        }
        JsonObject a = session(r.get("loginToken"));
        return a != null ? signIn(a) : fail(FAIL, "本机号码一键登录暂不可用，请使用密码或短信验证码登录");
    }

    JsonObject shopByOpenid(ShopServer.Req r) {
        String unionid = r.get("unionid");
        for (JsonObject a : accounts) if (!unionid.isEmpty() && unionid.equals(str(a, "wx_unionid"))) return signIn(a);
        return fail(FAIL, "该微信尚未绑定账号，请使用手机号登录");
    }

    /**
     * type 1 register, 2 login, 3 password reset, 4 bind: makes a 6-digit code for the mobile and keeps it. The older
     * register and password pages send "mobile" with no type and read code 1 and "str".
     */
    JsonObject smsCaptcha(ShopServer.Req r) {
        String mobile = r.get("phone", "mobile");
        String type = r.get("type");
        boolean known = byMobile(mobile) != null;
        JsonObject out;
        if (!mobile.matches("1[3-9]\\d{9}")) out = fail(FAIL, "请输入正确的手机号");
        else if (type.equals("1") && known) out = fail(FAIL, "该手机号已注册");
        else if ((type.equals("2") || type.equals("3")) && !known) out = fail(FAIL, "该手机号未注册");
        else {
            makeSmsCode(mobile);
            out = ok("验证码已发送", null);
        }
        return r.get("phone").isEmpty() ? older(out) : out;
    }

    /** A new 6-digit code for the mobile, kept until it is used. */
    synchronized void makeSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        // The code only goes to this server's console, and no text message reaches the mobile,
        // unlike the app's shop server, which sends it by SMS. Read the code from this output to
        // finish a registration, sign-in, reset or bind.
        System.out.println("shop server: SMS code for " + mobile + ": " + code);
    }

    /** The answer in the older pages' form: success code 1, the message also under "str". */
    static JsonObject older(JsonObject out) {
        if (num(out, "code") == OK) out.addProperty("code", 1);
        out.addProperty("str", str(out, "message"));
        return out;
    }

    JsonObject smsLogin(ShopServer.Req r) {
        String mobile = r.get("usermobile", "mobile", "phone"), code = r.get("mobilecode", "code");
        if (code.isEmpty()) return fail(FAIL, "请输入短信验证码");
        if (!code.equals(smsCodes.get(mobile))) return fail(FAIL, "验证码错误");
        JsonObject a = byMobile(mobile);
        if (a == null) return fail(FAIL, "该手机号未注册");
        smsCodes.remove(mobile);
        return signIn(a);
    }

    // ---- onboarding ----

    JsonObject shopinfo(ShopServer.Req r, JsonObject a) {
        return ok("", a.has("joinin") ? a.get("joinin") : new JsonObject());
    }

    JsonObject authData(ShopServer.Req r, JsonObject a) {
        return ok("", a.has("auth") ? a.get("auth") : new JsonObject());
    }

    JsonObject contractInfo(ShopServer.Req r, JsonObject a) {
        String no = r.get("contractNo");
        if (a.has("contracts")) for (JsonElement e : a.getAsJsonArray("contracts")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "contractNo").equals(no)) {
                sign(a, c);
                JsonObject res = new JsonObject();
                res.addProperty("status", num(c, "status"));
                res.addProperty("contractNo", no);
                return ok(num(c, "status") == 1 ? "签约成功" : "签约中", res);
            }
        }
        return fail(FAIL, "合同不存在");
    }

    /**
     * The signing page of the e-contract service can't be had here: a contract counts as signed once the app asks
     * for it after that page was left. Type 1 (lakala) marks isLakalaContract, the others is_sign.
     */
    static void sign(JsonObject a, JsonObject contract) {
        contract.addProperty("status", 1);
        JsonObject joinin = a.getAsJsonObject("joinin");
        if (joinin == null) return;
        joinin.getAsJsonObject("shop").addProperty(num(contract, "type") == 1 ? "isLakalaContract" : "is_sign", 1);
        if (joinin.has("shopinfo") && joinin.get("shopinfo").isJsonObject()) joinin.getAsJsonObject("shopinfo").addProperty("is_contract", 1);
    }

    // ---- home tabs ----

    private static List<JsonObject> orders(JsonObject a) {
        List<JsonObject> out = new ArrayList<>();
        if (a.has("orders")) for (JsonElement e : a.getAsJsonArray("orders")) out.add(e.getAsJsonObject());
        out.sort((x, y) -> Long.compare(Long.parseLong(str(y, "add_time")), Long.parseLong(str(x, "add_time"))));
        return out;
    }

    /** A paid group-buy order whose group hasn't formed yet; once shipped (or otherwise moved on) its state tells of it instead. */
    private static boolean pintuanWait(JsonObject o) {
        return num(o, "order_state") == 20 && o.has("pintuan_wait") && o.get("pintuan_wait").getAsBoolean();
    }

    private static String sum(List<JsonObject> list, String key) {
        BigDecimal s = BigDecimal.ZERO;
        for (JsonObject o : list) s = s.add(new BigDecimal(str(o, key)));
        return s.setScale(2).toPlainString();
    }

    static List<JsonObject> where(List<JsonObject> list, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) if (p.test(o)) out.add(o);
        return out;
    }

    /** One page of a list (pages count from 1) under key, with hasmore and page_total beside it. */
    static JsonObject page(JsonObject res, String key, List<? extends JsonElement> all, ShopServer.Req r, int size) {
        int p = Math.max(1, r.num(1, "page", "curpage", "p"));
        size = Math.max(1, r.num(size, "pagesize", "page_size", "per_page"));
        JsonArray arr = new JsonArray();
        for (int i = (p - 1) * size; i < Math.min(all.size(), p * size); i++) arr.add(all.get(i));
        res.add(key, arr);
        res.addProperty("hasmore", p * size < all.size());
        res.addProperty("page_total", (all.size() + size - 1) / size);
        return res;
    }

    static String time(String seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Long.parseLong(seconds) * 1000L);
    }

    JsonObject storeInfo(ShopServer.Req r, JsonObject a) {
        JsonObject store = a.getAsJsonObject("store");
        if (store == null) return fail(13001, "您还没有开通店铺");
        List<JsonObject> all = orders(a);
        List<JsonObject> paid = where(all, o -> num(o, "order_state") >= 20);
        List<JsonObject> done = where(all, o -> num(o, "order_state") == 40);
        JsonObject info = store.deepCopy();
        info.addProperty("member_name", str(a, "member_name"));
        info.addProperty("seller_name", str(a, "seller_name"));
        info.addProperty("dai_order_num", String.valueOf(where(all, o -> num(o, "order_state") == 10).size()));
        info.addProperty("fa_order_num", String.valueOf(where(all, o -> num(o, "order_state") == 20 && !pintuanWait(o)).size()));
        info.addProperty("ppin_order_count", String.valueOf(where(all, ShopState::pintuanWait).size()));
        info.addProperty("refund_lock", String.valueOf(where(all, o -> num(o.getAsJsonObject("refund"), "seller_state") == 1).size()));
        info.addProperty("order_count", String.valueOf(done.size()));
        info.addProperty("order_amountcount", sum(done, "order_amount"));
        info.addProperty("totalorder_count", String.valueOf(paid.size()));
        info.addProperty("totalorder_amountcount", sum(paid, "order_amount"));
        // the shop tab's goods counts, as the goods manager's tabs that they open list them
        List<JsonObject> goods = Routes.rows(Routes.list(section("goods"), "goods"), o -> str(o, "store_id").equals(Routes.storeId(a)));
        info.addProperty("goods_online", String.valueOf(where(goods, o -> GoodsRoutes.listed("0", o)).size()));
        info.addProperty("goods_offline", String.valueOf(where(goods, o -> GoodsRoutes.listed("offline", o)).size()));
        info.addProperty("goods_lockup", String.valueOf(where(goods, o -> GoodsRoutes.listed("lockup", o)).size()));
        JsonObject res = new JsonObject();
        res.add("store_info", info);
        return ok("", res);
    }

    JsonObject moneyHome(ShopServer.Req r, JsonObject a) {
        JsonObject store = a.has("store") ? a.getAsJsonObject("store") : new JsonObject();
        String type = r.get("type"), date = r.get("date");
        List<JsonElement> log = new ArrayList<>();
        if (a.has("money_log")) for (JsonElement e : a.getAsJsonArray("money_log")) {
            JsonObject l = e.getAsJsonObject();
            if ((type.isEmpty() || type.equals("0") || type.equals(str(l, "type"))) && str(l, "create_time").startsWith(date)) log.add(l);
        }
        JsonObject info = new JsonObject();
        info.addProperty("store_avaliable_money", str(store, "store_avaliable_money"));
        info.addProperty("store_avaliable_deposit", str(store, "store_avaliable_deposit"));
        JsonObject res = new JsonObject();
        res.add("store_info", info);
        return ok("", page(res, "list", log, r, 10));
    }

    private static final String[][] ORDER_STATES = {{"0", "已取消"}, {"10", "待付款"}, {"20", "待发货"}, {"30", "待收货"}, {"40", "已完成"}};

    /** An order in the shape the order list reads (StoreOrderListBean.OrderListBean). */
    private static JsonObject orderRow(JsonObject o) {
        JsonObject row = o.deepCopy();
        row.remove("goods");
        row.remove("refund");
        for (String[] s : ORDER_STATES) if (s[0].equals(str(o, "order_state"))) row.addProperty("state_desc", pintuanWait(o) ? "待成团" : s[1]);
        JsonArray goods = new JsonArray(), extend = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject l = g.deepCopy(), x = g.deepCopy();
            l.remove("goods_image");
            l.addProperty("image_240_url", str(g, "goods_image"));
            l.addProperty("goods_pay_price", str(g, "goods_price"));
            l.addProperty("order_id", str(o, "order_id"));
            goods.add(l);
            extend.add(x);
        }
        row.add("goods_list", goods);
        row.add("extend_order_goods", extend);
        JsonObject refund = o.getAsJsonObject("refund");
        row.addProperty("refund_id", str(refund, "refund_id"));
        row.addProperty("refund_type", str(refund, "refund_type"));
        row.addProperty("refund_amount", refund == null ? "0.00" : str(refund, "refund_amount"));
        row.addProperty("refund_state", num(refund, "refund_state"));
        row.addProperty("seller_state", num(refund, "seller_state"));
        return row;
    }

    JsonObject orderList(ShopServer.Req r, JsonObject a) {
        String state = r.get("state_type"), sn = r.get("order_sn"), buyer = r.get("buyer_name");
        String from = r.get("query_start_date"), to = r.get("query_end_date");
        Predicate<JsonObject> p;
        switch (state) {
            case "": case "0": p = o -> true; break;
            case "state_new": p = o -> num(o, "order_state") == 10; break;
            case "state_pay": p = o -> num(o, "order_state") == 20 && !pintuanWait(o); break;
            case "state_send": p = o -> num(o, "order_state") == 30; break;
            case "state_success": p = o -> num(o, "order_state") == 40; break;
            case "state_cancel": p = o -> num(o, "order_state") == 0; break;
            case "state_refund": p = o -> o.has("refund"); break;
            default: return fail(FAIL, "未知的订单状态");
        }
        List<JsonElement> rows = new ArrayList<>();
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            long start = from.isEmpty() ? Long.MIN_VALUE : day.parse(from).getTime() / 1000;
            long end = to.isEmpty() ? Long.MAX_VALUE : day.parse(to).getTime() / 1000 + 86400;
            for (JsonObject o : orders(a)) {
                long t = Long.parseLong(str(o, "add_time"));
                if (p.test(o) && str(o, "order_sn").contains(sn) && str(o, "buyer_name").contains(buyer) && t >= start && t < end) rows.add(orderRow(o));
            }
        } catch (ParseException e) {
            return fail(FAIL, "日期格式错误");
        }
        return ok("", page(new JsonObject(), "order_list", rows, r, 10));
    }

    JsonObject waitPintuan(ShopServer.Req r, JsonObject a) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject o : where(orders(a), ShopState::pintuanWait)) {
            JsonObject g = o.getAsJsonArray("goods").get(0).getAsJsonObject();
            JsonObject row = g.deepCopy();
            for (String k : new String[]{"order_id", "order_sn", "order_amount"}) row.addProperty(k, str(o, k));
            row.addProperty("store_id", str(a.getAsJsonObject("store"), "store_id"));
            row.addProperty("add_time", time(str(o, "add_time")));
            rows.add(row);
        }
        return ok("", page(new JsonObject(), "list", rows, r, 10));
    }

    JsonObject refundList(ShopServer.Req r, JsonObject a) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject o : where(orders(a), o -> o.has("refund"))) {
            JsonObject f = o.getAsJsonObject("refund");
            JsonObject row = new JsonObject();
            row.addProperty("refund_id", str(f, "refund_id"));
            row.addProperty("order_sn", str(o, "order_sn"));
            row.addProperty("add_time", time(str(f, "add_time")));
            row.addProperty("refund_amount", str(f, "refund_amount"));
            row.addProperty("seller_state", num(f, "seller_state"));
            JsonArray goods = new JsonArray();
            int count = 0;
            for (JsonElement e : o.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject(), l = new JsonObject();
                for (String k : new String[]{"goods_name", "goods_num", "goods_price"}) l.addProperty(k, str(g, k));
                l.addProperty("goods_img_480", str(g, "goods_image"));
                count += num(g, "goods_num");
                goods.add(l);
            }
            row.addProperty("goods_num", String.valueOf(count));
            row.add("goods_list", goods);
            rows.add(row);
        }
        return ok("", page(new JsonObject(), "refund_list", rows, r, 10));
    }

    JsonObject messages(ShopServer.Req r, JsonObject a) {
        String type = r.get("type");
        List<JsonElement> rows = new ArrayList<>();
        if (a.has("messages")) for (JsonElement e : a.getAsJsonArray("messages")) {
            // 0 (the shop tab's button, which passes no type) means every kind
            if (type.isEmpty() || type.equals("0") || type.equals(str(e.getAsJsonObject(), "type"))) rows.add(e);
        }
        rows.sort((x, y) -> Long.compare(Long.parseLong(str(y.getAsJsonObject(), "storemsg_addtime")), Long.parseLong(str(x.getAsJsonObject(), "storemsg_addtime"))));
        return ok("", page(new JsonObject(), "msg_list", rows, r, 10));
    }

    /**
     * A promotion kind's list, newest first, filtered by its state and name fields (the state also sent as "state"; "", "all" and the kind's own value mean any state).
     * A shop with no promotion records gets them made empty: empty lists and no quota.
     */
    JsonObject promotionList(String[] kind, ShopServer.Req r, JsonObject a) {
        if (!a.has("promotions")) a.add("promotions", new JsonObject());
        JsonObject all = a.getAsJsonObject("promotions");
        if (!all.has(kind[1])) all.add(kind[1], new JsonObject());
        JsonObject promo = all.getAsJsonObject(kind[1]);
        String state = r.get(kind[4], "state"), name = r.get(kind[6]);
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : Routes.list(promo, "list")) {
            JsonObject o = e.getAsJsonObject();
            boolean anyState = state.isEmpty() || state.equals(kind[8]) || state.equals("all");
            if ((anyState || state.equals(str(o, kind[5]))) && str(o, kind[7]).contains(name)) rows.add(0, o);
        }
        JsonObject res = new JsonObject();
        res.add("isPlatformStore", all.get("isPlatformStore"));
        res.add("combo_price", all.get("combo_price"));
        res.add(kind[3], promo.has("quota") ? promo.get("quota") : JsonNull.INSTANCE);
        for (Map.Entry<String, JsonElement> e : promo.entrySet()) if (!e.getKey().equals("list") && !e.getKey().equals("quota")) res.add(e.getKey(), e.getValue());
        return ok("", page(res, kind[2], rows, r, 10));
    }
}
