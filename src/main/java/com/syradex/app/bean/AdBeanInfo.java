/*
 * Models an ad response with two lists, banners and promotion ads, where each entry carries only
 * an adv_code String. The two entry classes have the same single field but are distinct types, so
 * a List<BannersBean> cannot be passed where a List<PromotionAdsBean> is expected.
 */
package com.syradex.app.bean;

import java.util.List;

public class AdBeanInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Either list is null when its key is missing rather than empty, so iterate only after a
         * null check.
         */
        private List<BannersBean> banners;
        private List<PromotionAdsBean> promotion_ads;

        public List<BannersBean> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }

        public List<PromotionAdsBean> getPromotion_ads() {
            return promotion_ads;
        }

        public void setPromotion_ads(List<PromotionAdsBean> promotion_ads) {
            this.promotion_ads = promotion_ads;
        }

        public static class BannersBean {
            private String adv_code;

            public String getAdv_code() {
                return adv_code;
            }

            public void setAdv_code(String adv_code) {
                this.adv_code = adv_code;
            }
        }

        public static class PromotionAdsBean {
            private String adv_code;

            public String getAdv_code() {
                return adv_code;
            }

            public void setAdv_code(String adv_code) {
                this.adv_code = adv_code;
            }
        }
    }
}
