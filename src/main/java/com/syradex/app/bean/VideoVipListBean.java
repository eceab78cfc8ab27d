/*
 * Two string holders nested in an otherwise empty DataBean. VideoBean carries an id, name, title,
 * money and vip_pic, and VideoVipBean carries money, spec_pic and vid. Each getter returns its
 * field exactly as set, and null until a setter or a deserializer fills it. No field is checked or
 * converted.
 */
package com.syradex.app.bean;

public class VideoVipListBean {

    public static class DataBean {

        public static class VideoBean {
            /**
             * id is a string, not a number, so comparisons against it must use equals.
             */
            private String id;
            private String money;
            private String name;
            private String title;
            private String vip_pic;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getVip_pic() {
                return vip_pic;
            }

            public void setVip_pic(String vip_pic) {
                this.vip_pic = vip_pic;
            }
        }

        public static class VideoVipBean {
            /**
             * money is text, so any sum or comparison needs the caller to parse it first.
             */
            private String money;
            private String spec_pic;
            /**
             * vid is kept separately from VideoBean's id, and nothing in these classes links the
             * two.
             */
            private String vid;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getSpec_pic() {
                return spec_pic;
            }

            public void setSpec_pic(String spec_pic) {
                this.spec_pic = spec_pic;
            }

            public String getVid() {
                return vid;
            }

            public void setVid(String vid) {
                this.vid = vid;
            }
        }
    }
}
