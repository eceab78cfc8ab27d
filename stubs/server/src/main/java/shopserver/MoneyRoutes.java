// Stand-in for the app's shop server, which can't be had: the paths of the mine tab, wallet, withdraw, recharge and deposit, bank cards, settings, account safety, profile, feedback, VIP, favourites
// (records in the "money" section of seed.json; balances and money_log stay on the account's store).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

final class MoneyRoutes extends Routes {
    MoneyRoutes(ShopServer server, ShopState state) {
        super(server, state);
        // store and class
        guard("Sellerstore/updateStoreLogo", this::storeLogo);
        guard("Sellerstore/get_bind_class", this::bindClasses);
        // bank cards
        guard("bank/selectUserBank", (r, a) -> data("", one("list", array(mine("bank_cards", a)))));
        guard("bankcard/del", this::deleteCard);
        guard("bank/bindingBankNo", this::bindCard);
        // store funds and deposit
        guard("Sellermoney/store_deposit_home_page", this::depositHome);
        guard("sellermoney/recharge_deposit", this::rechargeDeposit);
        guard("sellermoney/deposit_extract", this::extractDeposit);
        guard("Sellermoney/withdraw_add", this::withdrawFunds);
        guard("SellerMoney/create_order", this::createOrder);
        guard("SellerMoney/withdraw_recharge", this::payOrder);
        guard("Sellermoney/search_state", this::orderState);
        // wallet withdrawals
        guard("walletRecord/withdrawParam", (r, a) -> data("", one("balance", store(a).get("store_avaliable_money"))));
        guard("walletRecord/withdraw", this::walletWithdraw);
        guard("withdrawals/list", (r, a) -> data("", page(new JsonObject(), "list", mine("withdrawals", a), r, 10)));
        // profile and account
        guard("Member/index", this::memberInfo);
        guard("Member/edit_information", this::editInformation);
        guard("Member/edit_memberavatar", this::editAvatar);
        guard("Member/setPassword", this::setPassword);
        guard("Memberaccount/modify_password", this::modifyPassword);
        guard("member_auth/image_upload", (r, a) -> r.get("auth_image").isEmpty() ? fail("请上传图片") : ok("上传成功", one("file_url", r.get("auth_image"))));
        guard("member_auth/index", this::realName);
        open("Login/bind", this::bindWeixin);
        guard("Selleraccountsecure/changeAccount", this::changeAccount);
        open("Memberaccount/bind_mobile_shop_step1", this::bindMobileStep1);
        open("Memberaccount/bind_mobile_shop_step2", this::bindMobileStep2);
        guard("Memberfeedback/feedback_add", this::feedback);
        // favourites, VIP and the rest
        guard("memberfavorites/favorites_list", (r, a) -> ok("", page(new JsonObject(), "favorites_list", mine("fav_goods", a), r, 15)));
        guard("memberfavoritesstore/favorites_list", (r, a) -> ok("", page(new JsonObject(), "favorites_list", mine("fav_stores", a), r, 15)));
        guard("user/vip_list", this::vipList);
    }

    private JsonObject m() {
        return section("money");
    }

    /** This area's records of that kind that belong to the account (by member_id). */
    private List<JsonObject> mine(String kind, JsonObject a) {
        return rows(list(m(), kind), o -> str(o, "member_id").equals(str(a, "member_id")));
    }

    private static JsonObject store(JsonObject a) {
        return a.has("store") ? a.getAsJsonObject("store") : new JsonObject();
    }

    /** The account's extra profile record (birthday, real-name state, WeChat), made on first use. */
    private JsonObject member(JsonObject a) {
        JsonArray all = list(m(), "members");
        JsonObject o = find(all, "member_id", str(a, "member_id"));
        if (o == null) {
            o = one("member_id", str(a, "member_id"));
            o.addProperty("member_auth_state", "0");
            all.add(o);
        }
        return o;
    }

    /** A positive amount of money, or null. */
    private static BigDecimal amount(String s) {
        try {
            BigDecimal v = new BigDecimal(s).setScale(2, RoundingMode.HALF_UP);
            return v.signum() > 0 ? v : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A balance of the account's store (0 while it has none). */
    private static BigDecimal balance(JsonObject a, String field) {
        String v = str(store(a), field);
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    /** Adds delta to the store's balance field, and puts a record before the older ones of the owner's list. */
    private static void book(JsonObject a, String field, BigDecimal delta, JsonObject owner, String listKey, JsonObject record) {
        store(a).addProperty(field, plain(balance(a, field).add(delta)));
        record.addProperty("create_time", time(now()));
        record.addProperty("store_avaliable_money", (delta.signum() > 0 ? "+" : "") + plain(delta));
        JsonArray list = new JsonArray();
        list.add(record);
        list.addAll(list(owner, listKey));
        owner.add(listKey, list);
    }

    /** A line of the account's money log (type 1 in, 2 out), with the balance after it. */
    private static void moneyLog(JsonObject a, BigDecimal delta, String desc) {
        JsonObject log = one("type", delta.signum() > 0 ? "1" : "2");
        log.addProperty("storemoneylog_desc", desc);
        book(a, "store_avaliable_money", delta, a, "money_log", log);
        log.addProperty("store_avaliable_balance", str(store(a), "store_avaliable_money"));
    }

    /** A line of the store's deposit log (type 6 paid in, 5 taken out). */
    private void depositLog(JsonObject a, BigDecimal delta, String desc) {
        JsonObject log = one("store_id", str(store(a), "store_id"));
        log.addProperty("type", delta.signum() > 0 ? "6" : "5");
        log.addProperty("storemoneylog_desc", desc);
        log.addProperty("state_text", "已完成");
        book(a, "store_avaliable_deposit", delta, m(), "deposit_log", log);
    }

    // ---- store and class ----

    private JsonObject storeLogo(ShopServer.Req r, JsonObject a) {
        if (r.get("store_logo").isEmpty()) return fail("请选择店铺logo");
        store(a).addProperty("store_logo", r.get("store_logo"));
        return ok("修改成功", one("store_logo", r.get("store_logo")));
    }

    private JsonObject bindClasses(ShopServer.Req r, JsonObject a) {
        String storeId = str(store(a), "store_id");
        return ok("", one("bind_list", array(rows(list(m(), "bind_class"), o -> str(o, "store_id").equals(storeId)))));
    }

    // ---- bank cards ----

    private JsonObject deleteCard(ShopServer.Req r, JsonObject a) {
        JsonObject card = find(list(m(), "bank_cards"), "id", r.get("id"));
        if (card == null || !str(card, "member_id").equals(str(a, "member_id"))) return answer(FAIL, "银行卡不存在", null);
        list(m(), "bank_cards").remove(card);
        return answer(200, "删除成功", null);
    }

    /**
     * With the card's fields (acct_pan ... and the SMS code sent to phone_num from the add-card screen, bankcard ... from
     * the finance screens) the card is bound at once; with only the token the URL of the depository's own card-binding page (not served here) is handed
     * back, as the finance screens read it (code 1, data).
     */
    private JsonObject bindCard(ShopServer.Req r, JsonObject a) {
        boolean shop = !r.get("acct_pan").isEmpty();
        String pan = r.get("acct_pan", "bankcard").replace(" ", ""), name = r.get("acct_name", "realname");
        String cert = r.get("cert_id", "idcard"), phone = r.get("phone_num", "mobile");
        if (pan.isEmpty() && name.isEmpty()) {
            JsonObject o = answer(1, "", null);
            o.addProperty("data", "https://shop.example/depository/bindcard?member_id=" + str(a, "member_id"));
            return o;
        }
        String error = !pan.matches("\\d{16,19}") ? "请输入正确的银行卡号" : name.isEmpty() ? "请输入您的真实姓名"
                : !cert.matches("\\d{17}[\\dXx]") ? "请输入正确的身份证号" : !phone.matches("1\\d{10}") ? "请输入正确的银行预留手机号" : null;
        for (JsonObject c : rows(list(m(), "bank_cards"))) {
            if (error == null && pan.equals(str(c, "acct_pan")) && str(c, "member_id").equals(str(a, "member_id"))) error = "该银行卡已绑定";
        }
        if (error == null && shop && !state.takeSmsCode(phone, r.get("captcha"))) error = "验证码错误";
        if (error != null) {
            JsonObject o = answer(shop ? FAIL : 0, error, null);
            o.addProperty("str", error);
            return o;
        }
        JsonObject card = one("member_id", str(a, "member_id"));
        card.addProperty("card_name", "银行卡");
        card.addProperty("card_logo", "");
        for (JsonObject b : rows(list(m(), "bank_bins"))) if (pan.startsWith(str(b, "bin"))) copyAll(b, card, "card_name", "card_logo");
        card.addProperty("card_number", "**** **** **** " + pan.substring(pan.length() - 4));
        card.addProperty("acct_pan", pan);
        card.addProperty("acct_name", name);
        card.addProperty("cert_id", cert);
        card.addProperty("phone_num", phone);
        card.addProperty("sub_branch", r.get("subBranch"));
        add(list(m(), "bank_cards"), "id", card);
        JsonObject o = answer(shop ? 200 : 1, "绑定成功", null);
        o.addProperty("str", "绑定成功");
        return o;
    }

    private static void copyAll(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) to.addProperty(k, str(from, k));
    }

    // ---- store funds and deposit ----

    private JsonObject depositHome(ShopServer.Req r, JsonObject a) {
        String storeId = str(store(a), "store_id"), type = r.get("type");
        List<JsonObject> log = rows(list(m(), "deposit_log"), o -> str(o, "store_id").equals(storeId) && (type.isEmpty() || type.equals(str(o, "type"))));
        JsonObject res = one("store_info", one("store_avaliable_deposit", str(store(a), "store_avaliable_deposit")));
        return ok("", page(res, "list", log, r, 20));
    }

    /** The deposit is paid from the store's funds. */
    private JsonObject rechargeDeposit(ShopServer.Req r, JsonObject a) {
        BigDecimal v = amount(r.get("recharge_price"));
        if (v == null) return fail("充值金额不能为0");
        if (v.compareTo(balance(a, "store_avaliable_money")) > 0) return fail("店铺资金余额不足，请先充值店铺资金");
        moneyLog(a, v.negate(), "充值店铺保证金");
        depositLog(a, v, "充值店铺保证金");
        return ok("保证金充值成功", null);
    }

    /** Deposit taken out goes back to the store's funds. */
    private JsonObject extractDeposit(ShopServer.Req r, JsonObject a) {
        BigDecimal v = amount(r.get("extract_price"));
        String error = v == null || v.compareTo(new BigDecimal(100)) < 0 ? "提现金额不能小于100"
                : v.compareTo(balance(a, "store_avaliable_deposit")) > 0 ? "提现金额不能大于保证金数额" : null;
        if (error != null) return fail(error);
        depositLog(a, v.negate(), "提取店铺保证金");
        moneyLog(a, v, "提取店铺保证金");
        return ok("保证金提取成功", null);
    }

    /** Store funds to the merchant's bank account: kept as a withdrawal under review. */
    private JsonObject withdrawFunds(ShopServer.Req r, JsonObject a) {
        BigDecimal v = amount(r.get("pdc_amount"));
        String error = v == null || v.compareTo(new BigDecimal(100)) < 0 ? "提现金额不能小于100"
                : v.compareTo(balance(a, "store_avaliable_money")) > 0 ? "店铺资金余额不足" : null;
        if (error != null) return fail(error);
        withdrawal(a, v, "");
        return ok("提现申请已提交，请等待审核", null);
    }

    private JsonObject withdrawal(JsonObject a, BigDecimal v, String bankId) {
        moneyLog(a, v.negate(), "申请提现");
        JsonObject w = one("member_id", str(a, "member_id"));
        w.addProperty("bank_id", bankId);
        w.addProperty("amount", plain(v));
        w.addProperty("add_time", time(now()));
        w.addProperty("status_text", "审核中");
        JsonArray list = list(m(), "withdrawals");
        add(list, "id", w);
        JsonArray sorted = new JsonArray();
        sorted.add(w);
        for (JsonElement e : list) if (e != w) sorted.add(e);
        m().add("withdrawals", sorted);
        return w;
    }

    /** A recharge of the store's funds starts as an unpaid order; only a payment marks it paid. */
    private JsonObject createOrder(ShopServer.Req r, JsonObject a) {
        BigDecimal v = amount(r.get("price"));
        if (v == null) return fail("充值金额不能为0");
        JsonObject order = one("order_sn", "R" + new SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + (list(m(), "recharge_orders").size() + 1));
        order.addProperty("member_id", str(a, "member_id"));
        order.addProperty("price", plain(v));
        order.addProperty("payment_code", "");
        order.addProperty("status", 0);
        list(m(), "recharge_orders").add(order);
        JsonObject res = one("order", order);
        res.add("payment_list", list(m(), "payments"));
        return ok("", res);
    }

    private JsonObject order(ShopServer.Req r, JsonObject a) {
        JsonObject o = find(list(m(), "recharge_orders"), "order_sn", r.get("order_sn"));
        return o != null && str(o, "member_id").equals(str(a, "member_id")) ? o : null;
    }

    /** The pay request for the chosen channel: the payment SDK is handed the order's trade number. */
    private JsonObject payOrder(ShopServer.Req r, JsonObject a) {
        JsonObject o = order(r, a);
        if (o == null) return fail("订单不存在");
        if (num(o, "status") == 1) return fail("订单已支付");
        if (find(list(m(), "payments"), "payment_code", r.get("payment_code")) == null) return fail("请选择支付方式");
        o.addProperty("payment_code", r.get("payment_code"));
        JsonObject pay = one("tn", str(o, "order_sn"));
        pay.addProperty("totalAmount", str(o, "price"));
        pay.addProperty("payment_code", r.get("payment_code"));
        return ok("", one("appPayRequest", pay));
    }

    private JsonObject orderState(ShopServer.Req r, JsonObject a) {
        JsonObject o = order(r, a);
        if (o == null) return fail("订单不存在");
        return ok(num(o, "status") == 1 ? "充值成功" : "订单未支付", one("status", o.get("status")));
    }

    // ---- wallet withdrawals ----

    private JsonObject walletWithdraw(ShopServer.Req r, JsonObject a) {
        JsonObject card = find(list(m(), "bank_cards"), "id", r.get("bank_id"));
        BigDecimal v = amount(r.get("cash_money"));
        String error = card == null || !str(card, "member_id").equals(str(a, "member_id")) ? "请选择银行卡"
                : v == null ? "请输入正确的提现金额"
                : v.compareTo(balance(a, "store_avaliable_money")) > 0 ? "余额不足" : null;
        if (error != null) return answer(FAIL, error, null);
        JsonObject w = withdrawal(a, v, r.get("bank_id"));
        JsonObject data = one("time", str(w, "add_time"));
        data.addProperty("content", "提现" + plain(v) + "元到" + str(card, "card_name") + "(" + str(card, "card_number").replaceAll(".*(\\d{4})$", "$1") + ")，预计1-3个工作日到账");
        return data("提现申请已提交", data);
    }

    // ---- profile and account ----

    private JsonObject memberInfo(ShopServer.Req r, JsonObject a) {
        if (!r.get("token").isEmpty()) return LifeRoutes.memberIndex(state, a); // the fuel card screens' form (they send a token field)
        JsonObject info = new JsonObject(), extra = member(a);
        copyAll(a, info, "member_id", "member_name", "member_nickname", "member_avatar", "member_mobile");
        info.addProperty("member_mobilebind", str(a, "member_mobile").isEmpty() ? "0" : "1");
        info.addProperty("is_password", str(a, "password").isEmpty() ? "0" : "1");
        copyAll(extra, info, "member_auth_state", "member_wxopenid");
        if (!str(extra, "member_birthday").isEmpty()) info.addProperty("member_birthday", str(extra, "member_birthday"));
        if (!str(extra, "member_wxopenid").isEmpty()) info.add("member_wxinfo_info", one("nickname", str(extra, "wx_nickname")));
        return ok("", one("member_info", info));
    }

    /** member_birthday comes as yyyyMMdd and is kept, as Member/index hands it back, in seconds; member_sex (1 male, 2 female) is kept when sent. */
    private JsonObject editInformation(ShopServer.Req r, JsonObject a) {
        String nick = r.get("member_nickname"), day = r.get("member_birthday");
        if (nick.isEmpty()) return fail("请输入姓名");
        if (!day.isEmpty()) {
            try {
                member(a).addProperty("member_birthday", String.valueOf(new SimpleDateFormat("yyyyMMdd").parse(day).getTime() / 1000));
            } catch (ParseException e) {
                return fail("生日格式错误");
            }
        }
        if (!r.get("member_sex").isEmpty()) member(a).addProperty("member_sex", r.get("member_sex"));
        a.addProperty("member_nickname", nick);
        return ok("保存成功", null);
    }

    /** The avatar screen sends its file as memberavatar; the feedback screen names the part after the file. */
    private JsonObject editAvatar(ShopServer.Req r, JsonObject a) {
        String url = r.get("memberavatar");
        if (url.isEmpty()) url = r.file();
        else a.addProperty("member_avatar", url);
        return url.isEmpty() ? fail("请选择图片") : ok("上传成功", new JsonPrimitive(url));
    }

    private JsonObject setPassword(ShopServer.Req r, JsonObject a) {
        if (!str(a, "password").isEmpty()) return fail("您已设置过登录密码");
        String pwd = r.get("member_password");
        if (pwd.length() < 6) return fail("密码长度不能小于6位");
        a.addProperty("password", pwd);
        return ok("密码设置成功", null);
    }

    private JsonObject modifyPassword(ShopServer.Req r, JsonObject a) {
        String old = r.get("password"), pwd = r.get("password1");
        if (!old.equals(str(a, "password"))) return fail("原密码错误");
        if (pwd.length() < 6) return fail("密码长度不能小于6位");
        a.addProperty("password", pwd);
        return ok("密码修改成功", null);
    }

    private JsonObject realName(ShopServer.Req r, JsonObject a) {
        String name = r.get("member_truename"), card = r.get("member_idcard");
        String front = r.get("member_idcard_image2"), back = r.get("member_idcard_image3");
        String error = name.isEmpty() ? "请输入真实姓名" : !card.matches("\\d{17}[\\dXx]") ? "请输入正确的身份证号码"
                : front.isEmpty() || back.isEmpty() ? "请上传身份证照片" : "1".equals(str(member(a), "member_auth_state")) ? "您的证件正在审核中" : null;
        if (error != null) return fail(error);
        JsonObject m = member(a);
        m.addProperty("member_truename", name);
        m.addProperty("member_idcard", card);
        m.addProperty("member_idcard_image2", front);
        m.addProperty("member_idcard_image3", back);
        m.addProperty("member_auth_state", "1");
        return ok("提交成功，请等待审核", null);
    }

    /** Links a WeChat identity to the account named, once its password is checked. */
    private JsonObject bindWeixin(ShopServer.Req r) {
        String user = r.get("user", "username"), unionid = r.get("unionid");
        JsonObject a = null;
        for (JsonObject o : state.accounts()) if (user.equals(str(o, "member_name"))) a = o;
        if (a == null) return fail("账号不存在");
        if (!r.get("password").equals(str(a, "password"))) return fail("密码错误");
        if (unionid.isEmpty()) return fail("微信授权信息缺失，请重新授权");
        for (JsonObject o : state.accounts()) if (o != a && unionid.equals(str(o, "wx_unionid"))) return fail("该微信已绑定其他账号");
        a.addProperty("wx_unionid", unionid);
        member(a).addProperty("member_wxopenid", r.get("openid"));
        member(a).addProperty("wx_nickname", r.get("nickname"));
        return ok("绑定成功", null);
    }

    private JsonObject changeAccount(ShopServer.Req r, JsonObject a) {
        String account = r.get("account");
        if (account.isEmpty()) return fail("请输入账号");
        for (JsonObject o : state.accounts()) {
            boolean taken = account.equals(str(o, "seller_name")) || account.equals(str(o, "member_name")) || account.equals(str(o, "member_mobile"));
            if (o != a && taken) return fail("该账号已被使用");
        }
        a.addProperty("seller_name", account);
        return ok("账号修改成功", null);
    }

    /** Sends a code to the mobile and says whether the account of that mobile has a password (1) or needs one (0). */
    private JsonObject bindMobileStep1(ShopServer.Req r) {
        String mobile = r.get("mobile");
        if (!mobile.matches("1[3-9]\\d{9}")) return fail("请输入正确的手机号");
        state.makeSmsCode(mobile);
        JsonObject a = state.byMobile(mobile);
        JsonObject res = new JsonObject();
        res.addProperty("is_password", a != null && !str(a, "password").isEmpty() ? 1 : 0);
        return ok("验证码已发送", res);
    }

    /**
     * Checks the code and signs in the account of that mobile, made here (with member_password) when there is none yet;
     * a unionid sent is linked to it.
     */
    private JsonObject bindMobileStep2(ShopServer.Req r) {
        String mobile = r.get("mobile"), pwd = r.get("member_password"), unionid = r.get("unionid");
        if (!state.takeSmsCode(mobile, r.get("auth_code"))) return fail("验证码错误");
        JsonObject a = state.byMobile(mobile);
        if (a == null) {
            if (pwd.length() < 6) return fail("密码长度不能小于6位");
            long id = 1000;
            for (JsonObject o : state.accounts()) id = Math.max(id, Long.parseLong(str(o, "member_id")));
            a = one("member_id", String.valueOf(id + 1));
            a.addProperty("member_name", "shop" + mobile);
            a.addProperty("member_nickname", "");
            a.addProperty("member_mobile", mobile);
            a.addProperty("member_avatar", "");
            a.addProperty("wx_unionid", "");
            a.addProperty("seller_name", "");
            state.addAccount(a);
        }
        if (!pwd.isEmpty()) a.addProperty("password", pwd);
        if (!unionid.isEmpty()) a.addProperty("wx_unionid", unionid);
        return state.signIn(a);
    }

    private JsonObject feedback(ShopServer.Req r, JsonObject a) {
        if (r.get("feedback").isEmpty()) return fail("请输入反馈内容");
        JsonObject f = one("member_id", str(a, "member_id"));
        f.addProperty("feedback", r.get("feedback"));
        f.addProperty("image", r.get("image"));
        f.addProperty("add_time", time(now()));
        add(list(m(), "feedback"), "id", f);
        return ok("反馈成功", null);
    }

    // ---- VIP ----

    private JsonObject vipList(ShopServer.Req r, JsonObject a) {
        JsonObject data = one("info", one("member_nickname", str(a, "member_nickname")));
        data.add("vip", list(m(), "vip_packages"));
        return data("", data);
    }
}
