/*
 * Declares only empty nested types, DataBean and AdBean, with no fields or behavior.
 */
package com.syradex.app.bean;

public class ShopClassifyBean {

    public static class DataBean {

        public static class AdBean {
        }
    }
}
