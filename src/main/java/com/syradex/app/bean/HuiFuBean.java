/*
 * Holds a response envelope with a String code, a free-text str and a DataBean payload, filled and
 * read only through setters and getters with no logic in between. DataBean is a flat bag of 34
 * String fields, most named with a capital first letter. Because every field is a String, amounts
 * and dates travel as text and any parsing is left to callers. Both classes implement Serializable
 * and hold only Strings or a DataBean, so the whole object graph can go through Java
 * serialization.
 */
package com.syradex.app.bean;

import java.io.Serializable;

public class HuiFuBean implements Serializable {

    /**
     * Unlike the int code in the other envelopes of this package, this code is a String, so it is
     * compared with equals rather than ==.
     */
    private String code;
    private DataBean data;
    /**
     * Free-text companion to code; it is stored and returned unchanged and never parsed here.
     */
    private String str;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is Serializable on its own as well, so it can be serialized apart from its wrapper;
     * each field is a String, which is itself serializable.
     */
    public static class DataBean implements Serializable {

        private String BgRetUrl;//  后台接收页面
        private String Version;//版本
        private String MerCustId;//商户客户号
        private String CmdId;//Cmd
        /**
         * Held as an opaque String; nothing in this class computes it or checks it against the
         * other fields.
         */
        private String ChkValue;//签名串
        private String url;//接口地址

        /**
         * This field starts with a lower-case letter, unlike its neighbours; its accessors are
         * getBorrowerustId and setBorrowerustId, spelled exactly so.
         */
        private String borrowerustId;

        private String FreezeOrdId;

        private String MaxTenderRate;

        private String BorrowerAmt;

        private String BorrowerRate;

        private String ProId; //标的号

        private String BorrowerDetails;


        private String BatchId;

        private String OutCustId;//放款对象号

        private String InDetails;//分账信息

        /**
         * Dates such as MerOrdDate and OrdDate are also plain Strings, stored exactly as given
         * with no format check.
         */
        private String MerOrdDate;//订单日期

        private String RetUrl;//同步通知URL

        private String PageType;//自动跳转标志


        private String BusiCode;

        private String OrdId;

        private String OrdDate;

        private String DcFlag;

        /**
         * Amounts such as TransAmt, BorrowerAmt and the rate fields are text; the bean applies no
         * format, scale or sign check.
         */
        private String TransAmt;

        private String UsrId;

        private String GateBusiId;

        private String OpenBankId;

        private String OpenAcctId;

        private String CertId;

        /**
         * IsFreeze is a String, not a boolean, so flag tests compare text, and an unset value
         * reads null rather than false.
         */
        private String IsFreeze;


        private String UsrCustId;


        /**
         * This is a separate field from BgRetUrl above, with its own accessors getBgRetUr and
         * setBgRetUr; setting one leaves the other untouched, so callers must pick the accessor
         * that matches the field they mean.
         */
        private String BgRetUr;

        private String UsrMp;


        private String ReqExt;


        public String getReqExt() {
            return ReqExt;
        }

        /**
         * The parameter differs from the field only in case, so the bare assignment ReqExt =
         * reqExt targets the field without this; the capitalised setters up to setUsrId use the
         * same pattern.
         */
        public void setReqExt(String reqExt) {
            ReqExt = reqExt;
        }

        public String getBatchId() {
            return BatchId;
        }

        public void setBatchId(String batchId) {
            BatchId = batchId;
        }

        public String getOutCustId() {
            return OutCustId;
        }

        public void setOutCustId(String outCustId) {
            OutCustId = outCustId;
        }

        public String getInDetails() {
            return InDetails;
        }

        public void setInDetails(String inDetails) {
            InDetails = inDetails;
        }

        public String getMerOrdDate() {
            return MerOrdDate;
        }

        public void setMerOrdDate(String merOrdDate) {
            MerOrdDate = merOrdDate;
        }

        public String getRetUrl() {
            return RetUrl;
        }

        public void setRetUrl(String retUrl) {
            RetUrl = retUrl;
        }

        public String getPageType() {
            return PageType;
        }

        public void setPageType(String pageType) {
            PageType = pageType;
        }

        /**
         * The FreezeOrdId getter and setter are separated by the borrowerustId accessors; the
         * order of declaration has no effect on behaviour.
         */
        public String getFreezeOrdId() {
            return FreezeOrdId;
        }

        public String getBorrowerustId() {
            return borrowerustId;
        }

        public void setBorrowerustId(String borrowerustId) {
            this.borrowerustId = borrowerustId;
        }

        public void setFreezeOrdId(String freezeOrdId) {
            FreezeOrdId = freezeOrdId;
        }

        public String getMaxTenderRate() {
            return MaxTenderRate;
        }

        public void setMaxTenderRate(String maxTenderRate) {
            MaxTenderRate = maxTenderRate;
        }

        public String getIsFreeze() {
            return IsFreeze;
        }

        public void setIsFreeze(String isFreeze) {
            IsFreeze = isFreeze;
        }

        public String getBorrowerAmt() {
            return BorrowerAmt;
        }

        public void setBorrowerAmt(String borrowerAmt) {
            BorrowerAmt = borrowerAmt;
        }

        public String getBorrowerRate() {
            return BorrowerRate;
        }

        public void setBorrowerRate(String borrowerRate) {
            BorrowerRate = borrowerRate;
        }

        public String getProId() {
            return ProId;
        }

        public void setProId(String proId) {
            ProId = proId;
        }

        public String getBorrowerDetails() {
            return BorrowerDetails;
        }

        public void setBorrowerDetails(String borrowerDetails) {
            BorrowerDetails = borrowerDetails;
        }

        public String getBusiCode() {
            return BusiCode;
        }

        public void setBusiCode(String busiCode) {
            BusiCode = busiCode;
        }

        public String getDcFlag() {
            return DcFlag;
        }

        public void setDcFlag(String dcFlag) {
            DcFlag = dcFlag;
        }

        public String getCertId() {
            return CertId;
        }

        public void setCertId(String certId) {
            CertId = certId;
        }

        public String getOpenBankId() {
            return OpenBankId;
        }

        public void setOpenBankId(String openBankId) {
            OpenBankId = openBankId;
        }

        public String getOpenAcctId() {
            return OpenAcctId;
        }

        public void setOpenAcctId(String openAcctId) {
            OpenAcctId = openAcctId;
        }

        public String getGateBusiId() {
            return GateBusiId;
        }

        public void setGateBusiId(String gateBusiId) {
            GateBusiId = gateBusiId;
        }

        public String getOrdDate() {
            return OrdDate;
        }

        public void setOrdDate(String ordDate) {
            OrdDate = ordDate;
        }

        public String getOrdId() {
            return OrdId;
        }

        public void setOrdId(String ordId) {
            OrdId = ordId;
        }

        public String getTransAmt() {
            return TransAmt;
        }

        public void setTransAmt(String transAmt) {
            TransAmt = transAmt;
        }

        public String getUsrCustId() {
            return UsrCustId;
        }

        public void setUsrCustId(String usrCustId) {
            UsrCustId = usrCustId;
        }

        public String getBgRetUr() {
            return BgRetUr;
        }

        public void setBgRetUr(String bgRetUr) {
            BgRetUr = bgRetUr;
        }

        public String getUsrMp() {
            return UsrMp;
        }

        public void setUsrMp(String usrMp) {
            UsrMp = usrMp;
        }

        public String getUsrId() {
            return UsrId;
        }

        public void setUsrId(String usrId) {
            UsrId = usrId;
        }


        public String getBgRetUrl() {
            return BgRetUrl;
        }

        /**
         * Here the parameter has exactly the field's name, so this. is required; without it the
         * parameter would be assigned to itself and the field left unchanged. The setters down to
         * setUrl use this form.
         */
        public void setBgRetUrl(String BgRetUrl) {
            this.BgRetUrl = BgRetUrl;
        }

        public String getVersion() {
            return Version;
        }

        public void setVersion(String Version) {
            this.Version = Version;
        }

        public String getMerCustId() {
            return MerCustId;
        }

        public void setMerCustId(String MerCustId) {
            this.MerCustId = MerCustId;
        }

        public String getCmdId() {
            return CmdId;
        }

        public void setCmdId(String CmdId) {
            this.CmdId = CmdId;
        }

        public String getChkValue() {
            return ChkValue;
        }

        public void setChkValue(String ChkValue) {
            this.ChkValue = ChkValue;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
