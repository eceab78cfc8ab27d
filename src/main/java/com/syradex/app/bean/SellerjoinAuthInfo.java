/*
 * Models a three-level result: an int code and a String message at the top, then a ResultBean with
 * step state and a boolean btn_next, then a JoininDetailBean inside it. Per its field names, the
 * detail object holds company, contact, licence, bank, settlement and store data. All fields are
 * private and only default constructors exist, so objects are filled through setters or reflection
 * and read through getters. Nothing validates or links fields across levels, and result or
 * joinin_detail may stay null, so callers must check each level before reading the next.
 */
package com.syradex.app.bean;

public class SellerjoinAuthInfo {

    /**
     * Primitive int, so an unset value reads as 0 rather than null; ResponseCode in this package
     * names 10000 as 成功.
     */
    private int code;
    private String message;
    /**
     * Null until set; getResult returns it as is, without creating an empty ResultBean.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created without a SellerjoinAuthInfo instance; it holds
     * the progress values and the nested detail object.
     */
    public static class ResultBean {

        private JoininDetailBean joinin_detail;
        /**
         * A String here, while JoininDetailBean has its own joinin_message typed Object; the two
         * are separate fields, and nothing copies one into the other.
         */
        private String joinin_message;
        /**
         * Primitive boolean, false until set, so an unset value cannot be told apart from an
         * explicit false.
         */
        private boolean btn_next;
        /**
         * step and sub_step are Strings, not numbers, so ordering them needs parsing and matching
         * them needs equals; nothing here checks their values.
         */
        private String step;
        private String sub_step;

        public JoininDetailBean getJoinin_detail() {
            return joinin_detail;
        }

        public void setJoinin_detail(JoininDetailBean joinin_detail) {
            this.joinin_detail = joinin_detail;
        }

        public String getJoinin_message() {
            return joinin_message;
        }

        public void setJoinin_message(String joinin_message) {
            this.joinin_message = joinin_message;
        }

        public boolean isBtn_next() {
            return btn_next;
        }

        public void setBtn_next(boolean btn_next) {
            this.btn_next = btn_next;
        }

        public String getStep() {
            return step;
        }

        public void setStep(String step) {
            this.step = step;
        }

        public String getSub_step() {
            return sub_step;
        }

        public void setSub_step(String sub_step) {
            this.sub_step = sub_step;
        }

        /**
         * Static nested class holding the detail record. Nine of its fields are typed Object, so
         * their getters give no compile-time type, and callers must test the runtime type or cast
         * before use.
         */
        public static class JoininDetailBean {

            /**
             * member_id and the other int fields read as 0 when never set, so 0 cannot be told
             * apart from a missing value.
             */
            private int member_id;
            private String member_name;
            private int store_type;
            private String company_name;
            private int company_province_id;
            private String company_address;
            private String company_address_detail;
            /**
             * Held as int, so values above Integer.MAX_VALUE (2147483647) cannot be stored;
             * storeclass_bail is also int, while paying_amount and storegrade_price are Strings.
             */
            private int company_registered_capital;
            private String contacts_name;
            private String contacts_phone;
            private String contacts_email;
            private String business_licence_number;
            private String business_licence_address;
            /**
             * Licence start and end are plain Strings, with no format or ordering check between
             * them.
             */
            private String business_licence_start;
            private String business_licence_end;
            private String business_sphere;
            private String business_licence_number_electronic;
            /**
             * Typed Object, unlike the String field of the same name in QiyeStep2Bean; callers
             * must check its runtime type before treating it as text.
             */
            private Object business_licence_number_electronicn;
            private String bank_account_name;
            private String bank_account_number;
            private String bank_name;
            private String bank_address;
            /**
             * An int rather than a boolean; no constants for its values are defined in this class.
             */
            private int is_settlement_account;
            /**
             * The settlement_bank_* fields are stored separately from the bank_* fields above;
             * nothing copies one group into the other, whatever is_settlement_account holds.
             */
            private String settlement_bank_account_name;
            private String settlement_bank_account_number;
            private String settlement_bank_name;
            private String settlement_bank_address;
            private String seller_name;
            private String store_name;
            /**
             * store_class_ids, store_class_names and store_class_commis_rates are each a single
             * String; nothing here splits them or matches them to each other.
             */
            private String store_class_ids;
            private String store_class_names;
            /**
             * Longitude and latitude are Strings, so they must be parsed, for example with
             * Double.parseDouble, before any numeric use; a null makes that call throw
             * NullPointerException, and non-numeric text makes it throw NumberFormatException.
             */
            private String store_longitude;
            private String store_latitude;
            /**
             * A String state, not a number; nothing here restricts its values.
             */
            private String joinin_state;
            /**
             * Object-typed, unlike ResultBean's String joinin_message, so the same name carries a
             * different type at each level.
             */
            private Object joinin_message;
            private int joinin_year;
            private String storegrade_name;
            private int storegrade_id;
            private String sg_info;
            private String storeclass_name;
            private int storeclass_id;
            private int storeclass_bail;
            private String store_class_commis_rates;
            /**
             * paying_money_certificate and its explain field are Object; casting either to String
             * throws ClassCastException if another type was stored.
             */
            private Object paying_money_certificate;
            private Object paying_money_certificate_explain;
            /**
             * A String amount; arithmetic needs parsing, for example new
             * BigDecimal(paying_amount), which throws on null or non-numeric text.
             */
            private String paying_amount;
            private String corporate;
            /**
             * corporate_idcrad and corporate_phone are Object here but String in QiyeStep1Bean, so
             * copying between the two classes needs a conversion such as String.valueOf, which
             * turns a null into the four-letter text "null".
             */
            private Object corporate_idcrad;
            private Object corporate_phone;
            private Object organization_code;
            private Object tax_register;
            private Object union_bank;
            /**
             * Another amount kept as a String, unlike the int storegrade_id and storeclass_bail;
             * it needs parsing before arithmetic.
             */
            private String storegrade_price;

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

            /**
             * Returns the stored Object as is; a caller expecting text should check instanceof
             * String first.
             */
            public Object getBusiness_licence_number_electronicn() {
                return business_licence_number_electronicn;
            }

            public void setBusiness_licence_number_electronicn(Object business_licence_number_electronicn) {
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

            public int getIs_settlement_account() {
                return is_settlement_account;
            }

            public void setIs_settlement_account(int is_settlement_account) {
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

            /**
             * Returns the Object-typed detail joinin_message, not ResultBean's String field of the
             * same name.
             */
            public Object getJoinin_message() {
                return joinin_message;
            }

            public void setJoinin_message(Object joinin_message) {
                this.joinin_message = joinin_message;
            }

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

            public int getStoregrade_id() {
                return storegrade_id;
            }

            public void setStoregrade_id(int storegrade_id) {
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

            public int getStoreclass_id() {
                return storeclass_id;
            }

            public void setStoreclass_id(int storeclass_id) {
                this.storeclass_id = storeclass_id;
            }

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

            public Object getPaying_money_certificate() {
                return paying_money_certificate;
            }

            public void setPaying_money_certificate(Object paying_money_certificate) {
                this.paying_money_certificate = paying_money_certificate;
            }

            public Object getPaying_money_certificate_explain() {
                return paying_money_certificate_explain;
            }

            public void setPaying_money_certificate_explain(Object paying_money_certificate_explain) {
                this.paying_money_certificate_explain = paying_money_certificate_explain;
            }

            public String getPaying_amount() {
                return paying_amount;
            }

            public void setPaying_amount(String paying_amount) {
                this.paying_amount = paying_amount;
            }

            public String getCorporate() {
                return corporate;
            }

            public void setCorporate(String corporate) {
                this.corporate = corporate;
            }

            /**
             * Returns Object, so assigning it to a String variable needs a cast or conversion.
             */
            public Object getCorporate_idcrad() {
                return corporate_idcrad;
            }

            public void setCorporate_idcrad(Object corporate_idcrad) {
                this.corporate_idcrad = corporate_idcrad;
            }

            public Object getCorporate_phone() {
                return corporate_phone;
            }

            public void setCorporate_phone(Object corporate_phone) {
                this.corporate_phone = corporate_phone;
            }

            public Object getOrganization_code() {
                return organization_code;
            }

            public void setOrganization_code(Object organization_code) {
                this.organization_code = organization_code;
            }

            public Object getTax_register() {
                return tax_register;
            }

            public void setTax_register(Object tax_register) {
                this.tax_register = tax_register;
            }

            public Object getUnion_bank() {
                return union_bank;
            }

            public void setUnion_bank(Object union_bank) {
                this.union_bank = union_bank;
            }

            public String getStoregrade_price() {
                return storegrade_price;
            }

            public void setStoregrade_price(String storegrade_price) {
                this.storegrade_price = storegrade_price;
            }
        }
    }
}
