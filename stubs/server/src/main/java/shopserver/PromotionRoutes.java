// Stand-in for the app's shop server, which can't be had: the paths of promotion packages, flash sales, limited-time discounts, bargains, 满即送, group-buys, vouchers, bundles
// (the activities under the account's "promotions"; goods to pick, discount goods, bargain orders and logs, group-buy groups and voucher choices in the "promotions" section of seed.json).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

final class PromotionRoutes extends Routes {
    /** Package purchase: path, kind, quantity field, quota key prefix. */
    private static final String[][] QUOTAS = {
            {"sellergroupbuy/groupbuy_quota_add_save", "groupbuy", "groupbuy_quota_quantity", "groupbuyquota"},
            {"seller_xianshi/xianshi_quota_add_save", "xianshi", "xianshi_quota_quantity", "xianshiquota"},
            {"Seller_bargain/bargain_quota_add_save", "bargain", "bargain_quota_quantity", "bargainquota"},
            {"seller_mansong/mansong_quota_add_save", "mansong", "mansong_quota_quantity", "mansongquota"},
            {"Seller_pintuan/pintuan_quota_add_save", "pintuan", "pintuan_quota_quantity", "pintuanquota"},
            {"Sellervoucher/quotaadd", "voucher", "quota_quantity", "voucherquota"},
            {"Seller_bundling/bundling_quota_add", "bundling", "bundling_quota_quantity", "blquota"},
    };
    private static final long MONTH = 30L * 24 * 3600;

    PromotionRoutes(ShopServer server, ShopState state) {
        super(server, state);
        for (String[] q : QUOTAS) guard(q[0], (r, a) -> buyQuota(q, r, a));
        for (String p : new String[]{"sellergroupbuy/search_goods", "seller_xianshi/goods_select", "Seller_bargain/search_goods",
                "Seller_mansong/search_goods", "Seller_pintuan/search_goods", "Seller_bundling/bundling_add_goods"}) guard(p, this::searchGoods);
        guard("sellergroupbuy/groupbuy_goods_info", this::goodsInfo);
        guard("Seller_pintuan/pintuan_goods_info", this::goodsInfo);
        guard("sellergroupbuy/image_upload", this::imageUpload);
        guard("sellergroupbuy/groupbuy_save", this::groupbuySave);
        guard("seller_xianshi/xianshi_save", (r, a) -> xianshiSave(r, a, null));
        guard("seller_xianshi/xianshi_edit_save", (r, a) -> xianshiSave(r, a, r.get("xianshi_id")));
        guard("seller_xianshi/xianshi_edit", (r, a) -> detail(a, "xianshi", "xianshi_id", r.get("xianshi_id"), "xianshi_info"));
        guard("seller_xianshi/xianshi_del", this::xianshiDel);
        guard("seller_xianshi/xianshi_manage", this::xianshiManage);
        guard("seller_xianshi/xianshi_goods_add", this::xianshiGoodsAdd);
        guard("seller_xianshi/xianshi_goods_price_edit", this::xianshiGoodsPrice);
        guard("seller_xianshi/xianshi_goods_delete", (r, a) -> remove(mine("xianshi_goods"), "xianshigoods_id", r.get("xianshigoods_id"))
                ? ok("删除成功", null) : fail("商品不存在"));
        guard("Seller_bargain/bargain_add", this::bargainSave);
        guard("Seller_bargain/bargain_edit", (r, a) -> r.get("bargain_name").isEmpty()
                ? detail(a, "bargain", "bargain_id", r.get("bargain_id"), "bargain_info") : bargainSave(r, a));
        guard("Seller_bargain/bargain_end", this::bargainEnd);
        guard("Seller_bargain/bargain_order", (r, a) -> rowsOf(r, a, "bargain_orders", "bargain_id", "bargainorder_state", "0", "pbargainorder_list"));
        guard("Seller_bargain/bargain_log", (r, a) -> rowsOf(r, a, "bargain_logs", "bargainorder_id", "", "", "pbargainlog_list"));
        guard("seller_mansong/mansong_save", this::mansongSave);
        guard("seller_mansong/mansong_detail", (r, a) -> detail(a, "mansong", "mansong_id", r.get("mansong_id"), "mansong_info"));
        guard("seller_mansong/mansong_del", (r, a) -> remove(acts(a, "mansong"), "mansong_id", r.get("mansong_id"))
                ? ok("删除成功", null) : fail("活动不存在"));
        guard("Seller_pintuan/pintuan_add", this::pintuanSave);
        guard("Seller_pintuan/pintuan_edit", (r, a) -> r.get("pintuan_name").isEmpty()
                ? detail(a, "pintuan", "pintuan_id", r.get("pintuan_id"), "pintuan_info") : pintuanSave(r, a));
        guard("Seller_pintuan/pintuan_end", this::pintuanEnd);
        guard("Seller_pintuan/pintuan_manage", (r, a) -> rowsOf(r, a, "pintuan_groups", "pintuan_id", "pintuangroup_state", "", "pintuangroup_list"));
        guard("Sellervoucher/templateadd_info", (r, a) -> ok("", section("promotions").get("voucher_options")));
        guard("Sellervoucher/templateedit_info", this::voucherInfo);
        guard("Sellervoucher/templateadd", this::voucherSave);
        guard("Sellervoucher/templateedit", this::voucherSave);
        guard("Sellervoucher/templatedel", this::voucherDel);
        guard("Seller_bundling/bundling_add", (r, a) -> r.get("bundling_name").isEmpty() ? bundlingInfo(r, a) : bundlingSave(r, a));
        guard("Seller_bundling/drop_bundling", (r, a) -> remove(acts(a, "bundling"), "bl_id", r.get("bundling_id"))
                ? ok("删除成功", null) : fail("活动不存在"));
    }

    // ---- helpers ----

    /** The activities of one kind under the account. */
    private static JsonArray acts(JsonObject a, String kind) {
        return a.getAsJsonObject("promotions").getAsJsonObject(kind).getAsJsonArray("list");
    }

    /** Copies the kind's package onto a new activity: its holder, shop and package id (kind + "quota_id"). */
    private static void fromQuota(JsonObject a, String kind, JsonObject o) {
        JsonObject quota = a.getAsJsonObject("promotions").getAsJsonObject(kind).getAsJsonObject("quota");
        for (String f : new String[]{"member_id", "member_name", "store_id", "store_name", kind + "quota_id"}) o.add(f, quota.get(f));
    }

    /** Records of this area's section (goods to pick, discount goods, bargain orders ...). */
    private JsonArray mine(String key) {
        return list(section("promotions"), key);
    }

    /** The shop's goods item with that goods_id or goods_commonid, or null. */
    private JsonObject goods(JsonObject a, String id) {
        for (JsonObject g : rows(mine("goods"), g -> str(g, "store_id").equals(storeId(a))))
            if (!id.isEmpty() && (id.equals(str(g, "goods_id")) || id.equals(str(g, "goods_commonid")))) return g;
        return null;
    }

    /** "yyyy-MM-dd HH:mm" or "yyyy-MM-dd" in seconds, or -1. */
    private static long seconds(String text) {
        for (String f : new String[]{"yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat p = new SimpleDateFormat(f);
                p.setLenient(false);
                return p.parse(text).getTime() / 1000;
            } catch (ParseException ignored) {
                // the next pattern
            }
        }
        return -1;
    }

    /** start_time and end_time as seconds, or null when either is missing or the end is not after the start. */
    private static long[] times(ShopServer.Req r) {
        long start = seconds(r.get("start_time")), end = seconds(r.get("end_time"));
        return start < 0 || end <= start ? null : new long[]{start, end};
    }

    private static BigDecimal money(String text) {
        try {
            BigDecimal m = new BigDecimal(text);
            return m.signum() > 0 ? m.setScale(2, RoundingMode.HALF_UP) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The record of a kind with that id, under key. */
    private JsonObject detail(JsonObject a, String kind, String idKey, String id, String key) {
        JsonObject o = find(acts(a, kind), idKey, id);
        return o == null ? fail("活动不存在") : ok("", one(key, o));
    }

    /** A page of this area's records of the shop that belong to the parent sent (by parentKey), filtered by the state sent ("" and any mean all). */
    private JsonObject rowsOf(ShopServer.Req r, JsonObject a, String key, String parentKey, String stateKey, String any, String listKey) {
        String parent = r.get(parentKey), st = stateKey.isEmpty() ? "" : r.get(stateKey);
        List<JsonObject> out = rows(mine(key), o -> str(o, "store_id").equals(storeId(a)) && str(o, parentKey).equals(parent)
                && (st.isEmpty() || st.equals(any) || st.equals(str(o, stateKey))));
        return ok("", page(new JsonObject(), listKey, out, r, 15));
    }

    /** Adds the package months bought to the kind's quota (from its end, or from now when it has run out). */
    private JsonObject buyQuota(String[] q, ShopServer.Req r, JsonObject a) {
        int months = count(r.get(q[2]));
        if (months <= 0) return fail("请输入正确的购买数量");
        JsonObject promo = a.getAsJsonObject("promotions").getAsJsonObject(q[1]);
        long now = Long.parseLong(now());
        JsonObject quota = promo.has("quota") && promo.get("quota").isJsonObject() ? promo.getAsJsonObject("quota") : null;
        if (quota == null || quota.get(q[3] + "_endtime").getAsLong() < now) {
            quota = new JsonObject();
            quota.addProperty(q[3] + "_id", 1);
            quota.addProperty(q[3] + "_starttime", now);
            quota.addProperty(q[3] + "_endtime", now);
            promo.add("quota", quota);
        }
        quota.addProperty(q[3] + "_endtime", quota.get(q[3] + "_endtime").getAsLong() + months * MONTH);
        return ok("购买成功，套餐有效期至" + time(str(quota, q[3] + "_endtime")), null);
    }

    /** A page of the shop's goods whose name holds the goods_name or keyword sent ("0" means none). */
    private JsonObject searchGoods(ShopServer.Req r, JsonObject a) {
        String name = r.get("goods_name", "keyword");
        String word = name.equals("0") ? "" : name;
        List<JsonObject> out = rows(mine("goods"), g -> str(g, "store_id").equals(storeId(a)) && str(g, "goods_name").contains(word));
        return ok("", page(new JsonObject(), "goods_list", out, r, 10));
    }

    private JsonObject goodsInfo(ShopServer.Req r, JsonObject a) {
        JsonObject g = goods(a, r.get("goods_commonid"));
        return g == null ? fail("商品不存在") : ok("", g);
    }

    private JsonObject imageUpload(ShopServer.Req r, JsonObject a) {
        String url = r.get("groupbuy_image");
        if (url.isEmpty()) return fail("请选择图片");
        JsonObject res = new JsonObject();
        res.addProperty("file_url", url);
        res.addProperty("origin_file_name", url.substring(url.lastIndexOf('/') + 1));
        return ok("上传成功", res);
    }

    // ---- flash sales ----

    private JsonObject groupbuySave(ShopServer.Req r, JsonObject a) {
        long[] t = times(r);
        JsonObject g = goods(a, r.get("groupbuy_goods_id"));
        BigDecimal price = money(r.get("groupbuy_price"));
        if (r.get("groupbuy_name").isEmpty()) return fail("请输入活动名称");
        if (t == null) return fail("请选择正确的活动时间");
        if (g == null) return fail("请选择商品");
        if (price == null || price.compareTo(new BigDecimal(str(g, "goods_price"))) >= 0) return fail("抢购价格必须低于商品价格");
        if (r.get("groupbuy_image").isEmpty()) return fail("请上传活动图片");
        JsonObject o = copy(r, new JsonObject(), "groupbuy_name", "groupbuy_goods_id", "groupbuy_image", "groupbuy_image1", "virtual_quantity",
                "groupbuy_upper_limit", "groupbuy_intro");
        o.addProperty("goods_name", str(g, "goods_name"));
        o.addProperty("groupbuy_price", price.toPlainString());
        o.addProperty("start_time", String.valueOf(t[0]));
        o.addProperty("end_time", String.valueOf(t[1]));
        o.addProperty("start_time_text", r.get("start_time"));
        o.addProperty("end_time_text", r.get("end_time"));
        o.addProperty("groupbuy_state", 10);
        o.addProperty("groupbuy_state_text", "审核中");
        o.addProperty("groupbuy_views", "0");
        o.addProperty("groupbuy_buy_quantity", "0");
        add(acts(a, "groupbuy"), "groupbuy_id", o);
        return ok("活动已提交，等待审核", null);
    }

    // ---- limited-time discounts ----

    private JsonObject xianshiSave(ShopServer.Req r, JsonObject a, String id) {
        JsonObject o = id == null ? new JsonObject() : find(acts(a, "xianshi"), "xianshi_id", id);
        long[] t = times(r);
        if (o == null) return fail("活动不存在");
        if (r.get("xianshi_name").isEmpty()) return fail("请输入活动名称");
        if (t == null) return fail("请选择正确的活动时间");
        int lower = r.get("lower_limit").isEmpty() ? 1 : count(r.get("lower_limit"));
        if (lower < 1) return fail("请输入购买下限 1为不限制");
        for (String f : new String[]{"xianshi_name", "xianshi_title", "xianshi_explain"}) o.addProperty(f, r.get(f));
        o.addProperty("xianshi_starttime", String.valueOf(t[0]));
        o.addProperty("xianshi_end_time", String.valueOf(t[1]));
        o.addProperty("xianshi_lower_limit", String.valueOf(lower));
        if (id != null) return ok("保存成功", null);
        o.addProperty("xianshi_state", t[0] > Long.parseLong(now()) ? 1 : 2);
        add(acts(a, "xianshi"), "xianshi_id", o);
        return ok("添加成功", null);
    }

    private JsonObject xianshiDel(ShopServer.Req r, JsonObject a) {
        String id = r.get("xianshi_id");
        if (!remove(acts(a, "xianshi"), "xianshi_id", id)) return fail("活动不存在");
        for (JsonObject g : rows(mine("xianshi_goods"), g -> str(g, "xianshi_id").equals(id))) mine("xianshi_goods").remove(g);
        return ok("删除成功", null);
    }

    private JsonObject xianshiManage(ShopServer.Req r, JsonObject a) {
        JsonObject x = find(acts(a, "xianshi"), "xianshi_id", r.get("xianshi_id"));
        if (x == null) return fail("活动不存在");
        JsonArray goods = new JsonArray();
        for (JsonObject g : rows(mine("xianshi_goods"), g -> str(g, "xianshi_id").equals(str(x, "xianshi_id")))) goods.add(g);
        JsonObject res = one("xianshi_info", x);
        res.add("xianshi_goods_list", goods);
        return ok("", res);
    }

    /** Sets the discount price of a discount goods record, and its discount ("8.5折"); false if the price isn't below the goods price. */
    private static boolean discount(JsonObject xg, String text) {
        BigDecimal price = money(text), full = new BigDecimal(str(xg, "goods_price"));
        if (price == null || price.compareTo(full) >= 0) return false;
        xg.addProperty("xianshigoods_price", price.toPlainString());
        xg.addProperty("xianshi_discount", price.multiply(BigDecimal.TEN).divide(full, 1, RoundingMode.HALF_UP) + "折");
        return true;
    }

    private JsonObject xianshiGoodsAdd(ShopServer.Req r, JsonObject a) {
        JsonObject x = find(acts(a, "xianshi"), "xianshi_id", r.get("xianshi_id")), g = goods(a, r.get("goods_id"));
        if (x == null) return fail("活动不存在");
        if (g == null) return fail("请先选择商品");
        if (!rows(mine("xianshi_goods"), o -> str(o, "xianshi_id").equals(str(x, "xianshi_id")) && str(o, "goods_id").equals(str(g, "goods_id"))).isEmpty())
            return fail("该商品已参加本活动");
        JsonObject xg = new JsonObject();
        xg.addProperty("xianshi_id", str(x, "xianshi_id"));
        xg.addProperty("store_id", storeId(a));
        for (String f : new String[]{"goods_id", "goods_name", "goods_price"}) xg.addProperty(f, str(g, f));
        xg.addProperty("image_url", str(g, "image"));
        if (!discount(xg, r.get("xianshi_price"))) return fail("折扣价格须低于商品价格");
        add(mine("xianshi_goods"), "xianshigoods_id", xg);
        return ok("添加成功", null);
    }

    private JsonObject xianshiGoodsPrice(ShopServer.Req r, JsonObject a) {
        JsonObject xg = find(mine("xianshi_goods"), "xianshigoods_id", r.get("xianshigoods_id"));
        if (xg == null) return fail("商品不存在");
        return discount(xg, r.get("xianshi_price")) ? ok("修改成功", null) : fail("折扣价格须低于商品价格");
    }

    // ---- bargains ----

    private JsonObject bargainSave(ShopServer.Req r, JsonObject a) {
        String id = r.get("bargain_id");
        JsonObject o = id.isEmpty() ? new JsonObject() : find(acts(a, "bargain"), "bargain_id", id);
        long[] t = times(r);
        JsonObject g = goods(a, r.get("bargain_goods_id"));
        BigDecimal max = money(r.get("bargain_max")), floor = money(r.get("bargain_floorprice"));
        int hours = count(r.get("bargain_time")), total = count(r.get("bargain_total")), limit = count(r.get("bargain_limit"));
        if (o == null) return fail("活动不存在");
        if (!id.isEmpty() && num(o, "bargain_state") != 1) return fail("只有未开始的活动可以编辑");
        if (r.get("bargain_name").isEmpty()) return fail("请输入活动名称");
        if (t == null) return fail("请选择正确的活动时间");
        if (g == null) return fail("请选择砍价活动商品");
        if (hours <= 0 || total <= 0 || limit <= 0 || max == null) return fail("请填写正确的砍价设置");
        if (floor == null || floor.compareTo(new BigDecimal(str(g, "goods_price"))) >= 0) return fail("商品底价必须低于商品价格");
        o.addProperty("bargain_name", r.get("bargain_name"));
        o.addProperty("bargain_goods_id", num(g, "goods_commonid"));
        o.addProperty("bargain_goods_commonid", num(g, "goods_commonid"));
        o.addProperty("bargain_goods_name", str(g, "goods_name"));
        o.addProperty("bargain_goods_price", str(g, "goods_price"));
        o.addProperty("bargain_goods_image", str(g, "image"));
        o.addProperty("bargain_begintime", t[0]);
        o.addProperty("bargain_endtime", t[1]);
        o.addProperty("bargain_time", hours);
        o.addProperty("bargain_total", total);
        o.addProperty("bargain_limit", limit);
        o.addProperty("bargain_max", max.toPlainString());
        o.addProperty("bargain_floorprice", floor.toPlainString());
        o.addProperty("bargain_remark", r.get("bargain_remark"));
        if (!id.isEmpty()) return ok("保存成功", null);
        fromQuota(a, "bargain", o);
        o.addProperty("bargain_state", 1);
        o.addProperty("bargain_state_text", "未开始");
        o.addProperty("editable", true);
        add(acts(a, "bargain"), "bargain_id", o);
        return ok("添加成功", null);
    }

    private JsonObject bargainEnd(ShopServer.Req r, JsonObject a) {
        JsonObject o = find(acts(a, "bargain"), "bargain_id", r.get("bargain_id"));
        if (o == null) return fail("活动不存在");
        if (num(o, "bargain_state") != 1 && num(o, "bargain_state") != 2) return fail("活动已结束或已取消");
        o.addProperty("bargain_state", 0);
        o.addProperty("bargain_state_text", "已取消");
        o.addProperty("editable", false);
        return ok("活动已取消", null);
    }

    // ---- 满即送 ----

    private JsonObject mansongSave(ShopServer.Req r, JsonObject a) {
        long[] t = times(r);
        String[] rule = (r.get("mansong_rule") + ",,").split(",", -1);
        BigDecimal price = money(rule[0]), cut = money(rule[1]);
        if (r.get("mansong_name").isEmpty()) return fail("请输入活动名称");
        if (t == null) return fail("请选择正确的活动时间");
        if (goods(a, rule[2]) == null) return fail("请选择活动礼品");
        if (price == null || cut == null || cut.compareTo(price) >= 0) return fail("立减金额必须小于单笔订单满金额");
        JsonObject o = copy(r, new JsonObject(), "mansong_name", "mansong_rule", "remark");
        o.addProperty("mansong_starttime", String.valueOf(t[0]));
        o.addProperty("mansong_endtime", String.valueOf(t[1]));
        o.addProperty("mansong_state", "1");
        o.addProperty("mansong_state_text", "正常");
        add(acts(a, "mansong"), "mansong_id", o);
        return ok("添加成功", null);
    }

    // ---- group-buys ----

    private JsonObject pintuanSave(ShopServer.Req r, JsonObject a) {
        String id = r.get("pintuan_id");
        JsonObject o = id.isEmpty() ? new JsonObject() : find(acts(a, "pintuan"), "pintuan_id", id);
        long[] t = times(r);
        JsonObject g = goods(a, r.get("pintuan_goods_id"));
        BigDecimal zhe = money(r.get("pintuan_zhe"));
        int people = count(r.get("pintuan_limit_number")), hours = count(r.get("pintuan_limit_hour")), limit = count(r.get("pintuan_limit_quantity"));
        if (o == null) return fail("活动不存在");
        if (!id.isEmpty() && num(o, "pintuan_state") != 1) return fail("活动已结束，不能编辑");
        if (r.get("pintuan_name").isEmpty()) return fail("请输入活动名称");
        if (t == null) return fail("请选择正确的活动时间");
        if (g == null) return fail("请选择活动商品");
        if (zhe == null || zhe.compareTo(BigDecimal.TEN) >= 0) return fail("成团折扣须在 0 到 10 之间");
        if (people < 2 || hours <= 0 || limit <= 0) return fail("成团人数至少 2 人，时限和购买限制须大于 0");
        o.addProperty("pintuan_name", r.get("pintuan_name"));
        o.addProperty("pintuan_goods_id", num(g, "goods_commonid"));
        o.addProperty("pintuan_goods_commonid", num(g, "goods_commonid"));
        o.addProperty("pintuan_goods_name", str(g, "goods_name"));
        o.addProperty("pintuan_goods_price", str(g, "goods_price"));
        o.addProperty("pintuan_image", str(g, "image"));
        o.addProperty("pintuan_starttime", t[0]);
        o.addProperty("pintuan_end_time", t[1]);
        o.addProperty("pintuan_zhe", zhe.stripTrailingZeros().toPlainString());
        o.addProperty("pintuan_limit_number", people);
        o.addProperty("pintuan_limit_hour", String.valueOf(hours));
        o.addProperty("pintuan_limit_quantity", String.valueOf(limit));
        if (!id.isEmpty()) return ok("保存成功", null);
        fromQuota(a, "pintuan", o);
        o.addProperty("pintuan_is_virtual", 0);
        o.addProperty("pintuan_count", "0");
        o.addProperty("pintuan_ok_count", "0");
        o.addProperty("pintuan_state", 1);
        o.addProperty("pintuan_state_text", "正常");
        o.addProperty("editable", true);
        add(acts(a, "pintuan"), "pintuan_id", o);
        return ok("添加成功", null);
    }

    private JsonObject pintuanEnd(ShopServer.Req r, JsonObject a) {
        JsonObject o = find(acts(a, "pintuan"), "pintuan_id", r.get("pintuan_id"));
        if (o == null) return fail("活动不存在");
        if (num(o, "pintuan_state") != 1) return fail("活动已结束");
        o.addProperty("pintuan_state", 0);
        o.addProperty("pintuan_state_text", "已结束");
        o.addProperty("editable", false);
        return ok("活动已结束", null);
    }

    // ---- vouchers ----

    private JsonObject voucherInfo(ShopServer.Req r, JsonObject a) {
        JsonObject v = find(acts(a, "voucher"), "vouchertemplate_id", r.get("tid"));
        if (v == null) return fail("优惠券不存在");
        JsonObject t = new JsonObject();
        for (String f : new String[]{"desc", "eachlimit", "enddate", "limit", "price", "sc_id", "sc_name", "title", "total"})
            t.addProperty("vouchertemplate_" + f, str(v, "vouchertemplate_" + f));
        return ok("", one("t_info", t));
    }

    private JsonObject voucherSave(ShopServer.Req r, JsonObject a) {
        String id = r.get("tid");
        JsonObject v = id.isEmpty() ? new JsonObject() : find(acts(a, "voucher"), "vouchertemplate_id", id);
        long end = seconds(r.get("txt_template_enddate"));
        int total = count(r.get("txt_template_total")), each = count(r.get("eachlimit"));
        BigDecimal limit = money(r.get("txt_template_limit"));
        String price = r.get("select_template_price");
        boolean priced = false;
        for (JsonElement p : section("promotions").getAsJsonObject("voucher_options").getAsJsonArray("pricelist"))
            priced |= price.equals(str(p.getAsJsonObject(), "voucherprice"));
        if (v == null) return fail("优惠券不存在");
        if (!id.isEmpty() && (num(v, "vouchertemplate_state") != 1 || num(v, "vouchertemplate_giveout") > 0)) return fail("不能编辑失效或已发放的优惠券");
        if (r.get("txt_template_title").isEmpty()) return fail("请输入优惠券名称");
        if (end <= Long.parseLong(now())) return fail("请选择今天以后的有效期");
        if (total <= 0) return fail("请选择优惠券总数");
        if (!priced) return fail("请选择面额");
        if (limit == null || limit.compareTo(new BigDecimal(price)) <= 0) return fail("订单限额必须大于面额");
        if (each < 0 || each > total) return fail("请选择每人限领张数");
        v.addProperty("vouchertemplate_title", r.get("txt_template_title"));
        v.addProperty("vouchertemplate_desc", r.get("txt_template_describe"));
        v.addProperty("vouchertemplate_enddate", end);
        v.addProperty("vouchertemplate_price", Integer.parseInt(price));
        v.addProperty("vouchertemplate_limit", limit.toPlainString());
        v.addProperty("vouchertemplate_total", total);
        v.addProperty("vouchertemplate_eachlimit", each);
        JsonObject category = find(section("promotions").getAsJsonObject("voucher_options").getAsJsonArray("store_class"), "storeclass_id", r.get("storeclass_id"));
        v.addProperty("vouchertemplate_sc_id", category == null ? 0 : num(category, "storeclass_id"));
        v.addProperty("vouchertemplate_sc_name", category == null ? "" : str(category, "storeclass_name"));
        if (!id.isEmpty()) return ok("编辑成功", null);
        JsonObject store = a.getAsJsonObject("store");
        long now = Long.parseLong(now());
        v.addProperty("vouchertemplate_startdate", now);
        v.addProperty("vouchertemplate_adddate", now);
        v.addProperty("vouchertemplate_store_id", num(store, "store_id"));
        v.addProperty("vouchertemplate_storename", str(store, "store_name"));
        v.addProperty("vouchertemplate_creator_id", num(a, "member_id"));
        v.addProperty("vouchertemplate_state", 1);
        for (String f : new String[]{"giveout", "used", "points", "recommend"}) v.addProperty("vouchertemplate_" + f, 0);
        v.addProperty("vouchertemplate_quotaid", 1);
        v.addProperty("vouchertemplate_customimg", "");
        v.addProperty("vouchertemplate_gettype", 1);
        add(acts(a, "voucher"), "vouchertemplate_id", v);
        return ok("添加成功", null);
    }

    private JsonObject voucherDel(ShopServer.Req r, JsonObject a) {
        JsonObject v = find(acts(a, "voucher"), "vouchertemplate_id", r.get("tid"));
        if (v == null) return fail("优惠券不存在");
        if (num(v, "vouchertemplate_giveout") > 0) return fail("已发放的优惠券不能删除");
        acts(a, "voucher").remove(v);
        return ok("删除成功", null);
    }

    // ---- bundles ----

    private JsonObject bundlingInfo(ShopServer.Req r, JsonObject a) {
        JsonObject b = find(acts(a, "bundling"), "bl_id", r.get("bundling_id"));
        if (b == null) return fail("活动不存在");
        JsonObject info = new JsonObject();
        for (String f : new String[]{"bl_name", "bl_discount_price", "bl_freight", "bl_freight_choose"}) info.addProperty(f, str(b, f));
        info.addProperty("bl_state", num(b, "bl_state"));
        JsonArray prices = new JsonArray();
        for (JsonElement g : b.getAsJsonArray("goods")) prices.add(one("goods_price", g.getAsJsonObject().get("goods_price")));
        JsonObject res = one("bundling_info", info);
        res.add("b_goods_list", b.get("goods"));
        res.add("goods_list", prices);
        return ok("", res);
    }

    private JsonObject bundlingSave(ShopServer.Req r, JsonObject a) {
        String id = r.get("bundling_id");
        JsonObject b = id.isEmpty() ? new JsonObject() : find(acts(a, "bundling"), "bl_id", id);
        if (b == null) return fail("活动不存在");
        JsonArray picked;
        try {
            picked = new JsonParser().parse(r.get("goods")).getAsJsonArray();
        } catch (RuntimeException e) {
            picked = new JsonArray();
        }
        if (picked.size() == 0) return fail("请选择优惠商品");
        if (picked.size() > 3) return fail("每次最多只能添加三个商品哦");
        JsonArray goods = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : picked) {
            JsonObject p = e.getAsJsonObject(), g = goods(a, str(p, "gid"));
            BigDecimal price = money(str(p, "price"));
            if (g == null) return fail("请选择优惠商品");
            if (price == null) return fail("请输入" + str(g, "goods_name") + "的优惠价格");
            JsonObject bg = new JsonObject();
            bg.addProperty("blgoods_id", String.valueOf(goods.size() + 1));
            for (String f : new String[]{"goods_id", "goods_name", "goods_price"}) bg.addProperty(f, str(g, f));
            bg.addProperty("blgoods_price", price.toPlainString());
            bg.addProperty("image", str(g, "image"));
            bg.addProperty("blgoods_appoint", str(p, "appoint").isEmpty() ? "1" : str(p, "appoint"));
            goods.add(bg);
            sum = sum.add(price);
        }
        String choose = r.get("bundling_freight_choose").equals("0") ? "0" : "1";
        BigDecimal freight = money(r.get("bundling_freight"));
        if (choose.equals("0") && freight == null) return fail("请输入运费");
        if (r.get("bundling_name").isEmpty()) return fail("请输入活动名称");
        b.addProperty("bl_name", r.get("bundling_name"));
        b.addProperty("bl_discount_price", sum.toPlainString());
        b.addProperty("bl_freight", choose.equals("0") ? freight.toPlainString() : "0.00");
        b.addProperty("bl_freight_choose", choose);
        b.addProperty("bl_state", r.get("state").equals("0") ? "0" : "1");
        b.addProperty("count", String.valueOf(goods.size()));
        b.add("goods", goods);
        if (!id.isEmpty()) return ok("保存成功", null);
        add(acts(a, "bundling"), "bl_id", b);
        return ok("添加成功", null);
    }
}
