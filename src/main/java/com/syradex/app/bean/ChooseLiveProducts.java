/*
 * Holds a list of products in which each ResultBean joins goods info, a selected flag, a spec
 * image and a list of spec entries. ResultBean is Parcelable, so a chosen set can be written into
 * a Parcel and rebuilt. The goods info nests a spec_name list of SpecNameBean, each holding a list
 * of SpecValueIdBean id/value pairs. Unparceling a ResultBean therefore recurses through nested
 * lists, each built with its element type's CREATOR. Each writeToParcel and its matching Parcel
 * constructor must handle the same fields in the same order. The outer ChooseLiveProducts is not
 * itself Parcelable.
 */
package com.syradex.app.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class ChooseLiveProducts {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Parcelable {
        private GoodsInfoBean goods_info;
        /**
         * selected is parceled along with the data, so a selection made on one side survives the
         * round trip.
         */
        private boolean selected;
        private SpecImageBean spec_image;
        private List<SpecListBean> spec_list;

        /**
         * No-arg constructor for building entries in code. All references start null and selected
         * starts false.
         */
        public ResultBean() {
        }

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public void setGoods_info(GoodsInfoBean goods_info) {
            this.goods_info = goods_info;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public SpecImageBean getSpec_image() {
            return spec_image;
        }

        public void setSpec_image(SpecImageBean spec_image) {
            this.spec_image = spec_image;
        }

        public List<SpecListBean> getSpec_list() {
            return spec_list;
        }

        public void setSpec_list(List<SpecListBean> spec_list) {
            this.spec_list = spec_list;
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the written values is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The wire order is goods_info, selected, spec_image, spec_list, and the constructor
            // reads in the same order. Swapping any two would make each read consume another
            // field's bytes.
            dest.writeParcelable(this.goods_info, flags);
            // The flag goes out as a byte: true becomes 1 and false becomes 0.
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
            dest.writeParcelable(this.spec_image, flags);
            // writeTypedList writes the size, then each SpecListBean's fields, with no class
            // names. A null list writes a size of -1, which createTypedArrayList reads back as
            // null; an empty list comes back as an empty ArrayList.
            dest.writeTypedList(this.spec_list);
        }

        protected ResultBean(Parcel in) {
            this.goods_info = in.readParcelable(GoodsInfoBean.class.getClassLoader());
            // Any nonzero byte reads as true, so the 1 written for true restores true and 0
            // restores false.
            this.selected = in.readByte() != 0;
            this.spec_image = in.readParcelable(SpecImageBean.class.getClassLoader());
            // Uses SpecListBean.CREATOR directly instead of a class loader because writeTypedList
            // stored no class name. The result is a new ArrayList holding new elements.
            this.spec_list = in.createTypedArrayList(SpecListBean.CREATOR);
        }

        /**
         * The public static CREATOR is how a parcel rebuilds a ResultBean. createFromParcel
         * delegates to the protected constructor, so it reads fields in the order writeToParcel
         * wrote them.
         */
        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };

        /**
         * GoodsInfoBean holds the common id, name and price as strings, goods_id and type as ints,
         * plus the spec_name list.
         */
        public static class GoodsInfoBean implements Parcelable {
            private String goods_commonid;
            /**
             * goods_id is an int here while SpecListBean.goods_id is a String, so matching the two
             * needs a conversion such as String.valueOf.
             */
            private int goods_id;
            private String goods_name;
            private String goods_price;
            private List<SpecNameBean> spec_name;
            private int type;

            public GoodsInfoBean() {
            }

            public String getGoods_commonid() {
                return goods_commonid;
            }

            public void setGoods_commonid(String goods_commonid) {
                this.goods_commonid = goods_commonid;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public List<SpecNameBean> getSpec_name() {
                return spec_name;
            }

            public void setSpec_name(List<SpecNameBean> spec_name) {
                this.spec_name = spec_name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order is goods_commonid, goods_id, goods_name, goods_price, spec_name, type,
                // and the constructor mirrors it. writeString accepts null, so null strings come
                // back null, while the ints come back as numbers, 0 if never set.
                dest.writeString(this.goods_commonid);
                dest.writeInt(this.goods_id);
                dest.writeString(this.goods_name);
                dest.writeString(this.goods_price);
                dest.writeTypedList(this.spec_name);
                dest.writeInt(this.type);
            }

            protected GoodsInfoBean(Parcel in) {
                this.goods_commonid = in.readString();
                this.goods_id = in.readInt();
                this.goods_name = in.readString();
                this.goods_price = in.readString();
                // Builds the nested list with SpecNameBean.CREATOR, whose constructor in turn
                // reads each spec_value_id list with SpecValueIdBean.CREATOR.
                this.spec_name = in.createTypedArrayList(SpecNameBean.CREATOR);
                this.type = in.readInt();
            }

            public static final Creator<GoodsInfoBean> CREATOR = new Creator<GoodsInfoBean>() {
                @Override
                public GoodsInfoBean createFromParcel(Parcel source) {
                    return new GoodsInfoBean(source);
                }

                @Override
                public GoodsInfoBean[] newArray(int size) {
                    return new GoodsInfoBean[size];
                }
            };

            /**
             * SpecNameBean wraps only a list of SpecValueIdBean, adding one nesting level between
             * the goods info and the id/value pairs.
             */
            public static class SpecNameBean implements Parcelable {
                private List<SpecValueIdBean> spec_value_id;

                public SpecNameBean() {
                }

                public List<SpecValueIdBean> getSpec_value_id() {
                    return spec_value_id;
                }

                public void setSpec_value_id(List<SpecValueIdBean> spec_value_id) {
                    this.spec_value_id = spec_value_id;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Written as a typed list with no class names. A null list comes back null and
                    // an empty one comes back empty.
                    dest.writeTypedList(this.spec_value_id);
                }

                protected SpecNameBean(Parcel in) {
                    this.spec_value_id = in.createTypedArrayList(SpecValueIdBean.CREATOR);
                }

                public static final Creator<SpecNameBean> CREATOR = new Creator<SpecNameBean>() {
                    @Override
                    public SpecNameBean createFromParcel(Parcel source) {
                        return new SpecNameBean(source);
                    }

                    @Override
                    public SpecNameBean[] newArray(int size) {
                        return new SpecNameBean[size];
                    }
                };

                /**
                 * Each SpecValueIdBean is a pair of strings, spec_id and spec_v, written and read
                 * in that order.
                 */
                public static class SpecValueIdBean implements Parcelable {
                    private String spec_id;
                    private String spec_v;

                    public SpecValueIdBean() {
                    }

                    public String getSpec_id() {
                        return spec_id;
                    }

                    public void setSpec_id(String spec_id) {
                        this.spec_id = spec_id;
                    }

                    public String getSpec_v() {
                        return spec_v;
                    }

                    public void setSpec_v(String spec_v) {
                        this.spec_v = spec_v;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.spec_id);
                        dest.writeString(this.spec_v);
                    }

                    protected SpecValueIdBean(Parcel in) {
                        this.spec_id = in.readString();
                        this.spec_v = in.readString();
                    }

                    public static final Creator<SpecValueIdBean> CREATOR = new Creator<SpecValueIdBean>() {
                        @Override
                        public SpecValueIdBean createFromParcel(Parcel source) {
                            return new SpecValueIdBean(source);
                        }

                        @Override
                        public SpecValueIdBean[] newArray(int size) {
                            return new SpecValueIdBean[size];
                        }
                    };
                }
            }
        }

        /**
         * SpecImageBean carries one image string. writeString writes a null image as null, and
         * readString returns null for it.
         */
        public static class SpecImageBean implements Parcelable {
            private String image;

            public SpecImageBean() {
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.image);
            }

            protected SpecImageBean(Parcel in) {
                this.image = in.readString();
            }

            public static final Creator<SpecImageBean> CREATOR = new Creator<SpecImageBean>() {
                @Override
                public SpecImageBean createFromParcel(Parcel source) {
                    return new SpecImageBean(source);
                }

                @Override
                public SpecImageBean[] newArray(int size) {
                    return new SpecImageBean[size];
                }
            };
        }

        /**
         * SpecListBean keeps goods_id, goods_price, live_price and spec as strings and type as an
         * int. The prices need parsing before any arithmetic, such as comparing live_price with
         * goods_price.
         */
        public static class SpecListBean implements Parcelable {
            private String goods_id;
            private String goods_price;
            private String live_price;
            private String spec;
            private int type;

            public SpecListBean() {
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getLive_price() {
                return live_price;
            }

            public void setLive_price(String live_price) {
                this.live_price = live_price;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The wire order is goods_id, goods_price, live_price, spec, type, and the
                // constructor reads the same five fields in that order.
                dest.writeString(this.goods_id);
                dest.writeString(this.goods_price);
                dest.writeString(this.live_price);
                dest.writeString(this.spec);
                dest.writeInt(this.type);
            }

            protected SpecListBean(Parcel in) {
                this.goods_id = in.readString();
                this.goods_price = in.readString();
                this.live_price = in.readString();
                this.spec = in.readString();
                this.type = in.readInt();
            }

            /**
             * ResultBean's constructor passes this to createTypedArrayList, which calls
             * createFromParcel once for each written element.
             */
            public static final Creator<SpecListBean> CREATOR = new Creator<SpecListBean>() {
                @Override
                public SpecListBean createFromParcel(Parcel source) {
                    return new SpecListBean(source);
                }

                @Override
                public SpecListBean[] newArray(int size) {
                    return new SpecListBean[size];
                }
            };
        }
    }
}
