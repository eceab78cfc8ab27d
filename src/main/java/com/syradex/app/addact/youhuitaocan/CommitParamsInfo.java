/*
 * A Serializable carrier that pairs an id with a ValueBean of goods details, so the pair can move
 * through Java serialization as one object. The nested ValueBean must also be Serializable.
 * Otherwise, serializing a CommitParamsInfo that holds a non-null value throws
 * NotSerializableException.
 */
package com.syradex.app.addact.youhuitaocan;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding or
 * removing a field changes that value, and previously serialized forms no longer read back.
 */
public class CommitParamsInfo implements Serializable {
    private String id;
    private ValueBean value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {
        /**
         * appoint, bundling_goods_id and gid have setters but no getters, so Java code can only
         * write them; their values leave the object only through serialization.
         */
        private String appoint;
        private String bundling_goods_id;
        private String disPrice;
        private String gid;
        private String img;
        private String name;
        private String price;

        public void setAppoint(String appoint) {
            this.appoint = appoint;
        }

        public void setBundling_goods_id(String bundling_goods_id) {
            this.bundling_goods_id = bundling_goods_id;
        }

        public String getDisPrice() {
            return disPrice;
        }

        public void setDisPrice(String disPrice) {
            this.disPrice = disPrice;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
