/*
 * Stores a shop-application record as a tree of plain mutable objects: an outer holder with an int
 * code, a text message and one ResultBean, which owns personal, company, step, shop and shopinfo
 * parts plus its own reason text and applyStatus int. Every member is a private field with a
 * getter that returns the stored value and a setter that overwrites it, with no checks, copying or
 * conversion between set and get. Unset object fields read as null and unset int fields as 0, so a
 * caller walking from result down to shopinfo must test each level for null. Only StepBean can be
 * written to and rebuilt from an Android Parcel, and its three ints must be written and read in
 * the same order.
 */
package com.syradex.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describe: 商家入驻信息
 */
public class ShopInfoBean {

    /**
     * Status number of the whole record; as a primitive it reads 0 when never set, so an unset
     * code cannot be told apart from one set to 0.
     */
    private int code;
    /**
     * Text paired with code; it is null until setMessage runs, and setMessage(null) stores null as
     * is.
     */
    private String message;
    /**
     * The only link from the outer holder to its payload; it is null until setResult is called,
     * and getResult hands back this same instance, so edits made through it show up in this
     * record.
     */
    private ResultBean result;

    /**
     * Returns the stored int unchanged, 0 if nothing was set.
     */
    public int getCode() {
        return code;
    }

    /**
     * Accepts any int, negative values included; nothing here checks it against a set of known
     * codes.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Callers must handle null here before reading any nested part, e.g. getResult().getShopinfo()
     * throws NullPointerException when no result was set.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Stores the reference itself, not a copy, so later changes to the passed ResultBean are seen
     * through getResult; passing null detaches the payload.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Groups every part of one application; the parts are independent, so filling personal does
     * not fill company or shopinfo, and which parts are present depends only on which setters were
     * called.
     */
    public static class ResultBean {

        /**
         * Personal-path data with a single step1 part; null unless set.
         */
        private PersonalBean personal;
        /**
         * Company-path data split into step1 and step2 parts; null unless set.
         */
        private CompanyBean company;
        /**
         * Three int step counters; the one part here that can be written into a Parcel on its own.
         */
        private StepBean step;
        /**
         * Free text kept beside applyStatus; stored and returned untouched, with no link enforced
         * between the two.
         */
        private String reason;
        private ShopBean shop;
        /**
         * A separate field from ShopinfoBean.applyStatus: setting one never updates the other, so
         * the two can disagree, and both read 0 when unset.
         */
        private int applyStatus;
        /**
         * Differs from the shop field's type name only by the letter case of 'info'; this one
         * holds the large ShopinfoBean of account, licence and settlement fields, while shop holds
         * the small ShopBean of int flags.
         */
        private ShopinfoBean shopinfo;

        /**
         * Reads this object's own applyStatus, not the one inside shopinfo.
         */
        public int getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }

        /**
         * Returns the stored text or null; an empty string and null are kept distinct.
         */
        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * Returns null when no personal part was set, so getPersonal().getStep1() throws
         * NullPointerException in that case.
         */
        public PersonalBean getPersonal() {
            return personal;
        }

        public void setPersonal(PersonalBean personal) {
            this.personal = personal;
        }

        /**
         * Returns the stored CompanyBean or null; it is independent of personal, so both or
         * neither may be present.
         */
        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public ShopBean getShop() {
            return shop;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        /**
         * Returns the stored instance; writing it to a Parcel and reading it back yields a new,
         * separate object with equal ints, so changes to the copy do not reach this record.
         */
        public StepBean getStep() {
            return step;
        }

        public void setStep(StepBean step) {
            this.step = step;
        }

        /**
         * Returns the stored reference without copying; edits through it change this record's
         * shopinfo.
         */
        public ShopinfoBean getShopinfo() {
            return shopinfo;
        }

        public void setShopinfo(ShopinfoBean shopinfo) {
            this.shopinfo = shopinfo;
        }

        /**
         * Wraps a single Step1Bean and has no other state.
         */
        public static class PersonalBean {

            private Step1Bean step1;

            public Step1Bean getStep1() {
                return step1;
            }

            public void setStep1(Step1Bean step1) {
                this.step1 = step1;
            }

            /**
             * Holds eight text fields for the personal path; every field starts null and keeps
             * whatever string a setter passes, empty strings included, with no format check.
             */
            public static class Step1Bean {
                /**
                 * This pair and the next differ only by the letters 'zn' versus 'cn'; each field
                 * has its own getter and setter, so a value set in one is never visible through
                 * the other.
                 */
                private String business_licence_number_electronizn;
                /**
                 * Kept as plain text; its form is not checked here.
                 */
                private String business_licence_number_electronizn_url;
                private String business_licence_number_electronicn;
                private String business_licence_number_electronicn_url;
                private String corporate;
                /**
                 * Phone number text; no digit or length check is done, so any string is stored.
                 */
                private String corporate_phone;
                /**
                 * Spelled idcrad in the field and in both accessor names; anything matching this
                 * member by name must use that exact spelling.
                 */
                private String corporate_idcrad;
                /**
                 * ShopinfoBean has a field of the same name; the two copies are set independently
                 * and nothing here copies one into the other.
                 */
                private String usrOprEmail;

                /**
                 * Returns null until setCorporate is called.
                 */
                public String getCorporate() {
                    return corporate;
                }

                public void setCorporate(String corporate) {
                    this.corporate = corporate;
                }

                public String getCorporate_phone() {
                    return corporate_phone;
                }

                public void setCorporate_phone(String corporate_phone) {
                    this.corporate_phone = corporate_phone;
                }

                public String getCorporate_idcrad() {
                    return corporate_idcrad;
                }

                public void setCorporate_idcrad(String corporate_idcrad) {
                    this.corporate_idcrad = corporate_idcrad;
                }

                public String getUsrOprEmail() {
                    return usrOprEmail;
                }

                public void setUsrOprEmail(String usrOprEmail) {
                    this.usrOprEmail = usrOprEmail;
                }

                /**
                 * Accessor names repeat the field names including underscores, so they do not
                 * follow camelCase; callers must use these exact names.
                 */
                public String getBusiness_licence_number_electronizn() {
                    return business_licence_number_electronizn;
                }

                public void setBusiness_licence_number_electronizn(String business_licence_number_electronizn) {
                    this.business_licence_number_electronizn = business_licence_number_electronizn;
                }

                public String getBusiness_licence_number_electronizn_url() {
                    return business_licence_number_electronizn_url;
                }

                public void setBusiness_licence_number_electronizn_url(String business_licence_number_electronizn_url) {
                    this.business_licence_number_electronizn_url = business_licence_number_electronizn_url;
                }

                public String getBusiness_licence_number_electronicn() {
                    return business_licence_number_electronicn;
                }

                public void setBusiness_licence_number_electronicn(String business_licence_number_electronicn) {
                    this.business_licence_number_electronicn = business_licence_number_electronicn;
                }

                public String getBusiness_licence_number_electronicn_url() {
                    return business_licence_number_electronicn_url;
                }

                public void setBusiness_licence_number_electronicn_url(String business_licence_number_electronicn_url) {
                    this.business_licence_number_electronicn_url = business_licence_number_electronicn_url;
                }
            }
        }

        /**
         * Holds the company path as two step parts, each of its own type; either may be null on
         * its own.
         */
        public static class CompanyBean {

            /**
             * Shares the name step1 with PersonalBean.step1 but has a different type, so the two
             * step1 getters are not interchangeable.
             */
            private QiyeStep1Bean step1;
            private QiyeStep2Bean step2;

            /**
             * Returns null until setStep1 is called.
             */
            public QiyeStep1Bean getStep1() {
                return step1;
            }

            public void setStep1(QiyeStep1Bean step1) {
                this.step1 = step1;
            }

            /**
             * Independent of step1: setting step2 while step1 is null is allowed and leaves step1
             * null.
             */
            public QiyeStep2Bean getStep2() {
                return step2;
            }

            public void setStep2(QiyeStep2Bean step2) {
                this.step2 = step2;
            }

        }

        /**
         * Implements Android's Parcelable so its three ints can be flattened into a Parcel and
         * rebuilt, which is what lets it be put in a Bundle; the classes around it do not
         * implement Parcelable, so only this object can be carried that way by itself.
         */
        public static class StepBean implements Parcelable {

            /**
             * Step counters stored as ints; no range is enforced, so negative or very large values
             * pass through the setters and the Parcel unchanged.
             */
            private int personal_step;
            private int company_step;
            private int shop_step;

            /**
             * Returns 0 when the counter was never set or was not in the Parcel data read.
             */
            public int getPersonal_step() {
                return personal_step;
            }

            public void setPersonal_step(int personal_step) {
                this.personal_step = personal_step;
            }

            public int getCompany_step() {
                return company_step;
            }

            public void setCompany_step(int company_step) {
                this.company_step = company_step;
            }

            public int getShop_step() {
                return shop_step;
            }

            public void setShop_step(int shop_step) {
                this.shop_step = shop_step;
            }

            @Override
            public int describeContents() {
                // Returning 0 declares that the parcel holds no special objects such as file
                // descriptors, which matches the ints-only content written below.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The flags argument is not used. The ints go out in the fixed order personal,
                // company, shop, and the Parcel constructor must read them back in exactly this
                // order; e.g. values 2, 0, 1 are written as 2, 0, 1, and if the reads were
                // reordered the 2 would land in company_step.
                dest.writeInt(this.personal_step);
                dest.writeInt(this.company_step);
                // Any new field must be written here and read in the Parcel constructor at the
                // same position, or every later value shifts by one slot.
                dest.writeInt(this.shop_step);
            }

            /**
             * Needed because declaring the Parcel constructor removes Java's implicit no-argument
             * constructor; without it new StepBean() would not compile. All three counters start
             * at 0.
             */
            public StepBean() {
            }

            /**
             * Reads from the Parcel's current position, so it expects the three ints that
             * writeToParcel put there; protected, so only this class, its package and subclasses
             * can call it directly.
             */
            protected StepBean(Parcel in) {
                // Must mirror the write order: personal first, then company, then shop.
                this.personal_step = in.readInt();
                this.company_step = in.readInt();
                this.shop_step = in.readInt();
            }

            /**
             * Android finds this public static final field by the exact name CREATOR when
             * unparceling, so renaming it or dropping static breaks rebuilding StepBean from a
             * Parcel.
             */
            public static final Parcelable.Creator<StepBean> CREATOR = new Parcelable.Creator<StepBean>() {
                @Override
                public StepBean createFromParcel(Parcel source) {
                    // Delegates to the Parcel constructor, which consumes three ints from the
                    // source.
                    return new StepBean(source);
                }

                @Override
                public StepBean[] newArray(int size) {
                    // Returns an array of the requested size whose slots are all null; no StepBean
                    // objects are created here.
                    return new StepBean[size];
                }
            };
        }

        /**
         * Seven int flags and type codes for the shop; all read 0 when unset and accept any int,
         * with no check that a value is 0 or 1.
         */
        public static class ShopBean {

            private int is_store;
            private int is_sign;
            /**
             * Unlike its neighbours this field is camelCase rather than underscore-separated; its
             * accessors follow the field's own spelling.
             */
            private int isLakalaContract;
            private int is_personal;
            private int is_complete_auth;
            private int is_complete_shop;
            /**
             * ShopinfoBean has its own store_type field; the two are set separately and are not
             * kept equal by this code.
             */
            private int store_type;

            /**
             * Returns the int as stored; its meaning is not mapped to any named constant here.
             */
            public int getStore_type() {
                return store_type;
            }

            public void setStore_type(int store_type) {
                this.store_type = store_type;
            }

            public int getIs_complete_auth() {
                return is_complete_auth;
            }

            public void setIs_complete_auth(int is_complete_auth) {
                this.is_complete_auth = is_complete_auth;
            }

            public int getIs_complete_shop() {
                return is_complete_shop;
            }

            public void setIs_complete_shop(int is_complete_shop) {
                this.is_complete_shop = is_complete_shop;
            }

            public int getIsLakalaContract() {
                return isLakalaContract;
            }

            public void setIsLakalaContract(int isLakalaContract) {
                this.isLakalaContract = isLakalaContract;
            }

            public int getIs_store() {
                return is_store;
            }

            public void setIs_store(int is_store) {
                this.is_store = is_store;
            }

            public int getIs_personal() {
                return is_personal;
            }

            public void setIs_personal(int is_personal) {
                this.is_personal = is_personal;
            }

            public int getIs_sign() {
                return is_sign;
            }

            public void setIs_sign(int is_sign) {
                this.is_sign = is_sign;
            }
        }

        /**
         * Flat record of the full application: identity, licence, bank, settlement and store
         * fields. Int fields read 0 when unset, so an unset number looks the same as a real 0,
         * while string fields read null when unset.
         */
        public static class ShopinfoBean {

            /**
             * Same name as ResultBean.applyStatus but a separate value; updating one leaves the
             * other as it was.
             */
            private int applyStatus;
            /**
             * Stored as int while several other coded fields, such as licenseType, are strings; a
             * caller comparing codes must use the type each getter returns.
             */
            private int acctype;
            private String seller_name;
            private String store_name;
            /**
             * IDs and names of store classes are held as single strings; any splitting into lists
             * is left to the caller.
             */
            private String store_class_ids;
            private String store_class_names;
            /**
             * Coordinates are kept as text and never parsed here; a caller needing numbers must
             * parse them, e.g. "121.47" parses to 121.47, while null or empty text must be handled
             * before parsing.
             */
            private String store_longitude;
            private String store_latitude;
            private String joinin_state;
            private String joinin_message;
            /**
             * Whole-number year as int; reads 0 when unset.
             */
            private int joinin_year;
            private String storegrade_name;
            private String storegrade_id;
            private String sg_info;
            private String storeclass_name;
            private String storeclass_id;
            /**
             * Held as int, unlike paying_amount which is text; an int holds whole values only, up
             * to 2147483647.
             */
            private int storeclass_bail;
            /**
             * Rates kept as one string; splitting or numeric conversion is left to the caller.
             */
            private String store_class_commis_rates;
            /**
             * The corporate, corporate_idcrad and corporate_phone fields repeat names from
             * PersonalBean.Step1Bean; the two objects keep separate copies.
             */
            private String corporate;
            private String corporate_idcrad;
            private String corporate_phone;
            private String organization_code;
            private String tax_register;
            private String union_bank;
            private String settlement_union_bank;
            private String serial_number;
            private String business_id_start;
            private String business_id_end;
            private String ascription_province;
            private String ascription_city;
            private String ascription_region;
            private String licenseType;
            private String merchantsType;
            private String largeType;
            private String tinyType;
            /**
             * Settlement fields mix types: settlementType, feeChargeFlg, pasStlFlg, stlPerd and
             * stlCls are ints, while chargePrtg, selfStlFlg, nextStlDt and stlDay are strings, so
             * each must be read with the type its getter returns.
             */
            private int settlementType;
            private int feeChargeFlg;
            private String chargePrtg;
            private int pasStlFlg;
            /**
             * minRtnAmt and stlBegAmt are ints, so fractional amounts cannot be held; a value set
             * as 100 returns exactly 100.
             */
            private int minRtnAmt;
            private int stlBegAmt;
            private String selfStlFlg;
            /**
             * Date kept as text with no parsing or format check.
             */
            private String nextStlDt;
            private String stlDay;
            private int stlPerd;
            private int stlCls;
            /**
             * Int flag; any int is accepted and stored.
             */
            private int is_contract;
            private String usrOprEmail;
            private String opnBnkProv;
            private String opnBnkCity;
            private String contractNo;
            private String contractUrl;
            /**
             * Kept as opaque text; nothing here generates or checks it.
             */
            private String requestId;
            private String outMerchantId;
            /**
             * member_id is an int while storegrade_id and storeclass_id are strings; the getters
             * return them in those differing types.
             */
            private int member_id;
            private String member_name;
            private int store_type;
            private String company_name;
            /**
             * Int id, while ascription_province is a separate string; nothing here links or checks
             * the two against each other.
             */
            private int company_province_id;
            private String company_address;
            private String company_address_detail;
            /**
             * Whole-number int, so its range ends at 2147483647; a larger long value needs an
             * explicit cast to be passed to the setter.
             */
            private int company_registered_capital;
            private String contacts_name;
            private String contacts_phone;
            private String contacts_email;
            private String business_licence_number;
            private String business_licence_address;
            private String business_licence_start;
            private String business_licence_end;
            private String business_sphere;
            /**
             * Three similarly named fields end in electronic, electronicn and electronizn; each is
             * a distinct value with its own accessors.
             */
            private String business_licence_number_electronic;
            private String business_licence_number_electronicn;
            private String business_licence_number_electronizn;
            private String bank_account_name;
            private String bank_account_number;
            private String bank_name;
            private String bank_address;
            /**
             * A string rather than a boolean, so it holds whatever text was set and callers must
             * compare text.
             */
            private String is_settlement_account;
            private String settlement_bank_account_name;
            private String settlement_bank_account_number;
            private String settlement_bank_name;
            private String settlement_bank_address;
            private String paying_money_certificate;//入驻证书
            /**
             * Amount kept as text; no conversion to a number happens here.
             */
            private String paying_amount;
            private String paying_money_certificate_explain;
            /**
             * Timestamp kept as text with no parsing or format check.
             */
            private String update_time;

            private String interbank_number; //金融IC开户行联行号
            private String bank_abb_name;//金融IC 开户行名称

            /**
             * Returns this object's applyStatus, independent of ResultBean.getApplyStatus.
             */
            public int getApplyStatus() {
                return applyStatus;
            }

            public void setApplyStatus(int applyStatus) {
                this.applyStatus = applyStatus;
            }

            /**
             * Reads the 'zn' variant only; the 'cn' variant has its own getter further down.
             */
            public String getBusiness_licence_number_electronizn() {
                return business_licence_number_electronizn;
            }

            public void setBusiness_licence_number_electronizn(String business_licence_number_electronizn) {
                this.business_licence_number_electronizn = business_licence_number_electronizn;
            }

            public int getAcctype() {
                return acctype;
            }

            public void setAcctype(int acctype) {
                this.acctype = acctype;
            }

            /**
             * Returns the stored text unchanged, or null if setInterbank_number was never called.
             */
            public String getInterbank_number() {
                return interbank_number;
            }

            public void setInterbank_number(String interbank_number) {
                this.interbank_number = interbank_number;
            }

            public String getBank_abb_name() {
                return bank_abb_name;
            }

            public void setBank_abb_name(String bank_abb_name) {
                this.bank_abb_name = bank_abb_name;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getSerial_number() {
                return serial_number;
            }

            public void setSerial_number(String serial_number) {
                this.serial_number = serial_number;
            }

            public String getBusiness_id_start() {
                return business_id_start;
            }

            public void setBusiness_id_start(String business_id_start) {
                this.business_id_start = business_id_start;
            }

            public String getBusiness_id_end() {
                return business_id_end;
            }

            public void setBusiness_id_end(String business_id_end) {
                this.business_id_end = business_id_end;
            }

            public String getAscription_province() {
                return ascription_province;
            }

            public void setAscription_province(String ascription_province) {
                this.ascription_province = ascription_province;
            }

            public String getAscription_city() {
                return ascription_city;
            }

            public void setAscription_city(String ascription_city) {
                this.ascription_city = ascription_city;
            }

            public String getAscription_region() {
                return ascription_region;
            }

            public void setAscription_region(String ascription_region) {
                this.ascription_region = ascription_region;
            }

            public String getLicenseType() {
                return licenseType;
            }

            public void setLicenseType(String licenseType) {
                this.licenseType = licenseType;
            }

            public String getMerchantsType() {
                return merchantsType;
            }

            public void setMerchantsType(String merchantsType) {
                this.merchantsType = merchantsType;
            }

            public String getLargeType() {
                return largeType;
            }

            public void setLargeType(String largeType) {
                this.largeType = largeType;
            }

            public String getTinyType() {
                return tinyType;
            }

            public void setTinyType(String tinyType) {
                this.tinyType = tinyType;
            }

            public int getSettlementType() {
                return settlementType;
            }

            public void setSettlementType(int settlementType) {
                this.settlementType = settlementType;
            }

            public int getFeeChargeFlg() {
                return feeChargeFlg;
            }

            public void setFeeChargeFlg(int feeChargeFlg) {
                this.feeChargeFlg = feeChargeFlg;
            }

            /**
             * Returns the text as stored; any numeric use requires the caller to parse it.
             */
            public String getChargePrtg() {
                return chargePrtg;
            }

            public void setChargePrtg(String chargePrtg) {
                this.chargePrtg = chargePrtg;
            }

            public int getPasStlFlg() {
                return pasStlFlg;
            }

            public void setPasStlFlg(int pasStlFlg) {
                this.pasStlFlg = pasStlFlg;
            }

            public int getMinRtnAmt() {
                return minRtnAmt;
            }

            public void setMinRtnAmt(int minRtnAmt) {
                this.minRtnAmt = minRtnAmt;
            }

            public int getStlBegAmt() {
                return stlBegAmt;
            }

            public void setStlBegAmt(int stlBegAmt) {
                this.stlBegAmt = stlBegAmt;
            }

            public String getSelfStlFlg() {
                return selfStlFlg;
            }

            public void setSelfStlFlg(String selfStlFlg) {
                this.selfStlFlg = selfStlFlg;
            }

            public String getNextStlDt() {
                return nextStlDt;
            }

            public void setNextStlDt(String nextStlDt) {
                this.nextStlDt = nextStlDt;
            }

            public String getStlDay() {
                return stlDay;
            }

            public void setStlDay(String stlDay) {
                this.stlDay = stlDay;
            }

            public int getStlPerd() {
                return stlPerd;
            }

            public void setStlPerd(int stlPerd) {
                this.stlPerd = stlPerd;
            }

            public int getStlCls() {
                return stlCls;
            }

            public void setStlCls(int stlCls) {
                this.stlCls = stlCls;
            }

            /**
             * Returns 0 when unset, the same as an explicit 0.
             */
            public int getIs_contract() {
                return is_contract;
            }

            public void setIs_contract(int is_contract) {
                this.is_contract = is_contract;
            }

            public String getUsrOprEmail() {
                return usrOprEmail;
            }

            public void setUsrOprEmail(String usrOprEmail) {
                this.usrOprEmail = usrOprEmail;
            }

            public String getOpnBnkProv() {
                return opnBnkProv;
            }

            public void setOpnBnkProv(String opnBnkProv) {
                this.opnBnkProv = opnBnkProv;
            }

            public String getOpnBnkCity() {
                return opnBnkCity;
            }

            public void setOpnBnkCity(String opnBnkCity) {
                this.opnBnkCity = opnBnkCity;
            }

            public String getContractNo() {
                return contractNo;
            }

            public void setContractNo(String contractNo) {
                this.contractNo = contractNo;
            }

            public String getContractUrl() {
                return contractUrl;
            }

            public void setContractUrl(String contractUrl) {
                this.contractUrl = contractUrl;
            }

            public String getRequestId() {
                return requestId;
            }

            public void setRequestId(String requestId) {
                this.requestId = requestId;
            }

            public String getOutMerchantId() {
                return outMerchantId;
            }

            public void setOutMerchantId(String outMerchantId) {
                this.outMerchantId = outMerchantId;
            }

            public int getMember_id() {
                return member_id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            /**
             * Reads this object's store_type, not ShopBean's field of the same name.
             */
            public int getStore_type() {
                return store_type;
            }

            public void setStore_type(int store_type) {
                this.store_type = store_type;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public int getCompany_province_id() {
                return company_province_id;
            }

            public void setCompany_province_id(int company_province_id) {
                this.company_province_id = company_province_id;
            }

            public String getCompany_address() {
                return company_address;
            }

            public void setCompany_address(String company_address) {
                this.company_address = company_address;
            }

            public String getCompany_address_detail() {
                return company_address_detail;
            }

            public void setCompany_address_detail(String company_address_detail) {
                this.company_address_detail = company_address_detail;
            }

            /**
             * Returns the int as stored; no scaling or unit conversion is applied.
             */
            public int getCompany_registered_capital() {
                return company_registered_capital;
            }

            public void setCompany_registered_capital(int company_registered_capital) {
                this.company_registered_capital = company_registered_capital;
            }

            public String getContacts_name() {
                return contacts_name;
            }

            public void setContacts_name(String contacts_name) {
                this.contacts_name = contacts_name;
            }

            public String getContacts_phone() {
                return contacts_phone;
            }

            public void setContacts_phone(String contacts_phone) {
                this.contacts_phone = contacts_phone;
            }

            public String getContacts_email() {
                return contacts_email;
            }

            public void setContacts_email(String contacts_email) {
                this.contacts_email = contacts_email;
            }

            public String getBusiness_licence_number() {
                return business_licence_number;
            }

            public void setBusiness_licence_number(String business_licence_number) {
                this.business_licence_number = business_licence_number;
            }

            public String getBusiness_licence_address() {
                return business_licence_address;
            }

            public void setBusiness_licence_address(String business_licence_address) {
                this.business_licence_address = business_licence_address;
            }

            public String getBusiness_licence_start() {
                return business_licence_start;
            }

            public void setBusiness_licence_start(String business_licence_start) {
                this.business_licence_start = business_licence_start;
            }

            public String getBusiness_licence_end() {
                return business_licence_end;
            }

            public void setBusiness_licence_end(String business_licence_end) {
                this.business_licence_end = business_licence_end;
            }

            public String getBusiness_sphere() {
                return business_sphere;
            }

            public void setBusiness_sphere(String business_sphere) {
                this.business_sphere = business_sphere;
            }

            public String getBusiness_licence_number_electronic() {
                return business_licence_number_electronic;
            }

            public void setBusiness_licence_number_electronic(String business_licence_number_electronic) {
                this.business_licence_number_electronic = business_licence_number_electronic;
            }

            public String getBusiness_licence_number_electronicn() {
                return business_licence_number_electronicn;
            }

            public void setBusiness_licence_number_electronicn(String business_licence_number_electronicn) {
                this.business_licence_number_electronicn = business_licence_number_electronicn;
            }

            public String getBank_account_name() {
                return bank_account_name;
            }

            public void setBank_account_name(String bank_account_name) {
                this.bank_account_name = bank_account_name;
            }

            public String getBank_account_number() {
                return bank_account_number;
            }

            public void setBank_account_number(String bank_account_number) {
                this.bank_account_number = bank_account_number;
            }

            public String getBank_name() {
                return bank_name;
            }

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
            }

            public String getBank_address() {
                return bank_address;
            }

            public void setBank_address(String bank_address) {
                this.bank_address = bank_address;
            }

            public String getIs_settlement_account() {
                return is_settlement_account;
            }

            public void setIs_settlement_account(String is_settlement_account) {
                this.is_settlement_account = is_settlement_account;
            }

            public String getSettlement_bank_account_name() {
                return settlement_bank_account_name;
            }

            public void setSettlement_bank_account_name(String settlement_bank_account_name) {
                this.settlement_bank_account_name = settlement_bank_account_name;
            }

            public String getSettlement_bank_account_number() {
                return settlement_bank_account_number;
            }

            public void setSettlement_bank_account_number(String settlement_bank_account_number) {
                this.settlement_bank_account_number = settlement_bank_account_number;
            }

            public String getSettlement_bank_name() {
                return settlement_bank_name;
            }

            public void setSettlement_bank_name(String settlement_bank_name) {
                this.settlement_bank_name = settlement_bank_name;
            }

            public String getSettlement_bank_address() {
                return settlement_bank_address;
            }

            public void setSettlement_bank_address(String settlement_bank_address) {
                this.settlement_bank_address = settlement_bank_address;
            }

            public String getSeller_name() {
                return seller_name;
            }

            public void setSeller_name(String seller_name) {
                this.seller_name = seller_name;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getStore_class_ids() {
                return store_class_ids;
            }

            public void setStore_class_ids(String store_class_ids) {
                this.store_class_ids = store_class_ids;
            }

            public String getStore_class_names() {
                return store_class_names;
            }

            public void setStore_class_names(String store_class_names) {
                this.store_class_names = store_class_names;
            }

            public String getStore_longitude() {
                return store_longitude;
            }

            public void setStore_longitude(String store_longitude) {
                this.store_longitude = store_longitude;
            }

            public String getStore_latitude() {
                return store_latitude;
            }

            public void setStore_latitude(String store_latitude) {
                this.store_latitude = store_latitude;
            }

            public String getJoinin_state() {
                return joinin_state;
            }

            public void setJoinin_state(String joinin_state) {
                this.joinin_state = joinin_state;
            }

            public String getJoinin_message() {
                return joinin_message;
            }

            public void setJoinin_message(String joinin_message) {
                this.joinin_message = joinin_message;
            }

            /**
             * Returns 0 when no year was set.
             */
            public int getJoinin_year() {
                return joinin_year;
            }

            public void setJoinin_year(int joinin_year) {
                this.joinin_year = joinin_year;
            }

            public String getStoregrade_name() {
                return storegrade_name;
            }

            public void setStoregrade_name(String storegrade_name) {
                this.storegrade_name = storegrade_name;
            }

            public String getStoregrade_id() {
                return storegrade_id;
            }

            public void setStoregrade_id(String storegrade_id) {
                this.storegrade_id = storegrade_id;
            }

            public String getSg_info() {
                return sg_info;
            }

            public void setSg_info(String sg_info) {
                this.sg_info = sg_info;
            }

            public String getStoreclass_name() {
                return storeclass_name;
            }

            public void setStoreclass_name(String storeclass_name) {
                this.storeclass_name = storeclass_name;
            }

            public String getStoreclass_id() {
                return storeclass_id;
            }

            public void setStoreclass_id(String storeclass_id) {
                this.storeclass_id = storeclass_id;
            }

            /**
             * Returns the whole-number int; see the note on the field for its range.
             */
            public int getStoreclass_bail() {
                return storeclass_bail;
            }

            public void setStoreclass_bail(int storeclass_bail) {
                this.storeclass_bail = storeclass_bail;
            }

            public String getStore_class_commis_rates() {
                return store_class_commis_rates;
            }

            public void setStore_class_commis_rates(String store_class_commis_rates) {
                this.store_class_commis_rates = store_class_commis_rates;
            }

            public String getPaying_money_certificate() {
                return paying_money_certificate;
            }

            public void setPaying_money_certificate(String paying_money_certificate) {
                this.paying_money_certificate = paying_money_certificate;
            }

            public String getPaying_money_certificate_explain() {
                return paying_money_certificate_explain;
            }

            public void setPaying_money_certificate_explain(String paying_money_certificate_explain) {
                this.paying_money_certificate_explain = paying_money_certificate_explain;
            }

            public String getPaying_amount() {
                return paying_amount;
            }

            public void setPaying_amount(String paying_amount) {
                this.paying_amount = paying_amount;
            }

            /**
             * Returns this object's copy, which may differ from
             * PersonalBean.Step1Bean.getCorporate.
             */
            public String getCorporate() {
                return corporate;
            }

            public void setCorporate(String corporate) {
                this.corporate = corporate;
            }

            public String getCorporate_idcrad() {
                return corporate_idcrad;
            }

            public void setCorporate_idcrad(String corporate_idcrad) {
                this.corporate_idcrad = corporate_idcrad;
            }

            public String getCorporate_phone() {
                return corporate_phone;
            }

            public void setCorporate_phone(String corporate_phone) {
                this.corporate_phone = corporate_phone;
            }

            public String getOrganization_code() {
                return organization_code;
            }

            public void setOrganization_code(String organization_code) {
                this.organization_code = organization_code;
            }

            public String getTax_register() {
                return tax_register;
            }

            public void setTax_register(String tax_register) {
                this.tax_register = tax_register;
            }

            /**
             * union_bank and settlement_union_bank are separate fields; setting one leaves the
             * other unchanged.
             */
            public String getUnion_bank() {
                return union_bank;
            }

            public void setUnion_bank(String union_bank) {
                this.union_bank = union_bank;
            }

            public String getSettlement_union_bank() {
                return settlement_union_bank;
            }

            /**
             * Stores the given text as is, null included, with no link to union_bank.
             */
            public void setSettlement_union_bank(String settlement_union_bank) {
                this.settlement_union_bank = settlement_union_bank;
            }

        }
    }
}
