// Stand-in for the app's shop server, which can't be had: the paths of investment products, invest and lend, assets and records, loans and repayment, ranking, gold, bank cards
// (records in the "finance" section of seed.json; the bank cards are the money area's, in its section).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FinanceRoutes extends Routes {
    FinanceRoutes(ShopServer server, ShopState state) {
        super(server, state);
        // projects
        open("project/project_list", r -> page1(r, rows(list(f(), "projects"))));
        open("project/project_list2", r -> page1(r, rows(list(f(), "projects"), p -> p.get("selected").getAsBoolean())));
        open("project/project_detail", r -> project(r) == null ? no("项目不存在") : yes("", project(r)));
        open("project/project_details", r -> project(r) == null ? no("项目不存在") : yes("", project(r)));
        open("project/invest_list", r -> page1(r, newest(rows(list(f(), "invests"), o -> str(o, "project_id").equals(r.get("id"))))));
        guard("project/rank", this::rank);
        // invest, lend, recharge
        guard("tender/tender", this::tender);
        guard("project/userinvestment", this::lend);
        guard("tender/recharge", this::recharge);
        guard("tender/bindingUserBankCard", (r, a) -> page("bindcard", a));
        guard("tender/signAgain", (r, a) -> page("sign", a));
        // assets and records
        guard("user/account_general", (r, a) -> yes("", general(a)));
        guard("user/index", this::userIndex);
        guard("account/money_records", (r, a) -> page1(r, mine("money_log", a)));
        guard("user/user_invest", this::userInvest);
        guard("user/capital_record", this::capital);
        guard("User/back", this::back);
        // loans and repayment
        guard("project/borrowerFunds", this::borrowerFunds);
        guard("payi/repay_ment", this::repay);
        guard("project/loanRecord", (r, a) -> page1(r, mine("loans", a)));
        // gold, vouchers, phone bill
        guard("user/rx_interest_list", this::goldList);
        guard("user/gold_conversion", this::goldConversion);
        guard("Membervoucher/voucher_list", this::vouchers);
        guard("tender/telephonerate", (r, a) -> yes("", list(f(), "phone_rates")));
        // bank cards of the depository
        open("bank/bankList", r -> yes("", list(f(), "banks")));
        guard("bank/userBank", this::userBank);
        guard("bank/relieveBank", this::relieveBank);
        guard("mobileCode/sendCode", (r, a) -> {
            JsonObject sent = state.smsCaptcha(r);
            return num(sent, "code") == OK ? yes("验证码已发送", null) : no(str(sent, "message"));
        });
        // experts' plans and follow records
        guard("member/member_list", this::memberList);
        guard("plan/with", this::follow);
        guard("plan/planWith", (r, a) -> page1(r, mine("follows", a)));
        guard("plan/cancelPlanWith", this::cancelFollow);
        guard("plan/planWithDetais", (r, a) -> {
            JsonObject o = own(list(f(), "follows"), r.get("id"), a);
            return o == null ? no("跟单记录不存在") : yes("", list(o, "details"));
        });
        open("plan/plan", this::plan);
        guard("plan/buy", this::buyPlan);
        open("member/details", this::expert);
        // orders
        guard("user/order_cond", (r, a) -> yes("", f().get("order_cond")));
    }

    private JsonObject f() {
        return section("finance");
    }

    private static JsonObject yes(String str, JsonElement data) {
        return reply(1, str, data);
    }

    private static JsonObject no(String str) {
        return reply(0, str, null);
    }

    /** One page (the "p" the caller sends, 10 rows) under data.list. */
    private static JsonObject page1(ShopServer.Req r, List<JsonObject> all) {
        return yes("", page(new JsonObject(), "list", all, r, 10));
    }

    private List<JsonObject> mine(String kind, JsonObject a) {
        return rows(list(f(), kind), o -> str(o, "member_id").equals(str(a, "member_id")));
    }

    /** The record of that id that belongs to the account, or null. */
    private static JsonObject own(JsonArray all, String id, JsonObject a) {
        JsonObject o = find(all, "id", id);
        return o != null && str(o, "member_id").equals(str(a, "member_id")) ? o : null;
    }

    private static List<JsonObject> newest(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject o) -> Long.parseLong(str(o, "add_time"))).reversed());
        return rows;
    }

    private JsonObject project(ShopServer.Req r) {
        return find(list(f(), "projects"), "id", r.get("id", "project_id"));
    }

    /** The account's balances, made on first use. */
    private JsonObject wallet(JsonObject a) {
        JsonObject w = find(list(f(), "accounts"), "member_id", str(a, "member_id"));
        if (w == null) {
            w = new JsonObject();
            w.addProperty("member_id", str(a, "member_id"));
            for (String k : new String[]{"account_able", "account_frozen", "interest_total", "winning", "reward"}) w.addProperty(k, "0.00");
            w.addProperty("rx_gold", "0");
            w.addProperty("integral", "0");
            list(f(), "accounts").add(w);
        }
        return w;
    }

    private static BigDecimal dec(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    /** A positive amount of money, or null. */
    private static BigDecimal amount(String s) {
        try {
            BigDecimal v = new BigDecimal(s);
            return v.signum() > 0 ? v.setScale(2, RoundingMode.HALF_UP) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Capital lent and still to come back, and its interest. */
    private BigDecimal[] waiting(JsonObject a) {
        BigDecimal capital = BigDecimal.ZERO, interest = BigDecimal.ZERO;
        for (JsonObject i : mine("invests", a)) {
            if (num(i, "back_status") != 1) continue;
            capital = capital.add(dec(i, "money"));
            interest = interest.add(dec(i, "interest"));
        }
        return new BigDecimal[]{capital, interest};
    }

    private JsonObject general(JsonObject a) {
        JsonObject w = wallet(a), g = new JsonObject();
        BigDecimal total = dec(w, "account_able").add(dec(w, "account_frozen")).add(waiting(a)[0]);
        g.addProperty("account_total", plain(total));
        g.addProperty("account_able", str(w, "account_able"));
        g.addProperty("account_frozen", str(w, "account_frozen"));
        g.addProperty("interest_total", str(w, "interest_total"));
        return g;
    }

    /** A line of the account's money log: type 0 lent, 1 recharged, 2 withdrawn, 3 repaid. */
    private void log(JsonObject a, String type, String remark, BigDecimal money) {
        JsonObject l = new JsonObject();
        l.addProperty("member_id", str(a, "member_id"));
        l.addProperty("type", type);
        l.addProperty("remark", remark);
        l.addProperty("money", plain(money));
        l.addProperty("add_time", now());
        add(list(f(), "money_log"), "id", l);
        newestFirst("money_log", l);
    }

    private void newestFirst(String kind, JsonObject record) {
        JsonArray all = list(f(), kind), sorted = new JsonArray();
        sorted.add(record);
        for (JsonElement e : all) if (e != record) sorted.add(e);
        f().add(kind, sorted);
    }

    /** The address of a depository page (not served here); with it the depository, not the app, finishes the step. */
    private static String depository(String step, JsonObject a, String id) {
        return "https://shop.example/depository/" + step + "?member_id=" + str(a, "member_id") + (id.isEmpty() ? "" : "&id=" + id);
    }

    private JsonObject page(String step, JsonObject a) {
        return yes("", new JsonPrimitive(depository(step, a, "")));
    }

    // ---- projects ----

    private JsonObject rank(ShopServer.Req r, JsonObject a) {
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        for (JsonObject i : rows(list(f(), "invests"))) {
            sums.merge(str(i, "member_id"), dec(i, "money"), BigDecimal::add);
            names.put(str(i, "member_id"), str(i, "username"));
        }
        List<String> ids = new ArrayList<>(sums.keySet());
        ids.sort(Comparator.comparing(sums::get).reversed());
        JsonArray out = new JsonArray();
        for (String id : ids) {
            JsonObject row = new JsonObject();
            row.addProperty("username", names.get(id));
            row.addProperty("amount", plain(sums.get(id)));
            out.add(row);
        }
        JsonObject user = new JsonObject(), data = new JsonObject();
        String me = str(a, "member_id");
        user.addProperty("rank", ids.contains(me) ? String.valueOf(ids.indexOf(me) + 1) : "未上榜");
        user.addProperty("amount", plain(sums.getOrDefault(me, BigDecimal.ZERO)));
        data.add("user", user);
        data.add("list", out);
        return yes("", data);
    }

    /** Checks of an amount lent to a project; null when it may go ahead. */
    private static String lendError(JsonObject p, BigDecimal v, String minWord) {
        if (p == null) return "项目不存在";
        if (num(p, "status") != 2) return "该标已结束";
        if (v == null) return "请输入出借金额";
        if (v.compareTo(dec(p, "money_min")) < 0) return minWord + str(p, "money_min") + "元";
        if (v.compareTo(dec(p, "able")) > 0) return "超出剩余可出借金额";
        return null;
    }

    /** An investment paid through the depository: kept unpaid, and the depository's pay page handed back. */
    private JsonObject tender(ShopServer.Req r, JsonObject a) {
        JsonObject p = project(r);
        BigDecimal v = amount(r.get("amoney"));
        String error = lendError(p, v, "起投金额");
        if (error != null) return no(error);
        JsonObject t = new JsonObject();
        t.addProperty("member_id", str(a, "member_id"));
        t.addProperty("project_id", str(p, "id"));
        t.addProperty("amoney", plain(v));
        t.addProperty("money", r.get("money").isEmpty() ? plain(v) : r.get("money"));
        t.addProperty("award_type", r.get("award_type"));
        t.addProperty("award_id", r.get("award_id"));
        t.addProperty("status", "0");
        t.addProperty("add_time", now());
        add(list(f(), "tenders"), "id", t);
        return yes("", new JsonPrimitive(depository("tender", a, str(t, "id"))));
    }

    /** Lending from the account's balance: the project and the balance go down at once. */
    private JsonObject lend(ShopServer.Req r, JsonObject a) {
        JsonObject p = project(r), w = wallet(a);
        BigDecimal v = amount(r.get("money"));
        String error = lendError(p, v, "起借金额为");
        if (error == null && v.compareTo(dec(w, "account_able")) > 0) error = "可用余额不足，请先充值";
        if (error != null) return no(error);
        w.addProperty("account_able", plain(dec(w, "account_able").subtract(v)));
        BigDecimal able = dec(p, "able").subtract(v), total = dec(p, "amount");
        p.addProperty("able", able);
        p.addProperty("residue", total.subtract(able).multiply(new BigDecimal(100)).divide(total, 2, RoundingMode.HALF_UP));
        JsonObject i = new JsonObject();
        i.addProperty("project_id", str(p, "id"));
        i.addProperty("member_id", str(a, "member_id"));
        i.addProperty("username", str(a, "member_nickname"));
        i.addProperty("money", plain(v));
        BigDecimal days = dec(p, "duration");
        i.addProperty("interest", plain(v.multiply(dec(p, "user_interest")).multiply(days).divide(new BigDecimal(36000), 2, RoundingMode.HALF_UP)));
        i.addProperty("add_time", now());
        i.addProperty("back_time", String.valueOf(Long.parseLong(now()) + days.longValue() * 86400));
        i.addProperty("back_status", 1);
        add(list(f(), "invests"), "id", i);
        log(a, "0", "出借" + str(p, "title"), v.negate());
        return yes("出借成功", null);
    }

    /** A recharge paid on the depository's page: kept unpaid, and the page handed back. */
    private JsonObject recharge(ShopServer.Req r, JsonObject a) {
        BigDecimal v = amount(r.get("money"));
        if (v == null) return no("请输入充值金额");
        JsonObject o = new JsonObject();
        o.addProperty("member_id", str(a, "member_id"));
        o.addProperty("money", plain(v));
        o.addProperty("status", "0");
        o.addProperty("add_time", now());
        add(list(f(), "recharges"), "id", o);
        return yes("", new JsonPrimitive(depository("recharge", a, str(o, "id"))));
    }

    // ---- assets and records ----

    private JsonObject userIndex(ShopServer.Req r, JsonObject a) {
        JsonObject w = wallet(a), g = general(a), d = new JsonObject();
        d.addProperty("total", str(g, "account_total"));
        d.addProperty("accountAble", str(w, "account_able"));
        d.addProperty("frozen", str(w, "account_frozen"));
        d.addProperty("history", str(w, "interest_total"));
        d.addProperty("winning", str(w, "winning"));
        d.addProperty("reward", str(w, "reward"));
        return yes("", d);
    }

    private JsonObject withTitle(JsonObject invest) {
        JsonObject row = invest.deepCopy(), p = find(list(f(), "projects"), "id", str(invest, "project_id"));
        row.addProperty("title", str(p, "title"));
        return row;
    }

    private JsonObject userInvest(ShopServer.Req r, JsonObject a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : newest(mine("invests", a))) out.add(withTitle(i));
        return page1(r, out);
    }

    /** Capital records: type 3 all (lent, recharged, withdrawn), 1 recharges, 2 withdrawals. */
    private JsonObject capital(ShopServer.Req r, JsonObject a) {
        String type = r.get("type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : mine("money_log", a)) {
            if (num(l, "type") > 2 || !type.equals("3") && !type.equals(str(l, "type"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("addTime", time(str(l, "add_time")));
            row.addProperty("type", num(l, "type"));
            row.addProperty("value", dec(l, "money").abs().intValue());
            out.add(row);
        }
        return page1(r, out);
    }

    /** Money coming back: type 1 still coming (with its totals), 2 come back. */
    private JsonObject back(ShopServer.Req r, JsonObject a) {
        int type = r.num(1, "type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : newest(mine("invests", a))) {
            if (num(i, "back_status") != type) continue;
            JsonObject row = withTitle(i);
            row.addProperty("capital", str(i, "money"));
            row.addProperty("time", time(str(i, "back_time")).substring(0, 10));
            out.add(row);
        }
        BigDecimal[] w = waiting(a);
        JsonObject data = page(new JsonObject(), "list", out, r, 10);
        data.addProperty("wait_capital", plain(w[0]));
        data.addProperty("wait_interest", plain(w[1]));
        return yes("", data);
    }

    // ---- loans and repayment ----

    /** Repayments: payStatus 1 to repay, 2 repaid; with what is due now, all still due and the amount borrowed. */
    private JsonObject borrowerFunds(ShopServer.Req r, JsonObject a) {
        int status = r.num(1, "payStatus");
        List<JsonObject> due = new ArrayList<>(), shown = new ArrayList<>();
        BigDecimal wait = BigDecimal.ZERO, loaned = BigDecimal.ZERO;
        for (JsonObject o : mine("repays", a)) {
            if (num(o, "status") == 1) {
                due.add(o);
                wait = wait.add(dec(o, "amount"));
            }
            if (num(o, "status") != status) continue;
            JsonObject row = o.deepCopy();
            row.addProperty("statusDescr", status == 1 ? "待还款" : "已还款");
            row.addProperty("status_text", row.get("statusDescr").getAsString());
            shown.add(row);
        }
        for (JsonObject l : mine("loans", a)) loaned = loaned.add(dec(l, "amount"));
        due.sort(Comparator.comparing(o -> str(o, "repayDate")));
        JsonObject data = page(new JsonObject(), "list", shown, r, 10);
        data.addProperty("nowRepay", due.isEmpty() ? "0.00" : str(due.get(0), "amount"));
        data.addProperty("waitRepay", plain(wait));
        data.addProperty("loanAmount", plain(loaned));
        return yes("", data);
    }

    private JsonObject repay(ShopServer.Req r, JsonObject a) {
        JsonObject o = own(list(f(), "repays"), r.get("id"), a), w = wallet(a);
        if (o == null) return no("还款记录不存在");
        if (num(o, "status") != 1) return no("该期已还款");
        BigDecimal v = dec(o, "amount");
        if (v.compareTo(dec(w, "account_able")) > 0) return no("可用余额不足，请先充值");
        w.addProperty("account_able", plain(dec(w, "account_able").subtract(v)));
        o.addProperty("status", 2);
        o.addProperty("repay_time", time(now()).substring(0, 10));
        log(a, "3", "还款" + str(o, "title") + "第" + str(o, "periods") + "期", v.negate());
        return yes("还款成功", null);
    }

    // ---- gold, vouchers ----

    private JsonObject goldList(ShopServer.Req r, JsonObject a) {
        JsonObject d = new JsonObject();
        d.addProperty("rx_gold", str(wallet(a), "rx_gold"));
        d.add("list", list(f(), "gold_items"));
        return yes("", d);
    }

    private JsonObject goldConversion(ShopServer.Req r, JsonObject a) {
        JsonObject item = find(list(f(), "gold_items"), "type", r.get("type")), w = wallet(a);
        if (item == null) return no("请选择要兑换的加息券");
        if (num(item, "gold") > num(w, "rx_gold")) return no("金币不足");
        w.addProperty("rx_gold", String.valueOf(num(w, "rx_gold") - num(item, "gold")));
        JsonObject c = new JsonObject();
        c.addProperty("member_id", str(a, "member_id"));
        c.addProperty("type", str(item, "type"));
        c.addProperty("title", str(item, "title"));
        c.addProperty("add_time", now());
        add(list(f(), "rate_coupons"), "id", c);
        return yes("兑换成功", null);
    }

    private JsonObject vouchers(ShopServer.Req r, JsonObject a) {
        JsonArray out = new JsonArray();
        for (JsonObject v : mine("vouchers", a)) if (str(v, "voucher_state").equals(r.get("voucher_state"))) out.add(v);
        JsonObject res = new JsonObject();
        res.add("voucher_list", out);
        return ok("", res);
    }

    // ---- bank cards ----

    /** The card the account bound last (the money area's bank cards). */
    private JsonObject card(JsonObject a) {
        JsonObject last = null;
        for (JsonObject c : rows(list(section("money"), "bank_cards"))) if (str(c, "member_id").equals(str(a, "member_id"))) last = c;
        return last;
    }

    private JsonObject userBank(ShopServer.Req r, JsonObject a) {
        JsonObject c = card(a), w = wallet(a), d = new JsonObject();
        if (c == null) return no("您尚未绑定银行卡");
        JsonObject bank = null;
        for (JsonObject b : rows(list(f(), "banks"))) if (str(b, "title").equals(str(c, "card_name"))) bank = b;
        d.addProperty("bankName", str(c, "card_name"));
        d.addProperty("title", str(c, "card_name"));
        d.addProperty("bankCardNo", str(c, "acct_pan"));
        d.addProperty("cardNo", str(c, "acct_pan"));
        d.addProperty("logo", str(c, "card_logo"));
        d.addProperty("per_day", str(bank, "day_quota"));
        d.addProperty("per_transaction", str(bank, "single_quota"));
        d.addProperty("balance", str(w, "account_able"));
        d.addProperty("accountAble", dec(w, "account_able"));
        return yes("", d);
    }

    private JsonObject relieveBank(ShopServer.Req r, JsonObject a) {
        JsonObject c = card(a);
        if (c == null) return no("您尚未绑定银行卡");
        list(section("money"), "bank_cards").remove(c);
        return yes("解绑成功", null);
    }

    // ---- experts' plans and follow records ----

    /** Type 1 the experts, 2 the ways of play. */
    private JsonObject memberList(ShopServer.Req r, JsonObject a) {
        return yes("", list(f(), r.get("type").equals("2") ? "plays" : "experts"));
    }

    private JsonObject follow(ShopServer.Req r, JsonObject a) {
        JsonObject expert = find(list(f(), "experts"), "id", r.get("id")), play = find(list(f(), "plays"), "type", r.get("type"));
        String error = expert == null ? "请选择专家" : play == null ? "请选择玩法" : r.num(0, "value") <= 0 ? "请输入要跟投的积分"
                : r.num(0, "count") <= 0 ? "请输入跟投的轮数" : null;
        if (error != null) return no(error);
        JsonObject o = new JsonObject();
        o.addProperty("member_id", str(a, "member_id"));
        o.addProperty("expert_id", str(expert, "id"));
        o.addProperty("username", str(expert, "username"));
        o.addProperty("title", str(play, "title"));
        o.addProperty("value", r.get("value"));
        o.addProperty("count", r.get("count"));
        o.addProperty("status", 1);
        o.add("details", new JsonArray());
        add(list(f(), "follows"), "id", o);
        newestFirst("follows", o);
        return yes("跟单成功", null);
    }

    private JsonObject cancelFollow(ShopServer.Req r, JsonObject a) {
        JsonObject o = own(list(f(), "follows"), r.get("id"), a);
        if (o == null) return no("跟单记录不存在");
        if (num(o, "status") != 1) return no("该跟单已结束");
        o.addProperty("status", 2);
        return yes("已取消跟单", null);
    }

    /** A plan; its content only for an account that has bought it. Whom the account follows is the messages area's record. */
    private JsonObject plan(ShopServer.Req r) {
        JsonObject p = find(list(f(), "plans"), "id", r.get("id")), a = state.session(r.token());
        if (p == null) return no("方案不存在");
        JsonObject e = find(list(f(), "experts"), "id", str(p, "expert_id")), expert = new JsonObject();
        expert.addProperty("id", str(e, "id"));
        expert.addProperty("name", str(e, "username"));
        expert.addProperty("headimg", str(e, "headimg"));
        boolean follows = false;
        JsonObject messages = section("messages");
        for (JsonElement fo : messages.has("follows") ? messages.getAsJsonArray("follows") : new JsonArray()) {
            JsonObject o = fo.getAsJsonObject();
            follows |= a != null && str(o, "member_id").equals(str(a, "member_id")) && str(o, "expert_id").equals(str(e, "id"));
        }
        expert.addProperty("is_follow", follows ? 1 : 0);
        JsonObject d = p.deepCopy();
        d.remove("buyers");
        d.add("expert", expert);
        boolean bought = a != null && p.getAsJsonArray("buyers").contains(new JsonPrimitive(str(a, "member_id")));
        d.addProperty("is_buy", bought ? 1 : 0);
        if (!bought) {
            d.remove("content");
            d.remove("list");
        }
        return yes("", d);
    }

    /** A plan is paid with the account's points. */
    private JsonObject buyPlan(ShopServer.Req r, JsonObject a) {
        JsonObject p = find(list(f(), "plans"), "id", r.get("id")), w = wallet(a);
        if (p == null) return no("方案不存在");
        JsonPrimitive me = new JsonPrimitive(str(a, "member_id"));
        if (p.getAsJsonArray("buyers").contains(me)) return no("您已购买该方案");
        if (num(p, "integral") > num(w, "integral")) return no("积分不足");
        w.addProperty("integral", String.valueOf(num(w, "integral") - num(p, "integral")));
        p.getAsJsonArray("buyers").add(me);
        return yes("购买成功", null);
    }

    private JsonObject expert(ShopServer.Req r) {
        JsonObject e = find(list(f(), "experts"), "id", r.get("id"));
        if (e == null) return no("专家不存在");
        JsonObject d = new JsonObject();
        d.addProperty("name", str(e, "username"));
        d.addProperty("intro", str(e, "intro"));
        return yes("", d);
    }
}
