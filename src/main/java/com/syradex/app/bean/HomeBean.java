/*
 * Declares only empty nested classes, DataBean and its CarouselBean, neither with fields nor
 * methods.
 */
package com.syradex.app.bean;

public class HomeBean {

    public static class DataBean {

        public static class CarouselBean {
        }
    }
}
