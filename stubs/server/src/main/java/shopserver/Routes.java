// Stand-in for the app's shop server, which can't be had: what each area's routes share. A subclass registers
// its paths in its constructor (one line in ShopServer creates it) and works on its own section of seed.json
// with these helpers: paging a list, finding, adding, editing and deleting a record, and changing a field.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;

abstract class Routes {
    static final int OK = ShopState.OK, FAIL = ShopState.FAIL;

    final ShopState state;
    private final ShopServer server;

    Routes(ShopServer server, ShopState state) {
        this.server = server;
        this.state = state;
    }

    /** A path anyone may call. */
    void open(String path, Function<ShopServer.Req, JsonObject> handler) {
        server.open(path, handler);
    }

    /** A path that needs a signed-in account; the handler gets the request and the account. */
    void guard(String path, BiFunction<ShopServer.Req, JsonObject, JsonObject> handler) {
        server.guard(path, handler);
    }

    static JsonObject ok(String message, JsonElement result) {
        return ShopState.ok(message, result);
    }

    static JsonObject fail(int code, String message) {
        return ShopState.fail(code, message);
    }

    /** A failure with FAIL, the message the app shows. */
    static JsonObject fail(String message) {
        return ShopState.fail(FAIL, message);
    }

    /** An answer with another success code, for callers that check 200 or 1. */
    static JsonObject answer(int code, String message, JsonElement result) {
        JsonObject o = ShopState.ok(message, result);
        o.addProperty("code", code);
        return o;
    }

    /** An answer for the callers that read code, "message" or "str", and "data". */
    static JsonObject reply(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("str", message);
        o.add("data", data);
        return o;
    }

    /** A success with code 200, the message, and the answer under "data" when there is one. */
    static JsonObject data(String message, JsonElement data) {
        JsonObject o = answer(200, message, null);
        if (data != null) o.add("data", data);
        return o;
    }

    /** An object of one field. */
    static JsonObject one(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    static JsonObject one(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /** The store id of the account's shop ("" while it has none). */
    static String storeId(JsonObject account) {
        return str(account.getAsJsonObject("store"), "store_id");
    }

    /** A whole number typed into a form, or -1. */
    static int count(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Money with two decimals. */
    static String plain(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String str(JsonObject o, String key) {
        return ShopState.str(o, key);
    }

    static int num(JsonObject o, String key) {
        return ShopState.num(o, key);
    }

    /** This area's section of seed.json (an object of lists and values). */
    JsonObject section(String name) {
        return state.section(name);
    }

    /** A shop's followers: the store section's favorites of type store whose fav_id is the shop's id. */
    List<JsonObject> followers(String storeId) {
        return rows(list(section("store"), "favorites"), f -> str(f, "fav_type").equals("store") && str(f, "fav_id").equals(storeId));
    }

    /** The store section's evaluations of a shop's goods of that common id ("" for all its goods). */
    List<JsonObject> evaluations(String storeId, String goods) {
        return rows(list(section("store"), "evaluations"), e -> str(e, "geval_storeid").equals(storeId)
                && (goods.isEmpty() || goods.equals(str(e, "geval_goods_commonid"))));
    }

    /** The array under key, made empty if missing. */
    static JsonArray list(JsonObject owner, String key) {
        if (!owner.has(key) || !owner.get(key).isJsonArray()) owner.add(key, new JsonArray());
        return owner.getAsJsonArray(key);
    }

    /** The records of an array, those the filter keeps. */
    static List<JsonObject> rows(JsonArray list, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    static List<JsonObject> rows(JsonArray list) {
        return rows(list, o -> true);
    }

    /** One page of the records (pages count from 1; the caller's page size or its own) under key, with hasmore and page_total. */
    static JsonObject page(JsonObject res, String key, List<? extends JsonElement> all, ShopServer.Req r, int size) {
        return ShopState.page(res, key, all, r, size);
    }

    /** The record whose idKey is id, or null. */
    static JsonObject find(JsonArray list, String idKey, String id) {
        for (JsonElement e : list) if (!id.isEmpty() && id.equals(str(e.getAsJsonObject(), idKey))) return e.getAsJsonObject();
        return null;
    }

    /** Appends the record with the next free number under idKey (one more than the largest there), and returns it. */
    static JsonObject add(JsonArray list, String idKey, JsonObject record) {
        long max = 0;
        for (JsonElement e : list) {
            try {
                max = Math.max(max, Long.parseLong(str(e.getAsJsonObject(), idKey)));
            } catch (NumberFormatException ignored) {
                // ids that aren't numbers don't count
            }
        }
        record.addProperty(idKey, String.valueOf(max + 1));
        list.add(record);
        return record;
    }

    /** Removes the record whose idKey is id; false if there was none. */
    static boolean remove(JsonArray list, String idKey, String id) {
        JsonObject o = find(list, idKey, id);
        return o != null && list.remove(o);
    }

    /** Copies the request's non-empty fields of those names into the record. */
    static JsonObject copy(ShopServer.Req r, JsonObject record, String... fields) {
        for (String f : fields) if (!r.get(f).isEmpty()) record.addProperty(f, r.get(f));
        return record;
    }

    /** Now, in seconds since 1970, as the records keep times. */
    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    static String time(String seconds) {
        return ShopState.time(seconds);
    }

    /**
     * A PNG drawn from the link's digest (a 16x16 grid of black and white cells, with a margin of that many cells); it stands
     * in for the code pictures the shop's server draws and is not a scannable code.
     */
    static byte[] codePicture(String link, int margin) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(link.getBytes(StandardCharsets.UTF_8));
            int cell = 8, size = (16 + 2 * margin) * cell;
            BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    int cx = x / cell - margin, cy = y / cell - margin, bit = cy * 16 + cx;
                    boolean dark = cx >= 0 && cy >= 0 && cx < 16 && cy < 16 && (d[bit / 8 % d.length] >> (bit % 8) & 1) == 1;
                    img.setRGB(x, y, dark ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
