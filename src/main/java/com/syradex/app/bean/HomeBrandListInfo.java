/*
 * The outer class and its ResultBean have no fields. They only nest BrandCAppBean, which holds a
 * name and a list of BrandValueBean entries, and an empty BrandClassAppBean. A BrandCAppBean is
 * built and filled on its own through its setters.
 */
package com.syradex.app.bean;

import java.util.List;

public class HomeBrandListInfo {

    public static class ResultBean {

        public static class BrandCAppBean {
            /**
             * Shared by reference with the caller of the setter; getBrand_value returns that same
             * list.
             */
            private List<BrandValueBean> brand_value;
            private String name;

            public List<BrandValueBean> getBrand_value() {
                return brand_value;
            }

            public void setBrand_value(List<BrandValueBean> brand_value) {
                this.brand_value = brand_value;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Pairs a brand id with its picture as two independent Strings; either may be null.
             */
            public static class BrandValueBean {
                private String brand_id;
                private String brand_pic;

                public String getBrand_id() {
                    return brand_id;
                }

                public void setBrand_id(String brand_id) {
                    this.brand_id = brand_id;
                }

                public String getBrand_pic() {
                    return brand_pic;
                }

                public void setBrand_pic(String brand_pic) {
                    this.brand_pic = brand_pic;
                }
            }
        }

        public static class BrandClassAppBean {
        }
    }
}
