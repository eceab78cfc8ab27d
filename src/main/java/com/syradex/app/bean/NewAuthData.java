/*
 * Holds a response whose int code and message sit beside a ResultBean with two optional branches,
 * personal and company, each reached only through its getter. The personal branch nests one step
 * object of String fields, while the company branch holds step1 and step2 of separate types.
 * Nothing links or validates the branches, so either may be null and both can be present at once.
 * Data moves only through setters and getters, with no checks or conversion.
 */
package com.syradex.app.bean;

public class NewAuthData {

    private int code;
    private String message;
    /**
     * Null until set; callers reach personal or company data through getResult, so a null check
     * comes first.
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

    public static class ResultBean {

        /**
         * Independent of company: setting one branch does not clear or change the other.
         */
        private PersonalBean personal;
        private CompanyBean company;

        public PersonalBean getPersonal() {
            return personal;
        }

        public void setPersonal(PersonalBean personal) {
            this.personal = personal;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public static class PersonalBean {

            /**
             * Null until setStep1 is called, so getPersonal().getStep1() can return null even when
             * personal is present.
             */
            private Step1Bean step1;

            public Step1Bean getStep1() {
                return step1;
            }

            public void setStep1(Step1Bean step1) {
                this.step1 = step1;
            }

            public static class Step1Bean {

                /**
                 * The two near-identical names, electronizn and electronicn, are distinct fields,
                 * each with its own _url partner below, and every pair must be set separately.
                 */
                private String business_licence_number_electronizn;
                private String corporate;
                /**
                 * The spelling idcrad is kept in the accessor names getCorporate_idcrad and
                 * setCorporate_idcrad, so callers must use it as written.
                 */
                private String corporate_idcrad;
                private String business_licence_number_electronicn;
                private String corporate_phone;
                /**
                 * The only camelCase field among the snake_case ones; its accessors are
                 * getUsrOprEmail and setUsrOprEmail.
                 */
                private String usrOprEmail;
                /**
                 * The _url fields are stored apart from their base fields, so updating a base
                 * field leaves its _url partner as it was.
                 */
                private String business_licence_number_electronicn_url;
                private String business_licence_number_electronizn_url;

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

        public static class CompanyBean {

            /**
             * Typed QiyeStep1Bean, not the personal Step1Bean, so code written for the personal
             * step object cannot take this one.
             */
            private QiyeStep1Bean step1;
            /**
             * Only the company branch has a second step; both steps start null and are set
             * independently.
             */
            private QiyeStep2Bean step2;

            public QiyeStep1Bean getStep1() {
                return step1;
            }

            public void setStep1(QiyeStep1Bean step1) {
                this.step1 = step1;
            }

            public QiyeStep2Bean getStep2() {
                return step2;
            }

            public void setStep2(QiyeStep2Bean step2) {
                this.step2 = step2;
            }

        }
    }
}
