// Stand-in for the app's shop server, which can't be had: the paths of register, SMS sign-in, password reset, phone binding, store type, shop info, real-name auth, contract
// (records in the "onboarding" section of seed.json; an account's entry is its "joinin" record, its real-name data its "auth" record).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.function.BiFunction;

final class OnboardingRoutes extends Routes {
    /** The auth kinds by store_type: 0 company, 1 personal, 2 individual. */
    private static final String[] KINDS = {"company", "personal", "individual"};
    private static final String[] STEP1 = {"corporate", "corporate_phone", "corporate_idcrad", "usrOprEmail", "merchantName",
            "business_licence_number", "ascription_province", "ascription_city", "ascription_region", "business_licence_address",
            "acctype", "bank_account_number", "bank_branch_name", "interbank_number", "business_licence_number_electronizn",
            "business_licence_number_electronicn", "business_sphere", "business_licence_start", "business_licence_end",
            "business_id_start", "business_id_end", "addressName", "pcode", "accountType", "subjectType"};
    private static final String[] PICTURES = {"business_licence_number_electronizn", "business_licence_number_electronicn",
            "business_licence_number_electronic", "door_photo", "inside_photo", "hold_id_card", "assist_pic", "property_photo"};
    private static final String[] STEP2 = {"business_licence_number_electronic_url", "credit_code", "organization_code",
            "business_licence_end", "acctype", "bank_account_name", "bank_account_number", "bank_name", "bank_abb_name", "interbank_number",
            "opnBnkProv", "opnBnkCity"};
    private static final String[] ENTRY = {"company_name", "province_id", "city_id", "district_id", "company_address",
            "company_address_detail", "company_registered_capital", "contacts_name", "contacts_phone", "contacts_email",
            "business_licence_corporate", "corporate_idcrad", "corporate_phone", "organization_code", "tax_register",
            "business_licence_number", "business_licence_address", "business_licence_start", "business_licence_end",
            "business_sphere", "business_licence_number_electronic", "business_licence_number_electronicn",
            "bank_account_name", "bank_account_number", "bank_name", "bank_address", "union_bank", "is_settlement_account",
            "settlement_bank_account_name", "settlement_bank_account_number", "settlement_bank_name", "settlement_bank_address",
            "settlement_union_bank"};

    OnboardingRoutes(ShopServer server, ShopState state) {
        super(server, state);
        open("Connect/sms_register", this::register);
        open("Connect/find_password", r -> resetPassword(r, "phone", "captcha"));
        open("login/forget_password", r -> ShopState.older(resetPassword(r, "mobile", "mobile_auth_code")));
        open("Sellerlogin/index", this::sellerLogin);
        open("login/weixin_register", this::weixinRegister);
        guard("Member/phone_code", this::phoneCode);
        guard("Member/phonebind", this::phoneBind);
        // lists the forms pick from
        open("Area/area_app", r -> ok("", areas()));
        open("Sellerjoininc4c/getRegionList", this::regionList);
        open("Sellerjoininc4c/getRegionList1", r -> ok("", section("onboarding").get("regions").deepCopy()));
        open("Sellerjoininc4c/getBankList", this::bankList);
        open("Sellerjoininc4c/getConfigList", r -> ok("", section("onboarding").get("config").deepCopy()));
        open("Mlselection/index", r -> ok("", goodsClasses(r.get("pid"))));
        // store type, shop info and the entry's submission
        guard("Sellerjoininc4c/selectStoreType", this::selectStoreType);
        guard("Sellerjoininc4c/shopStep1", this::shopStep1);
        guard("Sellerjoininc4c/shopStep2", (r, a) -> {
            copy(r, shopinfo(a), "store_name", "settlement_bank_name", "settlement_bank_account_number");
            return ok("结算银行已保存", null);
        });
        guard("Sellerjoininc2c/check_seller_name_exist", (r, a) -> r.get("seller_name").isEmpty() ? fail("请输入店铺名称")
                : taken(r.get("seller_name"), a) ? fail("该名称已被使用") : ok("名称可用", null));
        guard("Sellerjoininc4c/submit", this::submit);
        // real-name auth
        for (int t = 0; t < 3; t++) {
            String kind = KINDS[t];
            guard("Sellerjoininc4c/" + kind + "Step1", (r, a) -> step1(r, a, kind));
            guard("Sellerjoininc4c/" + kind + "Step2", (r, a) -> step2(r, a, kind));
        }
        guard("Sellerjoininc4c/companyStep3", (r, a) -> step2(r, a, "company"));
        guard("Sellerjoininc4c/attestationStep1", (r, a) -> {
            if (r.get("contacts_name").isEmpty() || r.get("contacts_phone").isEmpty()) return fail("请输入姓名和身份证号码");
            JsonObject s1 = auth(a, "personal", "step1");
            s1.addProperty("corporate", r.get("contacts_name"));
            s1.addProperty("corporate_idcrad", r.get("contacts_phone"));
            return ok("身份信息已提交", null);
        });
        guard("Sellerjoininc4c/merchantPicUpload", this::pictureUpload);
        guard("Sellerjoininc4c/fileUpload", (r, a) -> r.get("file").isEmpty() ? fail("请选择图片") : ok("上传成功", saved(r.get("file"))));
        guard("Sellerjoininc4c/companyAccountVerify", this::accountVerify);
        // contract
        guard("Sellerjoininc4c/contract", (r, a) -> contract(r, a, 0));
        guard("Sellerjoininc4c/lakalaContract", (r, a) -> contract(r, a, 1));
        guard("Sellerjoininc4c/unionContract", (r, a) -> contract(r, a, 2));
        guard("Sellerjoininc4c/signContract", (r, a) -> str(shopinfo(a), "contractUrl").isEmpty() ? fail("请先生成合同")
                : ok("", saved(null, "contractUrl", str(shopinfo(a), "contractUrl"))));
        guard("Sellerjoininc4c/signContract2", this::signInfo);
        // the older entry: sellerjoinin for a company, Sellerjoininc2c for a personal shop
        for (String path : new String[]{"sellerjoinin", "Sellerjoininc2c"}) {
            int type = path.equals("sellerjoinin") ? 0 : 1;
            guard(path + "/step2", (r, a) -> entryStep2(r, a, type));
            guard(path + "/step3", this::entryStep3);
            guard(path + "/step4", this::entryStep4);
            guard(path + "/pay", this::pay);
            guard(path + "/pay_save", this::paySave);
        }
        // trade password reset (older pages' form: code 1, "str")
        guard("bank/applyformes", this::tradeCode);
        guard("bank/checkmsgcode", (r, a) -> tradeRequest(r, a, (q, x) -> {
            if (!state.takeSmsCode(str(q, "mobile"), r.get("msgCode"))) return fail("验证码错误");
            q.addProperty("checked", true);
            return ok("验证成功", null);
        }));
        guard("bank/updatePassword", (r, a) -> tradeRequest(r, a, (q, x) -> {
            if (!q.get("checked").getAsBoolean()) return fail("请先验证短信验证码");
            x.addProperty("pay_password", r.get("password"));
            list(section("onboarding"), "trade_password_requests").remove(q);
            return ok("修改成功", null);
        }));
    }

    // ---- accounts ----

    private JsonObject newAccount(String mobile, String password) {
        long id = 0;
        for (JsonObject o : state.accounts()) id = Math.max(id, Long.parseLong(str(o, "member_id")));
        JsonObject a = new JsonObject();
        a.addProperty("member_id", String.valueOf(id + 1));
        a.addProperty("member_name", "shop" + mobile);
        a.addProperty("member_nickname", mobile);
        a.addProperty("member_mobile", mobile);
        for (String k : new String[]{"member_avatar", "wx_unionid", "seller_name", "im_appId", "im_appKey"}) a.addProperty(k, "");
        a.addProperty("password", password);
        JsonObject shop = new JsonObject(), step = new JsonObject(), joinin = new JsonObject(), auth = new JsonObject();
        for (String k : new String[]{"is_store", "is_sign", "isLakalaContract", "is_personal", "is_complete_auth", "is_complete_shop"}) shop.addProperty(k, 0);
        shop.addProperty("store_type", -1);
        for (String k : new String[]{"personal_step", "company_step", "shop_step"}) step.addProperty(k, 0);
        joinin.addProperty("applyStatus", 0);
        joinin.addProperty("reason", "");
        joinin.add("step", step);
        joinin.add("shop", shop);
        joinin.add("shopinfo", JsonNull.INSTANCE);
        for (String k : KINDS) auth.add(k, new JsonObject());
        a.add("joinin", joinin);
        a.add("auth", auth);
        state.addAccount(a);
        return a;
    }

    /** RegistAct sends phone and captcha (code 10000); RegisterLoginPwdFrag mobile and mobile_auth_code (code 1, "str"). */
    private JsonObject register(ShopServer.Req r) {
        String mobile = r.get("phone", "mobile"), password = r.get("password");
        JsonObject out;
        if (!mobile.matches("1[3-9]\\d{9}")) out = fail("请输入正确的手机号");
        else if (state.byMobile(mobile) != null) out = fail("该手机号已注册");
        else if (password.length() < 6) out = fail("密码不能小于6位数");
        else if (!state.takeSmsCode(mobile, r.get("captcha", "mobile_auth_code"))) out = fail("验证码错误");
        else {
            JsonObject a = newAccount(mobile, password);
            a.addProperty("inviter", r.get("inviter_id", "invite"));
            out = state.signIn(a);
            out.addProperty("message", "注册成功");
        }
        return r.get("phone").isEmpty() ? ShopState.older(out) : out;
    }

    private JsonObject resetPassword(ShopServer.Req r, String mobileField, String codeField) {
        JsonObject a = state.byMobile(r.get(mobileField));
        if (a == null) return fail("该手机号未注册");
        if (r.get("password").isEmpty()) return fail("请输入您的新密码");
        if (!state.takeSmsCode(r.get(mobileField), r.get(codeField))) return fail("验证码错误");
        a.addProperty("password", r.get("password"));
        return ok("密码已修改", null);
    }

    /** The seller login: the login name or mobile with the account's password, or the seller password set with the shop info. */
    private JsonObject sellerLogin(ShopServer.Req r) {
        String user = r.get("username"), password = r.get("password");
        for (JsonObject a : state.accounts()) {
            boolean named = user.equals(str(a, "member_mobile")) || user.equals(str(a, "seller_name"));
            if (named && !password.isEmpty() && (password.equals(str(a, "password")) || password.equals(str(a, "seller_password")))) return state.signIn(a);
        }
        return fail("账号或密码错误");
    }

    /** A WeChat login bound to a mobile: a new account for a new mobile with its SMS code, the existing one when the password matches. Code 200. */
    private JsonObject weixinRegister(ShopServer.Req r) {
        String phone = r.get("phone"), password = r.get("password");
        if (!phone.matches("1[3-9]\\d{9}") || password.isEmpty()) return fail("请输入手机号和密码");
        JsonObject a = state.byMobile(phone);
        if (a == null) {
            if (!state.takeSmsCode(phone, r.get("captcha"))) return fail("验证码错误");
            a = newAccount(phone, password);
        } else if (!password.equals(str(a, "password"))) return fail("该手机号已注册，密码不正确");
        a.addProperty("wx_openid", r.get("open_id"));
        if (!r.get("headimg").isEmpty()) a.addProperty("member_avatar", r.get("headimg"));
        JsonObject out = state.signIn(a);
        out.addProperty("code", 200);
        out.addProperty("message", "绑定成功");
        return out;
    }

    private JsonObject phoneCode(ShopServer.Req r, JsonObject a) {
        String phone = r.get("phone");
        if (!phone.matches("1[3-9]\\d{9}")) return fail("请输入正确的手机号");
        JsonObject other = state.byMobile(phone);
        if (other != null && other != a) return fail("该手机号已被绑定");
        state.makeSmsCode(phone);
        return ok("验证码已发送", null);
    }

    private JsonObject phoneBind(ShopServer.Req r, JsonObject a) {
        String phone = r.get("phone");
        JsonObject other = state.byMobile(phone);
        if (other != null && other != a) return fail("该手机号已被绑定");
        if (!state.takeSmsCode(phone, r.get("code"))) return fail("验证码错误");
        a.addProperty("member_mobile", phone);
        return ok("绑定成功", null);
    }

    // ---- the entry ----

    private static JsonObject joinin(JsonObject a) {
        return a.getAsJsonObject("joinin");
    }

    private static JsonObject shop(JsonObject a) {
        return joinin(a).getAsJsonObject("shop");
    }

    /** The entry's shop record, made when the store type is chosen or the first form is sent. */
    private static JsonObject shopinfo(JsonObject a) {
        JsonObject j = joinin(a);
        if (!j.has("shopinfo") || !j.get("shopinfo").isJsonObject()) {
            JsonObject info = new JsonObject();
            info.addProperty("member_id", Integer.parseInt(str(a, "member_id")));
            info.addProperty("member_name", str(a, "member_name"));
            info.addProperty("store_type", num(shop(a), "store_type"));
            info.addProperty("applyStatus", 0);
            info.addProperty("joinin_state", "");
            j.add("shopinfo", info);
        }
        return j.getAsJsonObject("shopinfo");
    }

    /** A step record (step1, step2) of the account's auth of that kind. */
    private static JsonObject auth(JsonObject a, String kind, String step) {
        JsonObject k = a.getAsJsonObject("auth").getAsJsonObject(kind);
        if (!k.has(step)) k.add(step, new JsonObject());
        return k.getAsJsonObject(step);
    }

    /** True when another account already has the name as its seller name or shop name. */
    private boolean taken(String name, JsonObject self) {
        for (JsonObject o : state.accounts()) {
            if (o == self) continue;
            JsonObject j = o.getAsJsonObject("joinin");
            boolean entry = j != null && j.has("shopinfo") && j.get("shopinfo").isJsonObject() && name.equals(str(j.getAsJsonObject("shopinfo"), "store_name"));
            if (entry || name.equals(str(o, "seller_name")) || name.equals(str(o.getAsJsonObject("store"), "store_name"))) return true;
        }
        return false;
    }

    private JsonObject selectStoreType(ShopServer.Req r, JsonObject a) {
        int type = r.num(-1, "store_type");
        if (type < 0 || type > 2) return fail("请选择认证身份");
        shop(a).addProperty("store_type", type);
        shop(a).addProperty("is_personal", type == 1 ? 1 : 0);
        shopinfo(a).addProperty("store_type", type);
        return ok("认证身份已选择", null);
    }

    private JsonObject shopStep1(ShopServer.Req r, JsonObject a) {
        String seller = r.get("seller_name"), password = r.get("password");
        if (r.get("store_name").isEmpty()) return fail("请输入店铺名称");
        if (seller.isEmpty()) return fail("请设置商家端登陆账号");
        if (r.get("storeclass_id").isEmpty()) return fail("请选择店铺分类");
        if (r.get("store_class_ids_app").isEmpty()) return fail("请选择经营分类");
        if (taken(seller, a) || taken(r.get("store_name"), a)) return fail("该店铺名称或商家账号已被使用");
        if (!password.equals(r.get("cpassword"))) return fail("两次输入密码不一致");
        JsonObject info = copy(r, shopinfo(a), "store_name", "seller_name", "corporate", "corporate_phone", "storeclass_id");
        info.addProperty("store_class_ids", r.get("store_class_ids_app"));
        info.addProperty("store_class_names", r.get("store_class_names_app"));
        JsonObject cls = find(list(section("onboarding"), "store_classes"), "storeclass_id", r.get("storeclass_id"));
        if (cls != null) copyAll(cls, info);
        a.addProperty("seller_name", seller);
        if (!password.isEmpty()) a.addProperty("seller_password", password);
        shop(a).addProperty("is_complete_shop", 1);
        joinin(a).getAsJsonObject("step").addProperty("shop_step", 1);
        return ok("店铺信息已保存", null);
    }

    private JsonObject submit(ShopServer.Req r, JsonObject a) {
        JsonObject shop = shop(a);
        if (num(shop, "is_complete_shop") != 1) return fail("请先完善店铺信息");
        if (num(shop, "is_complete_auth") != 1) return fail("请先完成实名认证");
        if (num(shop, "store_type") != 0 && num(shop, "is_sign") != 1) return fail("请先完成签约");
        shopinfo(a).addProperty("joinin_state", "10");
        shopinfo(a).addProperty("applyStatus", 1);
        joinin(a).addProperty("applyStatus", 1);
        return ok("入驻资料已提交审核", null);
    }

    // ---- real-name auth ----

    private JsonObject step1(ShopServer.Req r, JsonObject a, String kind) {
        if (r.get("corporate").isEmpty()) return fail("请输入法人姓名");
        JsonObject s1 = copy(r, auth(a, kind, "step1"), STEP1);
        JsonObject p = place(str(s1, "ascription_province")), c = p == null ? null : find(list(p, "children"), "code", str(s1, "ascription_city"));
        JsonObject d = c == null ? null : find(list(c, "children"), "code", str(s1, "ascription_region"));
        if (d != null) s1.addProperty("addressName", str(p, "name") + "," + str(c, "name") + "," + str(d, "name"));
        if (kind.equals("individual") && str(s1, "acctype").equals("0")) {
            s1.addProperty("verify_amount", String.format("0.%02d", 1 + state.random.nextInt(99)));
        }
        joinin(a).getAsJsonObject("step").addProperty(kind.equals("company") ? "company_step" : "personal_step", 1);
        return ok("资料已提交", null);
    }

    /** The pictures (uploaded one by one or sent now) and bank details; the auth is complete once step 1 is in too. */
    private JsonObject step2(ShopServer.Req r, JsonObject a, String kind) {
        JsonObject s2 = copy(r, copy(r, auth(a, kind, "step2"), PICTURES), STEP2);
        if (s2.size() == 0) return fail("请上传证件照片");
        if (auth(a, kind, "step1").size() > 0) shop(a).addProperty("is_complete_auth", 1);
        joinin(a).getAsJsonObject("step").addProperty(kind.equals("company") ? "company_step" : "personal_step", 2);
        return ok("认证资料已提交", null);
    }

    /** One picture of the auth of the account's store type, kept under its field name. */
    private JsonObject pictureUpload(ShopServer.Req r, JsonObject a) {
        String kind = KINDS[Math.max(0, num(shop(a), "store_type"))];
        for (String p : PICTURES) {
            if (!r.get(p).isEmpty()) {
                auth(a, kind, "step2").addProperty(p, r.get(p));
                return ok("上传成功", saved(r.get(p)));
            }
        }
        return fail("请选择图片");
    }

    private static JsonObject saved(String url) {
        return saved(url, "url", url);
    }

    private static JsonObject saved(String name, String key, String value) {
        JsonObject o = new JsonObject();
        if (name != null) o.addProperty("saveName", name);
        o.addProperty(key, value);
        return o;
    }

    /** The small amount sent to the individual's account: the account is verified when it is typed back. */
    private JsonObject accountVerify(ShopServer.Req r, JsonObject a) {
        String sent = str(auth(a, "individual", "step1"), "verify_amount");
        try {
            if (sent.isEmpty() || new BigDecimal(r.get("account")).compareTo(new BigDecimal(sent)) != 0) return fail("打款金额不正确");
        } catch (NumberFormatException e) {
            return fail("打款金额不正确");
        }
        auth(a, "individual", "step2").addProperty("account_verified", 1);
        shop(a).addProperty("is_complete_auth", 1);
        return ok("验证成功", null);
    }

    // ---- contract ----

    private JsonObject contract(ShopServer.Req r, JsonObject a, int type) {
        long next = 2000;
        for (JsonObject o : state.accounts()) {
            if (o.has("contracts")) for (JsonElement e : o.getAsJsonArray("contracts")) {
                next = Math.max(next, Long.parseLong(str(e.getAsJsonObject(), "contractNo").substring(1)));
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("contractNo", "C" + (next + 1));
        c.addProperty("type", type);
        c.addProperty("status", 0);
        c.addProperty("mobile", r.get("mobile"));
        list(a, "contracts").add(c);
        String url = "https://shop.example/home/index/html?article_id=63&contractNo=" + str(c, "contractNo");
        shopinfo(a).addProperty("contractNo", str(c, "contractNo"));
        shopinfo(a).addProperty("contractUrl", url);
        JsonObject res = saved(null, "contractNo", str(c, "contractNo"));
        res.addProperty("contractUrl", url);
        return ok("合同已生成", res);
    }

    /** The signing screen's data: who signs and the account paid to; a contract named by contractNo is signed once its page was left. */
    private JsonObject signInfo(ShopServer.Req r, JsonObject a) {
        JsonObject c = find(list(a, "contracts"), "contractNo", r.get("contractNo"));
        if (c != null) ShopState.sign(a, c);
        JsonObject s1 = auth(a, KINDS[Math.max(0, num(shop(a), "store_type"))], "step1"), info = shopinfo(a);
        JsonObject res = new JsonObject();
        res.addProperty("merchant_name", str(s1, "merchantName").isEmpty() ? str(info, "store_name") : str(s1, "merchantName"));
        res.addProperty("account_name", str(s1, "corporate"));
        res.addProperty("account_no", str(s1, "bank_account_number"));
        res.addProperty("mobile", str(s1, "corporate_phone").isEmpty() ? str(a, "member_mobile") : str(s1, "corporate_phone"));
        res.addProperty("status", num(shop(a), "is_sign"));
        return ok("", res);
    }

    // ---- the older entry ----

    private JsonObject entryStep2(ShopServer.Req r, JsonObject a, int type) {
        if (r.get("company_name").isEmpty()) return fail(type == 0 ? "请输入公司名称" : "请输入店铺名称");
        JsonObject info = copy(r, shopinfo(a), ENTRY);
        info.addProperty("store_type", type);
        shop(a).addProperty("store_type", type);
        return ok("资质信息已提交", null);
    }

    /** GET: the grades, shop classes and first-level goods classes the forms pick from; POST with bank details: those are kept too. */
    private JsonObject entryStep3(ShopServer.Req r, JsonObject a) {
        if (!r.get("bank_account_name", "settlement_bank_account_name").isEmpty()) copy(r, shopinfo(a), ENTRY);
        JsonObject o = section("onboarding"), res = new JsonObject();
        res.add("grade_list", o.get("store_grades").deepCopy());
        res.add("store_class", o.get("store_classes").deepCopy());
        res.add("gc_list", goodsClasses("0"));
        return ok("", res);
    }

    private JsonObject entryStep4(ShopServer.Req r, JsonObject a) {
        if (r.get("seller_name").isEmpty()) return fail("请填写店主名称");
        if (r.get("store_name").isEmpty()) return fail("请填写店铺名称");
        if (!r.get("joinin_year").matches("\\d+")) return fail("请填写开店时长");
        if (taken(r.get("store_name"), a)) return fail("该名称已被使用");
        JsonObject o = section("onboarding"), info = copy(r, shopinfo(a), "seller_name", "store_name", "storegrade_id", "storeclass_id");
        info.addProperty("joinin_year", Integer.parseInt(r.get("joinin_year")));
        info.addProperty("store_class_ids", r.get("store_class_ids_app"));
        info.addProperty("store_class_names", r.get("store_class_names_app"));
        JsonObject grade = find(list(o, "store_grades"), "storegrade_id", r.get("storegrade_id"));
        JsonObject cls = find(list(o, "store_classes"), "storeclass_id", r.get("storeclass_id"));
        if (grade != null) copyAll(grade, info);
        if (cls != null) copyAll(cls, info);
        info.addProperty("joinin_state", "10");
        a.addProperty("seller_name", r.get("seller_name"));
        return ok("入驻申请已提交", null);
    }

    /** The entry's state; 10401 when the shop is open already. */
    private JsonObject pay(ShopServer.Req r, JsonObject a) {
        JsonObject info = shopinfo(a);
        if (str(info, "joinin_state").equals("40")) return answer(10401, "店铺已开通", null);
        JsonObject res = new JsonObject();
        res.add("joinin_detail", info.deepCopy());
        res.addProperty("joinin_message", str(info, "joinin_message"));
        res.addProperty("btn_next", false);
        return ok("", res);
    }

    /** The payment voucher of an approved entry (state 20, or 31 after a refused voucher): state 11, voucher under review. */
    private JsonObject paySave(ShopServer.Req r, JsonObject a) {
        JsonObject info = shopinfo(a);
        String s = str(info, "joinin_state");
        if (!s.equals("20") && !s.equals("31")) return fail("当前入驻状态无需上传支付凭证");
        if (r.get("paying_money_certificate").isEmpty()) return fail("请上传支付凭证");
        copy(r, info, "paying_money_certificate", "paying_money_certificate_explain");
        info.addProperty("joinin_state", "11");
        return ok("支付凭证已提交", null);
    }

    // ---- trade password ----

    private JsonObject tradeCode(ShopServer.Req r, JsonObject a) {
        String tel = r.get("telNo");
        if (!tel.equals(str(a, "member_mobile"))) return ShopState.older(fail("请使用账号绑定的手机号"));
        JsonObject q = new JsonObject();
        q.addProperty("refnumber", String.valueOf(100000 + state.random.nextInt(900000)));
        q.addProperty("mobile", tel);
        q.addProperty("checked", false);
        list(section("onboarding"), "trade_password_requests").add(q);
        state.makeSmsCode(tel);
        JsonObject out = ShopState.older(ok("验证码已发送", null));
        out.add("data", saved(null, "refnumber", str(q, "refnumber")));
        return out;
    }

    private JsonObject tradeRequest(ShopServer.Req r, JsonObject a, BiFunction<JsonObject, JsonObject, JsonObject> then) {
        JsonObject q = find(list(section("onboarding"), "trade_password_requests"), "refnumber", r.get("refnumber"));
        boolean mine = q != null && str(q, "mobile").equals(str(a, "member_mobile"));
        return ShopState.older(mine ? then.apply(q, a) : fail("请先获取验证码"));
    }

    // ---- lists ----

    private JsonObject place(String code) {
        return find(list(section("onboarding"), "regions"), "code", code);
    }

    /** The region tree in Area/area_app's shape: area_list of area_id, area_name and child. */
    private JsonObject areas() {
        JsonObject res = new JsonObject();
        res.add("area_list", areaList(list(section("onboarding"), "regions")));
        return res;
    }

    private static JsonArray areaList(JsonArray regions) {
        JsonArray out = new JsonArray();
        for (JsonObject p : rows(regions)) {
            JsonObject o = new JsonObject();
            o.addProperty("area_id", str(p, "code"));
            o.addProperty("area_name", str(p, "name"));
            if (p.has("children")) o.add("child", areaList(p.getAsJsonArray("children")));
            out.add(o);
        }
        return out;
    }

    /** type 1: the provinces; 2: the cities of the province pcode; 3: the districts of the city pcode. */
    private JsonObject regionList(ShopServer.Req r) {
        String[] keys = {"province", "city", "region"};
        int type = Math.max(1, Math.min(3, r.num(1, "type")));
        JsonArray level = list(section("onboarding"), "regions");
        if (type > 1) {
            JsonObject parent = null;
            for (JsonObject p : rows(level)) {
                if (type == 2) parent = p.get("code").getAsString().equals(r.get("pcode")) ? p : parent;
                else for (JsonObject c : rows(list(p, "children"))) if (str(c, "code").equals(r.get("pcode"))) parent = c;
            }
            if (parent == null) return fail("请先选择" + (type == 2 ? "省" : "市"));
            level = list(parent, "children");
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : rows(level)) {
            JsonObject row = new JsonObject();
            row.addProperty(keys[type - 1] + "_code", str(o, "code"));
            row.addProperty(keys[type - 1] + "_name", str(o, "name"));
            out.add(row);
        }
        return ok("", out);
    }

    /** Bank branches for both callers' beans (code and name of the bank, bankBranchName), by key and city. */
    private JsonObject bankList(ShopServer.Req r) {
        String key = r.get("key", "keyword"), city = r.get("cityId");
        JsonArray out = new JsonArray();
        for (JsonObject b : rows(list(section("onboarding"), "banks"))) {
            boolean named = str(b, "bankBranchName").contains(key) || str(b, "name").contains(key) || str(b, "code").equalsIgnoreCase(key);
            if (named && (city.isEmpty() || city.equals(str(b, "cityId")))) out.add(b.deepCopy());
        }
        return ok("", out);
    }

    /** The goods classes under pid ("0" for the first level), as gc_id and gc_name. */
    private JsonArray goodsClasses(String pid) {
        JsonArray out = new JsonArray();
        for (JsonObject g : rows(list(section("onboarding"), "goods_classes"), g -> str(g, "gc_parent_id").equals(pid))) {
            JsonObject row = new JsonObject();
            row.addProperty("gc_id", str(g, "gc_id"));
            row.addProperty("gc_name", str(g, "gc_name"));
            out.add(row);
        }
        return out;
    }

    private static void copyAll(JsonObject from, JsonObject to) {
        for (java.util.Map.Entry<String, JsonElement> e : from.entrySet()) to.add(e.getKey(), e.getValue().deepCopy());
    }
}
