/*
 * Parcelable holder of six String fields and three lists: plain image strings, LocalMedia entries
 * and SpecListBean.ValueBean entries. writeToParcel flattens all nine fields in one fixed order.
 * The protected Parcel constructor, reached through CREATOR, reads them back in that same order,
 * and so does readFromParcel, which refills an existing instance. Parcel carries no field names,
 * so all three methods must be edited together or later values land in the wrong fields.
 */
package com.syradex.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class SpecItemValueBean implements Parcelable {

    private String goods_id;
    private String sp_value;
    private String marketprice;
    private String price;
    private String stock;
    private String spec_images;
    /**
     * images holds plain strings and locals holds LocalMedia objects. They are parcelled
     * separately: images with writeStringList and locals as a typed list using LocalMedia.CREATOR.
     */
    private List<String> images;
    private List<LocalMedia> locals;
    private List<SpecListBean.ValueBean> specs;

    public List<SpecListBean.ValueBean> getSpecs() {
        return specs;
    }

    public void setSpecs(List<SpecListBean.ValueBean> specs) {
        this.specs = specs;
    }

    public List<LocalMedia> getLocals() {
        return locals;
    }

    public void setLocals(List<LocalMedia> locals) {
        this.locals = locals;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSp_value() {
        return sp_value;
    }

    public void setSp_value(String sp_value) {
        this.sp_value = sp_value;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getSpec_images() {
        return spec_images;
    }

    public void setSpec_images(String spec_images) {
        this.spec_images = spec_images;
    }


    @Override
    public int describeContents() {
        // Returning 0 flags no file descriptors in the parcelled content.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goods_id);
        dest.writeString(this.sp_value);
        dest.writeString(this.marketprice);
        // specs is written fourth, between marketprice and price, not beside the other lists. Both
        // readers take it at that same position, so moving it in one method alone would shift
        // every field after it.
        dest.writeTypedList(this.specs);
        dest.writeString(this.price);
        dest.writeString(this.stock);
        dest.writeString(this.spec_images);
        dest.writeStringList(this.images);
        // A null list is written as a -1 length, and createTypedArrayList then returns null. Null
        // and empty lists therefore stay distinct after a round trip.
        dest.writeTypedList(this.locals);
    }

    /**
     * Overwrites all nine fields from the parcel, duplicating the Parcel constructor's reads step
     * for step. Its read order must match writeToParcel exactly.
     */
    public void readFromParcel(Parcel source) {
        this.goods_id = source.readString();
        this.sp_value = source.readString();
        this.marketprice = source.readString();
        this.specs = source.createTypedArrayList(SpecListBean.ValueBean.CREATOR);
        this.price = source.readString();
        this.stock = source.readString();
        this.spec_images = source.readString();
        this.images = source.createStringArrayList();
        this.locals = source.createTypedArrayList(LocalMedia.CREATOR);
    }

    /**
     * No-arg constructor leaves every field, including the three lists, null until setters run.
     */
    public SpecItemValueBean() {
    }

    protected SpecItemValueBean(Parcel in) {
        this.goods_id = in.readString();
        this.sp_value = in.readString();
        this.marketprice = in.readString();
        this.specs = in.createTypedArrayList(SpecListBean.ValueBean.CREATOR);
        this.price = in.readString();
        this.stock = in.readString();
        this.spec_images = in.readString();
        this.images = in.createStringArrayList();
        this.locals = in.createTypedArrayList(LocalMedia.CREATOR);
    }

    /**
     * CREATOR is the static field the Parcelable contract looks up by name to rebuild instances
     * and arrays of this class.
     */
    public static final Parcelable.Creator<SpecItemValueBean> CREATOR = new Parcelable.Creator<SpecItemValueBean>() {
        @Override
        public SpecItemValueBean createFromParcel(Parcel source) {
            return new SpecItemValueBean(source);
        }

        @Override
        public SpecItemValueBean[] newArray(int size) {
            return new SpecItemValueBean[size];
        }
    };
}
