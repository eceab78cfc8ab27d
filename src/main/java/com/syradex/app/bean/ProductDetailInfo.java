/*
 * Models a two-level nested structure: the outer object wraps one DataBean, whose list holds image
 * entries that each carry a single src string. The getters return the stored references
 * themselves, so callers share the same list.
 */
package com.syradex.app.bean;

import java.io.Serializable;
import java.util.List;

public class ProductDetailInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ImgListBean> imgList;

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
        }

        /**
         * Only this innermost entry implements Serializable, while DataBean and the outer class do
         * not, so single entries can be serialized but the holders cannot.
         */
        public static class ImgListBean implements Serializable {
            private String src;

            public String getSrc() {
                return src;
            }

            public void setSrc(String src) {
                this.src = src;
            }
        }
    }
}
