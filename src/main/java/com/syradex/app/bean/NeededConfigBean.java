/*
 * Wraps result, which holds one MerchantIdTypeBean; that class declares no members, so an instance
 * carries no data and only its presence or null can be told apart.
 */
package com.syradex.app.bean;

public class NeededConfigBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private MerchantIdTypeBean merchantIdType;

        public MerchantIdTypeBean getMerchantIdType() {
            return merchantIdType;
        }

        public void setMerchantIdType(MerchantIdTypeBean merchantIdType) {
            this.merchantIdType = merchantIdType;
        }

        public static class MerchantIdTypeBean {
        }
    }
}
