// Stand-in for the app's shop server, which can't be had: the paths of publishing goods, classes, specs, brands, detail and images, the product manager, business categories
// (records in the "goods" section of seed.json; business-category applications go to the "bind_class" list of the "money" section, which Sellerstore/get_bind_class lists).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class GoodsRoutes extends Routes {
    GoodsRoutes(ShopServer server, ShopState state) {
        super(server, state);
        guard("Sellergoodsadd/ajax_goods_class", (r, a) -> ok("", array(rows(list(g(), "classes"), c -> str(c, "gc_parent_id").equals(r.num(0, "gc_id") + "")))));
        guard("Sellergoodsadd/add_step_two", this::stepTwo);
        guard("Sellergoodsadd/getSpecAttr", this::specAttr);
        guard("Sellergoodsadd/ajax_add_spec", this::addSpecValue);
        guard("Sellergoodsadd/image_upload", this::upload);
        guard("Sellergoodsadd/image_upload.html", this::upload);
        guard("Sellergoodsadd/save_goods", (r, a) -> save(r, a, null));
        guard("Sellergoodsadd/edit_goods", (r, a) -> mine(r, a) == null ? fail("商品不存在") : save(r, a, mine(r, a)));
        guard("Sellergoodsadd/save_image", this::saveImage);
        guard("Sellergoodsadd/add_step_three", this::stepThree);
        guard("Sellergoodsadd/goodsInfo", this::goodsInfo);
        guard("Sellergoods/goods_list", this::goodsList);
        guard("Sellergoods/goods_show", (r, a) -> show(r, a, "1", "上架成功"));
        guard("Sellergoods/goods_unshow", (r, a) -> show(r, a, "0", "下架成功"));
        guard("Sellergoods/drop_goods", (r, a) -> mine(r, a) != null && list(g(), "goods").remove(mine(r, a)) ? ok("删除成功", null) : fail("商品不存在"));
        guard("Sellerstore/get_goodsclass", (r, a) -> ok("", one("list", tree("0"))));
        guard("Sellerstore/bind_class_save", this::bindClass);
        // store.activity.SelectProductActivity asks the API root itself (GET cat_id, brand_id, q, p) and reads code 200 and data
        guard("", this::pickGoods);
    }

    private JsonObject g() {
        return section("goods");
    }

    /** A form field that holds a JSON array, or an empty array when it holds none. */
    private static JsonArray json(String text) {
        try {
            JsonElement e = new JsonParser().parse(text);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private static List<String> csv(String text) {
        List<String> out = new ArrayList<>();
        for (String s : text.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    private static JsonArray strings(List<String> list) {
        JsonArray out = new JsonArray();
        for (String s : list) out.add(s);
        return out;
    }

    // ---- classes, specs, brands ----

    private JsonObject cls(String id) {
        return find(list(g(), "classes"), "gc_id", id);
    }

    /** The class and its parents, top level first. */
    private List<JsonObject> path(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x = c; x != null; x = cls(str(x, "gc_parent_id"))) out.add(0, x);
        return out;
    }

    private JsonArray tree(String parent) {
        JsonArray out = new JsonArray();
        for (JsonObject c : rows(list(g(), "classes"), c -> str(c, "gc_parent_id").equals(parent))) {
            JsonObject node = one("gc_id", c.get("gc_id"));
            node.add("gc_name", c.get("gc_name"));
            node.add("child", tree(str(c, "gc_id")));
            out.add(node);
        }
        return out;
    }

    /** The spec's values for a class; with a label first (the newer spec screen shows its first value as the row's label and never selects it). */
    private JsonArray specValues(JsonObject sp, String gcId, boolean label) {
        JsonArray out = new JsonArray();
        if (label) {
            JsonObject l = one("spvalue_id", "0");
            l.addProperty("spvalue_name", str(sp, "sp_name"));
            out.add(l);
        }
        for (JsonObject v : rows(list(g(), "spec_values"), v -> str(v, "sp_id").equals(str(sp, "sp_id")) && str(v, "gc_id").equals(gcId))) {
            JsonObject o = one("spvalue_id", v.get("spvalue_id"));
            o.add("spvalue_name", v.get("spvalue_name"));
            out.add(o);
        }
        return out;
    }

    private JsonObject goodsClass(JsonObject c) {
        List<JsonObject> p = path(c);
        JsonObject o = one("gc_id", c.get("gc_id"));
        o.add("type_id", c.get("type_id"));
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < p.size(); i++) {
            o.add("gc_id_" + (i + 1), p.get(i).get("gc_id"));
            names.append(i == 0 ? "" : ",").append(str(p.get(i), "gc_name"));
        }
        o.addProperty("gctag_name", "分类");
        o.addProperty("gctag_value", names.toString());
        return o;
    }

    private JsonObject stepTwo(ShopServer.Req r, JsonObject a) {
        JsonObject c = cls(r.get("class_id"));
        if (c == null) return fail("请先选择商品分类");
        JsonObject res = one("goods_class", goodsClass(c));
        JsonArray specs = new JsonArray();
        for (JsonObject sp : rows(list(g(), "specs"))) {
            JsonObject o = sp.deepCopy();
            o.add("value", specValues(sp, str(c, "gc_id"), false));
            specs.add(o);
        }
        res.add("spec_list", specs);
        List<String> ids = new ArrayList<>();
        for (JsonObject x : path(c)) ids.add(str(x, "gc_id"));
        res.add("brand_list", array(rows(list(g(), "brands"), b -> ids.contains(str(b, "gc_id")))));
        res.add("store_goods_class", new JsonArray());
        res.add("hour_array", new JsonArray());
        res.add("minute_array", new JsonArray());
        return ok("", res);
    }

    /** spec_list and attr_list as objects keyed by sp_id and attr_id. */
    private JsonObject specAttr(ShopServer.Req r, JsonObject a) {
        JsonObject c = cls(r.get("gc_id"));
        if (c == null) return fail("请先选择商品分类");
        JsonObject specs = new JsonObject(), attrs = new JsonObject();
        for (JsonObject sp : rows(list(g(), "specs"))) {
            JsonObject o = sp.deepCopy();
            o.add("name", sp.get("sp_name"));
            o.add("value", specValues(sp, str(c, "gc_id"), true));
            specs.add(str(sp, "sp_id"), o);
        }
        for (JsonObject at : rows(list(g(), "attrs"), x -> str(x, "type_id").equals(str(c, "type_id")))) attrs.add(str(at, "attr_id"), at);
        JsonObject res = one("spec_list", specs);
        res.add("attr_list", attrs);
        return ok("", res);
    }

    private JsonObject addSpecValue(ShopServer.Req r, JsonObject a) {
        String name = r.get("name");
        if (name.isEmpty()) return fail("请输入规格");
        if (cls(r.get("gc_id")) == null) return fail("请先选择商品分类");
        if (find(list(g(), "specs"), "sp_id", r.get("sp_id")) == null) return fail("规格不存在");
        JsonArray values = list(g(), "spec_values");
        for (JsonObject v : rows(values)) {
            if (str(v, "sp_id").equals(r.get("sp_id")) && str(v, "gc_id").equals(r.get("gc_id")) && str(v, "spvalue_name").equals(name)) return fail("该规格值已存在");
        }
        JsonObject v = one("sp_id", r.get("sp_id"));
        v.addProperty("gc_id", r.get("gc_id"));
        v.addProperty("spvalue_name", name);
        return ok("添加成功", one("value_id", add(values, "spvalue_id", v).get("spvalue_id")));
    }

    private JsonObject upload(ShopServer.Req r, JsonObject a) {
        String file = r.get("goods_image", "file");
        if (!file.startsWith("http")) return fail("请选择要上传的图片");
        JsonObject res = one("name", file);
        res.addProperty("thumb_name", file);
        return ok("上传成功", res);
    }

    // ---- goods ----

    /** The signed-in store's goods record named by commonid, or null. */
    private JsonObject mine(ShopServer.Req r, JsonObject a) {
        JsonObject o = find(list(g(), "goods"), "goods_commonid", r.get("commonid"));
        return o != null && str(o, "store_id").equals(str(a.getAsJsonObject("store"), "store_id")) ? o : null;
    }

    private static String storage(JsonObject o) {
        if (list(o, "skus").size() == 0) return str(o, "goods_storage");
        int sum = 0;
        for (JsonObject s : rows(list(o, "skus"))) sum += str(s, "goods_storage").isEmpty() ? 0 : Integer.parseInt(str(s, "goods_storage"));
        return String.valueOf(sum);
    }

    /** Publishes (goods null) or edits a product: the main form sends g_* fields, the newer form goods_* fields. */
    private JsonObject save(ShopServer.Req r, JsonObject a, JsonObject goods) {
        boolean main = !r.get("g_name").isEmpty();
        String state = main ? (r.get("starttime").equals("0") ? "0" : "1") : r.get("goods_state");
        boolean draft = state.equals("20");
        String name = r.get("goods_name", "g_name"), price = r.get("goods_price", "g_price");
        JsonObject c = cls(r.get("cate_id"));
        List<String> images = main ? csv(r.get("image_path")) : csv(r.get("goods_image"));
        if (name.isEmpty()) return fail("请输入商品名称");
        if (c == null) return fail("请选择商品分类");
        if (!draft && price.isEmpty()) return fail("请输入商品价格");
        if (!draft && images.isEmpty()) return fail("请上传商品图片");
        JsonObject o = goods != null ? goods : new JsonObject();
        o.addProperty("store_id", str(a.getAsJsonObject("store"), "store_id"));
        o.addProperty("goods_name", name);
        o.addProperty("goods_advword", r.get("goods_advword", "g_jingle"));
        o.addProperty("gc_id", str(c, "gc_id"));
        o.addProperty("type_id", str(c, "type_id"));
        copy(r, o, "b_id", "b_name");
        o.addProperty("goods_price", price);
        o.addProperty("goods_marketprice", r.get("goods_marketprice", "g_marketprice"));
        o.addProperty("goods_costprice", r.get("goods_costprice", "g_costprice"));
        o.addProperty("goods_discount", r.get("goods_discount", "g_discount").replace("%", ""));
        o.addProperty("goods_freight", r.get("freight", "g_freight"));
        o.addProperty("goods_state", state);
        o.addProperty("goods_verify", "1");
        o.add("images", strings(images));
        o.addProperty("goods_image", images.isEmpty() ? "" : images.get(0));
        o.addProperty("goods_bigimage", r.get("goods_bigimage"));
        List<String> body = csv(r.get("goods_body"));
        if (main) {
            body.clear();
            for (JsonElement e : json(r.get("m_body"))) body.add(str(e.getAsJsonObject(), "value"));
        }
        o.add("goods_body", strings(body));
        JsonArray skus = new JsonArray(), attrs = new JsonArray();
        int next = nextSkuId();
        for (JsonElement e : json(r.get("spec"))) {
            JsonObject s = e.getAsJsonObject(), sku = one("goods_id", str(s, "goods_id").isEmpty() ? String.valueOf(next++) : str(s, "goods_id"));
            StringBuilder sp = new StringBuilder(s.has("sp_value") && s.get("sp_value").isJsonPrimitive() ? str(s, "sp_value") : "");
            if (s.has("sp_value") && s.get("sp_value").isJsonArray()) for (JsonElement v : s.getAsJsonArray("sp_value")) {
                sp.append(sp.length() == 0 ? "" : ",").append(str(v.getAsJsonObject(), "sp_value_id")).append("|").append(str(v.getAsJsonObject(), "sp_value_name"));
            }
            sku.addProperty("sp_value", sp.toString());
            sku.addProperty("goods_price", str(s, "price"));
            sku.addProperty("goods_marketprice", str(s, "marketprice"));
            sku.addProperty("goods_storage", str(s, "stock"));
            sku.addProperty("goods_spec_images", str(s, "spec_images"));
            skus.add(sku);
        }
        o.add("skus", skus);
        for (JsonElement e : json(r.get("attr"))) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            String[] k = en.getKey().split("\\|"), v = en.getValue().getAsString().split("\\|");
            JsonObject at = one("attr_id", k[0]);
            at.addProperty("attrvalue_id", v[0]);
            at.addProperty("attrvalue_name", v.length > 1 ? v[1] : "");
            attrs.add(at);
        }
        o.add("attr", attrs);
        o.addProperty("goods_storage", main || skus.size() == 0 ? r.get("g_storage") : storage(o));
        if (goods != null) return ok("编辑成功", one("commonid", o.get("goods_commonid")));
        o.addProperty("goods_addtime", now());
        return ok("发布成功", one("commonid", add(list(g(), "goods"), "goods_commonid", o).get("goods_commonid")));
    }

    private int nextSkuId() {
        int max = 200;
        for (JsonObject o : rows(list(g(), "goods"))) for (JsonObject s : rows(list(o, "skus"))) max = Math.max(max, Integer.parseInt(str(s, "goods_id")));
        return max + 1;
    }

    /** img: [{id, value: [{id, value: {name, defaultX, sort}}]}]; the default image becomes the goods image. */
    private JsonObject saveImage(ShopServer.Req r, JsonObject a) {
        JsonObject o = mine(r, a);
        if (o == null) return fail("商品不存在");
        List<String> names = new ArrayList<>();
        String first = "";
        for (JsonElement group : json(r.get("img"))) for (JsonElement e : list(group.getAsJsonObject(), "value")) {
            JsonObject v = e.getAsJsonObject().getAsJsonObject("value");
            if (str(v, "name").isEmpty()) continue;
            names.add(str(v, "name"));
            if (str(v, "defaultX").equals("1") || str(v, "default").equals("1")) first = str(v, "name");
        }
        if (names.isEmpty()) return fail("请上传商品图片");
        o.add("images", strings(names));
        o.addProperty("goods_image", first.isEmpty() ? names.get(0) : first);
        return ok("保存成功", null);
    }

    private JsonObject stepThree(ShopServer.Req r, JsonObject a) {
        JsonObject o = mine(r, a);
        if (o == null) return fail("商品不存在");
        JsonArray group = new JsonArray();
        for (JsonElement e : list(o, "images")) {
            JsonObject img = one("goodsimage_url", e);
            img.add("goodsimage_url_path", e);
            img.addProperty("goodsimage_isdefault", e.getAsString().equals(str(o, "goods_image")) ? 1 : 0);
            group.add(img);
        }
        JsonArray img = new JsonArray();
        img.add(group);
        JsonObject res = one("value_array", new JsonArray());
        res.add("img", img);
        return ok("", res);
    }

    private JsonObject goodsInfo(ShopServer.Req r, JsonObject a) {
        JsonObject o = mine(r, a);
        if (o == null) return fail("商品不存在");
        JsonObject c = cls(str(o, "gc_id")), info = o.deepCopy();
        for (String k : new String[]{"skus", "attr", "images"}) info.remove(k);
        // goods kept without an image list answer their one image as a string, as the form reads either
        info.add("goods_image", o.has("images") ? list(o, "images") : new JsonPrimitive(str(o, "goods_image")));
        info.add("goods_body", list(o, "goods_body"));
        info.addProperty("goods_bigimage", str(o, "goods_bigimage"));
        String discount = str(o, "goods_discount"), price = str(o, "goods_price"), market = str(o, "goods_marketprice"), number = "\\d+(\\.\\d+)?";
        if (discount.isEmpty() && price.matches(number) && market.matches(number) && Float.valueOf(market) > 0)
            discount = String.valueOf(Float.valueOf(price) * 100 / Float.valueOf(market));
        info.addProperty("goods_discount", discount);
        JsonObject res = one("goods_info", info);
        JsonObject gc = goodsClass(c);
        gc.add("gc_id_3", c.get("gc_id"));
        res.add("goods_class", gc);
        JsonArray specs = new JsonArray(), checked = new JsonArray(), values = new JsonArray(), attrs = new JsonArray();
        for (JsonObject sp : rows(list(g(), "specs"))) {
            JsonObject s = sp.deepCopy();
            s.add("name", sp.get("sp_name"));
            s.add("value", specValues(sp, str(c, "gc_id"), true));
            specs.add(s);
        }
        for (JsonObject sku : rows(list(o, "skus"))) {
            JsonObject v = sku.deepCopy();
            JsonArray spec = new JsonArray();
            for (String pair : csv(str(sku, "sp_value"))) {
                String[] kv = pair.split("\\|");
                JsonObject e = one("key", kv[0]);
                e.addProperty("value", kv.length > 1 ? kv[1] : "");
                spec.add(e);
                if (!checked.contains(one("id", e.get("key")))) checked.add(one("id", e.get("key")));
            }
            v.add("goods_spec", spec);
            values.add(v);
        }
        for (JsonObject at : rows(list(o, "attr"))) {
            JsonObject v = one("key", at.get("attrvalue_id"));
            v.add("value", at.get("attrvalue_name"));
            JsonObject e = one("key", at.get("attr_id"));
            e.add("value", v);
            attrs.add(e);
        }
        res.add("spec_list", specs);
        res.add("spec_checked", checked);
        res.add("spec_values", values);
        res.add("attr_list", array(rows(list(g(), "attrs"), x -> str(x, "type_id").equals(str(c, "type_id")))));
        res.add("attr_checked", attrs);
        return ok("", res);
    }

    /** Whether the goods manager's tab of goods_type ("0" on sale, offline, waitverify, lockup, drafts; none for all but drafts) lists o. */
    static boolean listed(String type, JsonObject o) {
        String s = str(o, "goods_state"), v = str(o, "goods_verify");
        return type.equals("0") ? s.equals("1") && v.equals("1") : type.equals("offline") ? s.equals("0") && v.equals("1")
                : type.equals("waitverify") ? v.equals("10") && !s.equals("20") : type.equals("lockup") ? s.equals("10")
                : type.equals("drafts") ? s.equals("20") : !s.equals("20");
    }

    /** The goods of the tab that goods_type names, newest first. */
    private JsonObject goodsList(ShopServer.Req r, JsonObject a) {
        String type = r.get("goods_type"), key = r.get("keyword"), store = str(a.getAsJsonObject("store"), "store_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows(list(g(), "goods"), o -> str(o, "store_id").equals(store) && str(o, "goods_name").contains(key))) {
            // the distribution search (inviter_open 1) leaves out goods already in distribution
            if (!listed(type, o) || r.get("inviter_open").equals("1") && find(list(section("content"), "inviter_goods"), "goods_commonid", str(o, "goods_commonid")) != null) continue;
            JsonObject row = new JsonObject();
            for (String k : new String[]{"goods_commonid", "goods_name", "goods_price", "goods_image", "goods_state"}) row.addProperty(k, str(o, k));
            // the shop's evaluations of the goods, as Sellerevaluate/evaluate_list lists them
            row.addProperty("comment_num", String.valueOf(evaluations(store, str(o, "goods_commonid")).size()));
            row.addProperty("goods_storage_sum", storage(o));
            row.addProperty("goods_salenum", num(o, "goods_salenum"));
            row.addProperty("goods_click", num(o, "goods_click"));
            out.add(0, row);
        }
        String sort = r.get("sort_key");
        if (Arrays.asList("goods_price", "goods_salenum", "goods_click").contains(sort)) {
            Comparator<JsonObject> by = Comparator.comparing(o -> new BigDecimal(str(o, sort)));
            out.sort(r.get("sort_order").equals("asc") ? by : by.reversed());
        }
        return ok("", page(new JsonObject(), "goods_list", out, r, 16));
    }

    private JsonObject show(ShopServer.Req r, JsonObject a, String state, String message) {
        JsonObject o = mine(r, a);
        if (o == null) return fail("商品不存在");
        if (!str(o, "goods_state").equals("0") && !str(o, "goods_state").equals("1")) return fail("该商品不能上下架");
        if (state.equals("1") && !str(o, "goods_verify").equals("1")) return fail("商品审核通过后才能上架");
        o.addProperty("goods_state", state);
        return ok(message, null);
    }

    // ---- business categories and the store's goods picker ----

    /** goods_class is "id1,id2,id3" down the class tree; the application waits for review (state 0). */
    private JsonObject bindClass(ShopServer.Req r, JsonObject a) {
        String[] ids = r.get("goods_class").split(",");
        if (ids.length != 3) return fail("请选择三级经营类目");
        JsonObject c = cls(ids[2].trim());
        List<JsonObject> p = c == null ? new ArrayList<>() : path(c);
        if (p.size() != 3 || !str(p.get(0), "gc_id").equals(ids[0].trim()) || !str(p.get(1), "gc_id").equals(ids[1].trim())) return fail("经营类目不存在");
        String store = str(a.getAsJsonObject("store"), "store_id"), classes = str(p.get(0), "gc_id") + "," + str(p.get(1), "gc_id") + "," + str(c, "gc_id");
        JsonArray binds = list(section("money"), "bind_class");
        if (!rows(binds, o -> str(o, "store_id").equals(store) && str(o, "goods_class").equals(classes)).isEmpty()) return fail("该经营类目已申请");
        JsonObject bind = one("store_id", store);
        bind.addProperty("goods_class", classes);
        for (int i = 0; i < 3; i++) bind.add("class_" + (i + 1) + "_name", p.get(i).get("gc_name"));
        bind.addProperty("commis_rate", str(p.get(0), "commis_rate"));
        bind.addProperty("storebindclass_state", 0);
        binds.add(bind);
        return ok("提交成功", null);
    }

    /** The store's goods on sale, filtered by class (cat_id), brand and words (q, "0" for none); code 200 and data as the picker reads them. */
    private JsonObject pickGoods(ShopServer.Req r, JsonObject a) {
        String store = str(a.getAsJsonObject("store"), "store_id"), cat = r.get("cat_id"), brand = r.get("brand_id"), q = r.get("q");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows(list(g(), "goods"), o -> str(o, "store_id").equals(store) && str(o, "goods_state").equals("1"))) {
            boolean inClass = cat.isEmpty() || cat.equals("0");
            for (JsonObject x : path(cls(str(o, "gc_id")))) inClass |= str(x, "gc_id").equals(cat);
            if (!inClass || !(brand.isEmpty() || brand.equals("0") || brand.equals(str(o, "b_id"))) || !(q.isEmpty() || q.equals("0") || str(o, "goods_name").contains(q))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("goods_id", str(o, "goods_commonid"));
            for (String k : new String[]{"goods_name", "goods_price", "goods_image"}) row.addProperty(k, str(o, k));
            out.add(row);
        }
        JsonObject data = page(new JsonObject(), "goodsList", out, r, 10);
        data.add("brandList", list(g(), "brands"));
        JsonObject res = answer(200, "", null);
        res.remove("result");
        res.add("data", data);
        return res;
    }
}
