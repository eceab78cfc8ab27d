/*
 * Builds the form a seller uses to create a shop product or, when the intent carries a commonid,
 * to load an existing one, edit it and post it back. onCreate wires the views and three image
 * grids whose lists end with an "add" tile. Images picked for a grid are uploaded one file at a
 * time, and the shared uploadType field decides which list each returned image name joins. A
 * category choice arrives through an EventBus tag and triggers a fetch of that category's
 * attributes, while spec groups and price rows come back from AddSpecActivity. All network replies
 * go through one listener keyed by request code, and submit packs fields, images, attributes and
 * specs into one request.
 */
package com.syradex.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.suke.widget.SwitchButton;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.base.TBaseAdapter;
import com.timmy.tdialog.list.TListDialog;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.AttrListBean;
import com.syradex.app.bean.EditProductBean;
import com.syradex.app.bean.SelectProductClassifyBean;
import com.syradex.app.bean.SpecItemValueBean;
import com.syradex.app.bean.SpecListBean;
import com.syradex.app.bean.UploadImgBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.CommonAdapterForSuper;
import com.syradex.app.utils.CornerTransform;
import com.syradex.app.utils.ToastUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.text.StrBuilder;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @ 类说明：新增商城商品
 **/

public class NewlyAddProductActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Marker string kept as an entry in an image list so the grid draws the "add" tile there;
     * inserts go before it, and submit skips every entry equal to it when joining image names.
     */
    public static final String ADD_IMg = "add";
    /**
     * Cap on product images: the gallery is opened for only the remaining count, and when a
     * product is loaded the add tile is appended only while fewer than this many images exist.
     */
    public static final int product_img_max = 5;
    /**
     * 获取属性和规格, 上传图片, 添加商品 and 多规格商品信息 tag network calls answered in objectListener; the other
     * codes are request codes for activities started from this screen.
     */
    private static final int 获取属性和规格 = 3055;
    private static final int 上传图片 = 5521;
    private static final int 添加商品 = 625;
    private static final int 选取爆款图片 = 6912;
    private static final int 选取商品图片 = 335;
    private static final int 选取详情图片 = 6962;
    private static final int 选择商品分类 = 6010;
    private static final int 多规格商品信息 = 6220;
    private static final int 添加商品规格 = 5652;
    CommonAdapterForSuper<String> productImgsAdapter;
    /**
     * Backing lists for the product, big-image and detail grids; onCreate seeds each with the add
     * tile, and uploads or a loaded product fill them.
     */
    List<String> productImgs = new ArrayList<>();
    List<String> baokuanDatas = new ArrayList<>();
    List<String> xiangqingDatas = new ArrayList<>();
    /**
     * Attributes of the chosen category; each item's selectValueBean holds the user's pick, and a
     * non-draft submit stops at the first attribute that has none.
     */
    List<AttrListBean> attrDatas = new ArrayList<>();
    private LinearLayout mIcBack;
    private TextView mTitleName;
    private TextView mFinishBtn;
    private ImageView mTitleRightBtn2;
    private ImageView mTitleRightBtn;
    private LinearLayout mTitleView;
    private TextView mTvBiaotiHint;
    private TextView mTvBiaotiZishu;
    private EditText mEtProductTitle;
    private EditText mEtMaidian;
    private TextView mTvFenlei;
    private EditText mEtPrice;
    private EditText mEtMarketPrice;
    private EditText mEtCostPrice;
    private TextView tv_spec;
    private RecyclerView mRvProductImgs;
    private RecyclerView rv_baokuan;
    private RecyclerView rv_xiangqing;
    private TextView mTvChandi;
    private EditText mEtYunfei;
    private SwitchButton mSwitchButton;
    private CommonAdapterForSuper<String> baokuanAdapter;
    private CommonAdapterForSuper<String> xiangqingAdapter;
    private RecyclerView rv_shuxing;
    private CommonAdapterForSuper<AttrListBean> attrAdapter;
    private LinearLayout ll_shuxing;
    private TextView mTvTexing;
    private TextView mTvBaozhuang;
    private TextView tv_commit;
    private TextView tv_discount;
    /**
     * Chosen category; null until an EventBus category event or a loaded product sets it, and both
     * the spec screen and submit refuse to go on while it is null.
     */
    private SelectProductClassifyBean.ResultBean selectTypeBean;
    /**
     * One row per spec combination with price, stock and image; filled by the spec screen or
     * rebuilt from a loaded product, and sent whole as the "spec" field when not null.
     */
    private ArrayList<SpecItemValueBean> specItemDatas;
    /**
     * Spec groups whose values carry an enabled flag; submit refuses to run while this is null,
     * and a change to a different category resets it.
     */
    private ArrayList<SpecListBean> specDatas;
    /**
     * Product id from the intent; a non-empty value puts the screen in edit mode and loads that
     * product in onCreate.
     */
    private String commonid;
    /**
     * Single reply handler for every network request here; the what argument is the request code
     * passed to CallServer and picks the branch below.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            response.get().toString();
            JSONObject jsonObject = response.get();
            Gson gson1 = new Gson();
            switch (what) {
                case 多规格商品信息:

                    // A code of 10000 is the only value treated as success; any other code shows
                    // the server's message and changes nothing.
                    if (jsonObject.optInt("code") == 10000) {
                        editProductBean = gson1.fromJson(jsonObject.toString(), EditProductBean.class);
                        // Marks each value of each spec group enabled when its spvalue_id matches
                        // an id in spec_checked, so the spec screen and submit see the product's
                        // saved selection.
                        specDatas = editProductBean.getResult().getSpec_list();
                        if (specDatas != null && specDatas.size() > 0) {
                            int size = specDatas.size();
                            List<EditProductBean.Result.Spvalue> spec_checked = editProductBean.getResult().getSpec_checked();
                            for (int i = 0; i < size; i++) {
                                List<SpecListBean.ValueBean> valueBeans = specDatas.get(i).getValue();
                                int size1 = valueBeans.size();
                                for (int j = 0; j < size1; j++) {
                                    int size2 = spec_checked.size();
                                    for (int k = 0; k < size2; k++) {
                                        if (spec_checked.get(k).getId() == valueBeans.get(j).getSpvalue_id()) {
                                            valueBeans.get(j).setEnabled(true);
                                        }
                                    }
                                }
                            }
                        }
                        // Rebuilds one SpecItemValueBean per saved combination: its one image goes
                        // in both spec_images and a one-item images list, along with prices and
                        // stock.
                        List<EditProductBean.Result.SpecValuesBean> spec_values = editProductBean.getResult().getSpec_values();
                        if (spec_values != null && spec_values.size() > 0) {
                            specItemDatas = new ArrayList<>();
                            int size = spec_values.size();
                            for (int i = 0; i < size; i++) {
                                EditProductBean.Result.SpecValuesBean specValuesBean = spec_values.get(i);
                                SpecItemValueBean e = new SpecItemValueBean();
                                e.setGoods_id(specValuesBean.getGoods_id());
                                List<String> imgs = new ArrayList<>();
                                imgs.add(specValuesBean.getGoods_spec_images());
                                e.setSpec_images(specValuesBean.getGoods_spec_images());
                                e.setImages(imgs);
                                e.setMarketprice(specValuesBean.getGoods_marketprice());
                                e.setPrice(specValuesBean.getGoods_price());
                                List<EditProductBean.Result.SpecValuesBean.SpValueBean> goods_spec = specValuesBean.getGoods_spec();
                                // sp_value is built as "key|value" pairs joined by commas; for
                                // example the pairs (1, Red) and (7, L) give "1|Red,7|L," here and
                                // "1|Red,7|L" once the trailing comma is cut below.
                                StringBuilder sbSp = new StringBuilder();
                                int size2 = goods_spec.size();
                                for (int j = 0; j < size2; j++) {
                                    EditProductBean.Result.SpecValuesBean.SpValueBean spValueBean = goods_spec.get(j);
                                    sbSp.append(spValueBean.getKey()).append("|").append(spValueBean.getValue()).append(",");
                                }
                                String sbspStr = sbSp.toString();
                                // The length check leaves an empty builder as "" instead of
                                // cutting into it when a combination has no pairs.
                                if (sbspStr.length() > 1) {
                                    sbspStr = sbspStr.substring(0, sbspStr.length() - 1);
                                }
                                e.setSp_value(sbspStr);
                                e.setStock(specValuesBean.getGoods_storage());
                                int size1 = goods_spec.size();
                                // The same pairs also become enabled ValueBeans; the key is parsed
                                // as an int, so a non-numeric key throws NumberFormatException
                                // here.
                                List<SpecListBean.ValueBean> datas = new ArrayList<>();
                                for (int j = 0; j < size1; j++) {
                                    EditProductBean.Result.SpecValuesBean.SpValueBean spValue = goods_spec.get(j);
                                    SpecListBean.ValueBean valueBean = new SpecListBean.ValueBean();
                                    valueBean.setEnabled(true);
                                    valueBean.setSpvalue_id(Integer.parseInt(spValue.getKey()));
                                    valueBean.setSpvalue_name(spValue.getValue());
                                    datas.add(valueBean);
                                }
                                e.setSpecs(datas);
                                specItemDatas.add(e);
                            }
                            // The label changes only when combination rows came back, so a product
                            // without them keeps the label from the layout.
                            tv_spec.setText("已设置");
                        }

                        // Each attribute takes as its selected value the first attr_checked entry
                        // with the same key and a non-empty value key; attributes with no such
                        // entry stay unselected and must be picked before a non-draft submit.
                        List<AttrListBean> attr_list = editProductBean.getResult().getAttr_list();
                        if (attr_list != null && attr_list.size() > 0) {
                            int size = attr_list.size();
                            List<EditProductBean.Result.AttrCheckBean> attr_checked = editProductBean.getResult().getAttr_checked();
                            if (attr_checked != null && attr_checked.size() > 0) {
                                int size1 = attr_checked.size();
                                for (int i = 0; i < size; i++) {
                                    AttrListBean attrListBean = attr_list.get(i);
                                    for (int j = 0; j < size1; j++) {
                                        EditProductBean.Result.AttrCheckBean checkBean = attr_checked.get(j);
                                        if (checkBean.getKey().equals(attrListBean.getAttr_id())) {
                                            if (checkBean.getValue() != null && !TextUtils.isEmpty(checkBean.getValue().getKey())) {
                                                AttrListBean.ValueBean selectValueBean = new AttrListBean.ValueBean();
                                                selectValueBean.setAttrvalue_id(checkBean.getValue().getKey());
                                                selectValueBean.setAttrvalue_name(checkBean.getValue().getValue());
                                                attrListBean.setSelectValueBean(selectValueBean);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            attrDatas.addAll(attr_list);
                            attrAdapter.notifyDataSetChanged();
                        }
                        // 数据回显
                        selectTypeBean = new SelectProductClassifyBean.ResultBean();
                        selectTypeBean.setGc_id(editProductBean.getResult().getGoods_class().getGc_id_3());
                        mEtProductTitle.setText(editProductBean.getResult().getGoods_info().getGoods_name());
                        mEtMaidian.setText(editProductBean.getResult().getGoods_info().getGoods_advword());
                        // Setting the price fields fires the TextWatchers registered in onCreate,
                        // which update price, marketPrice and tv_discount; the tv_discount line
                        // further down then replaces that text with the server's stored discount.
                        mEtPrice.setText(editProductBean.getResult().getGoods_info().getGoods_price());
                        mEtMarketPrice.setText(editProductBean.getResult().getGoods_info().getGoods_marketprice());
                        mEtCostPrice.setText(editProductBean.getResult().getGoods_info().getGoods_costprice());
                        // Both lists are cleared before refilling; the big-image slot ends up
                        // holding either the saved image or the add tile, never both.
                        baokuanDatas.clear();
                        productImgs.clear();
                        if (!editProductBean.getResult().getGoods_info().getGoods_bigimage().equals("")) {
                            baokuanDatas.add(editProductBean.getResult().getGoods_info().getGoods_bigimage());
                        } else {
                            baokuanDatas.add(ADD_IMg);
                        }
                        // goods_image is read as a plain Object because the reply may carry a list
                        // or a single string; any other type leaves goods_image1 null, so the
                        // product list stays as emptied by the clear above.
                        Object goods_image = editProductBean.getResult().getGoods_info().getGoods_image();
                        List<String> goods_image1 = null;
                        if (goods_image != null) {
                            if (goods_image instanceof List) {
                                goods_image1 = (List<String>) goods_image;
                            } else if (goods_image instanceof String) {
                                // One image comes as a string, and none as "".
                                goods_image1 = new ArrayList<>();
                                if (!((String) goods_image).isEmpty()) {
                                    goods_image1.add((String) goods_image);
                                }
                            }
                        }
                        if (goods_image1 != null) {
                            // Saved images go in front, and the tile follows only while under
                            // product_img_max; for example 3 images give [a, b, c, add] and 5
                            // images give five entries with no tile.
                            productImgs.addAll(0, goods_image1);
                            if (goods_image1.size() < product_img_max) {
                                productImgs.add(ADD_IMg);
                            }
                            productImgsAdapter.notifyDataSetChanged();
                        }
                        baokuanAdapter.notifyDataSetChanged();
                        List<String> goods_body = editProductBean.getResult().getGoods_info().getGoods_body();
                        // Detail images are replaced only when the product has some, keeping the
                        // add tile last; an empty or missing body leaves the list set up in
                        // onCreate.
                        if (goods_body != null && goods_body.size() > 0) {
                            xiangqingDatas.clear();
                            xiangqingDatas.addAll(goods_body);
                            xiangqingDatas.add(ADD_IMg);
                        }
                        // The switch is on only for goods_state 1; submit maps it back to 1 when
                        // checked and 0 when not.
                        mSwitchButton.setChecked(editProductBean.getResult().getGoods_info().getGoods_state() == 1);
                        xiangqingAdapter.notifyDataSetChanged();
                        tv_discount.setText(editProductBean.getResult().getGoods_info().getGoods_discount() + "%");
                        // The category path arrives comma-separated and is shown with slashes,
                        // e.g. "A,B,C" becomes "A/B/C".
                        mTvFenlei.setText(editProductBean.getResult().getGoods_class().getGctag_value().replaceAll(",", "/"));
                        mEtYunfei.setText(editProductBean.getResult().getGoods_info().getGoods_freight()+"");

                    } else {
                        ToastUtils.showShort(jsonObject.optString("message"));
                    }
                    break;
                case 添加商品:

                    // Every submit, whether a new product, an edit or a draft, is answered under
                    // this code, and success closes the screen.
                    if (jsonObject.optInt("code") == 10000) {
                        ToastUtils.showShort("添加成功");
                        finish();
                    } else {
                        ToastUtils.showShort(jsonObject.optString("message"));
                    }
                    break;
                case 上传图片:

                    if (jsonObject.optInt("code") == 10000) {
                        // The stored name is the reply's thumb_name; which list it joins depends
                        // on uploadType at the time the reply arrives, which onActivityResult sets
                        // before starting the uploads.
                        UploadImgBean imgBean = JSON.parseObject(jsonObject.toString(), UploadImgBean.class);
                        String img = imgBean.getResult().getThumb_name();
                        if (uploadType == UploadType.商品) {
                            // The index comes from the adapter's list size so the new image lands
                            // before the trailing add tile; for example [a, b, add] becomes [a, b,
                            // img, add].
                            List<String> allData = productImgsAdapter.getAllData();
                            if (allData.size() > 0) {
                                productImgs.add(allData.size() - 1, img);
                            } else {
                                productImgs.add(0, img);
                            }
                            // Once the list holds six entries with the tile sixth, the tile is
                            // removed, leaving product_img_max images and no add tile.
                            if (allData.size() == 6) {
                                if (ADD_IMg.equals(allData.get(5))) {
                                    allData.remove(5);
                                }
                            }
                            productImgsAdapter.notifyDataSetChanged();
                        } else if (uploadType == UploadType.爆款) {
                            // The big-image slot holds one entry, so a new upload replaces
                            // whatever was there, tile included.
                            baokuanDatas.clear();
                            baokuanDatas.add(img);
                            baokuanAdapter.notifyDataSetChanged();
                        } else if (uploadType == UploadType.详情) {
                            // Detail images go before the last entry, which is the add tile; this
                            // list has no upper limit.
                            xiangqingDatas.add(xiangqingDatas.size() - 1, img);
                            xiangqingAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtils.showShort(jsonObject.optString("message"));
                    }
                    break;
                case 获取属性和规格:
                    if (jsonObject == null) {
                        return;
                    }
                    if (jsonObject.optInt("code") == 10000) {
                        List<AttrListBean> specs = new ArrayList<>();
                        // attr_list is a JSON object keyed by attribute id, so each key is copied
                        // into the parsed bean's attr_id; items follow the order in which
                        // JSONObject yields its keys.
                        JSONObject spec_list = jsonObject.optJSONObject("result").optJSONObject("attr_list");
                        if (spec_list != null) {
                            Iterator<String> keys = spec_list.keys();
                            while (keys.hasNext()) {
                                String next = keys.next();
                                JSONObject spec = spec_list.optJSONObject(next);
                                String s = spec.toString();
                                AttrListBean specListBean = JSON.parseObject(s, AttrListBean.class);
                                specListBean.setAttr_id(next);
                                specs.add(specListBean);
                            }
                        }
                        // With no attributes for this category the section is hidden and attrDatas
                        // is emptied, so submit neither asks for nor sends the previous category's.
                        if (specs.size() == 0) {
                            ll_shuxing.setVisibility(View.GONE);
                            attrDatas.clear();
                            attrAdapter.notifyDataSetChanged();
                        } else {
                            ll_shuxing.setVisibility(View.VISIBLE);
                            attrDatas.clear();
                            attrDatas.addAll(specs);
                            attrAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtils.showShort(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every failed request shows the same toast whatever its code, and the lists and form
            // are left as they were.
            AppTools.toast("网络异常");
        }
    };
    /**
     * Read from the intent; onBackPressed consults it only when a commonid is present.
     */
    private boolean isDraft;//是否为草稿箱而来
    private BaseCircleDialog comfirmDialog;
    /**
     * Mirror the latest text of the two price fields, kept by their TextWatchers; the discount
     * label is refreshed only when both are non-empty.
     */
    private String price;
    private String marketPrice;
    /**
     * Set only when a product is loaded; a non-null value sends submit to the edit endpoint and
     * adds the product's commonid to the request.
     */
    private EditProductBean editProductBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newlyaddproduct);
        mIcBack = findViewById(R.id.ic_back);
        mTitleName = findViewById(R.id.title_name);
        mFinishBtn = findViewById(R.id.finish_btn);
        mTitleRightBtn2 = findViewById(R.id.title_right_btn2);
        mTitleRightBtn = findViewById(R.id.title_right_btn);
        mTitleView = findViewById(R.id.title_view);
        mTvBiaotiHint = findViewById(R.id.tv_biaoti_hint);
        mTvBiaotiZishu = findViewById(R.id.tv_biaoti_zishu);
        mEtProductTitle = findViewById(R.id.et_product_title);
        mEtMaidian = findViewById(R.id.et_maidian);
        mTvFenlei = findViewById(R.id.tv_fenlei);
        mEtPrice = findViewById(R.id.et_price);
        mEtMarketPrice = findViewById(R.id.et_market_price);
        mEtCostPrice = findViewById(R.id.et_cost_price);
        tv_spec = findViewById(R.id.tv_spec);
        mRvProductImgs = findViewById(R.id.rv_product_imgs);
        rv_baokuan = findViewById(R.id.rv_baokuan);
        rv_xiangqing = findViewById(R.id.rv_xiangqing);
        mEtYunfei = findViewById(R.id.et_yunfei);
        mSwitchButton = findViewById(R.id.switch_button);
        rv_shuxing = findViewById(R.id.rv_shuxing);
        tv_commit = findViewById(R.id.tv_commit);
        ll_shuxing = findViewById(R.id.ll_shuxing);
        tv_discount = findViewById(R.id.tv_discount);
        tv_commit.setOnClickListener(this);
        mIcBack.setOnClickListener(this);
        mTvFenlei.setOnClickListener(this);
        tv_spec.setOnClickListener(this);
        // In edit mode the product is fetched right away and the form is filled when the reply
        // arrives; otherwise the form starts empty.
        commonid = getIntent().getStringExtra("commonid");
        isDraft = getIntent().getBooleanExtra("isDraft", false);
        if (!TextUtils.isEmpty(commonid)) {
            getProductData(); //获取商品数据
            mTitleName.setText("编辑商品");
        } else {
            mTitleName.setText("新增商品");
        }
        mFinishBtn.setVisibility(View.VISIBLE);
        mFinishBtn.setText("示例");
        // The right title button opens LookPhotoAct with a one-item list holding a drawable
        // resource id, passed as an Object list.
        mFinishBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this, LookPhotoAct.class);
            ArrayList<Object> list = new ArrayList<>();
            list.add(R.drawable.xinzengshili01);
            intent.putExtra("listImage", list);
            startActivity(intent);
        });

        // Registration lets getTypeData receive the category choice; onDestroy unregisters.
        EventBus.getDefault().register(this);
        rv_shuxing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Each attribute row shows its name and picked value; tapping it opens a bottom list of
        // that attribute's values, and a pick is stored on the item and written straight to the
        // row's text view.
        attrAdapter = new CommonAdapterForSuper<AttrListBean>(this, attrDatas, R.layout.item_attr_list) {
            @Override
            protected void convert(BaseViewHolder holder, AttrListBean item, int position) {
                ((TextView) holder.getView(R.id.tv_attr_key)).setText(item.getAttr_name());
                TextView tv_attr_value = holder.getView(R.id.tv_attr_value);
                if (item.getSelectValueBean() != null) {
                    tv_attr_value.setText(item.getSelectValueBean().getAttrvalue_name());
                }
                holder.getView(R.id.ll_item).setOnClickListener(v -> {
                    new TListDialog.Builder(getSupportFragmentManager())
                            .setScreenWidthAspect(NewlyAddProductActivity.this, 1.0f)
                            .setGravity(Gravity.BOTTOM)
                            .setAdapter(new TBaseAdapter<AttrListBean.ValueBean>(R.layout.item_simple_text, item.getValue()) {
                                @Override
                                protected void onBind(BindViewHolder holder, int position, AttrListBean.ValueBean s) {
                                    holder.setText(R.id.tv, s.getAttrvalue_name());
                                }
                            })
                            .setOnAdapterItemClickListener(new TBaseAdapter.OnAdapterItemClickListener<AttrListBean.ValueBean>() {

                                @Override
                                public void onItemClick(BindViewHolder holder, int position, AttrListBean.ValueBean s, TDialog tDialog) {
                                    item.setSelectValueBean(s);
                                    tv_attr_value.setText(s.getAttrvalue_name());
                                    tDialog.dismiss();
                                }
                            })
                            .create().show();

                });
            }
        };

        // Both price watchers store the new text and recompute the discount label only when both
        // prices are non-empty, so clearing either field leaves the last label in place.
        mEtMarketPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                marketPrice = s.toString();
                if (!TextUtils.isEmpty(marketPrice) && !TextUtils.isEmpty(price)) {
                    tv_discount.setText(discount() + "%");
                }
            }
        });
        mEtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                price = s.toString();
                if (!TextUtils.isEmpty(marketPrice) && !TextUtils.isEmpty(price)) {
                    tv_discount.setText(discount() + "%");
                }
            }
        });
        rv_shuxing.setAdapter(attrAdapter);
        //商品图片
        productImgs.add(ADD_IMg);
        productImgsAdapter = new CommonAdapterForSuper<String>(this, productImgs, R.layout.item_add_img80) {
            @Override
            protected void convert(BaseViewHolder holder, String item, int position) {

                ImageView iv_img = holder.getView(R.id.iv_img);
                ImageView iv_delete = holder.getView(R.id.iv_delete);
                if (ADD_IMg.equals(item) || item == null) {
                    iv_delete.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(R.drawable.sctp)
                            .transform(new CornerTransform(context, 4))
                            .into(iv_img);
                } else {
                    iv_delete.setVisibility(View.VISIBLE);
                    // Delete removes the entry at the position bound to this row and re-appends
                    // the tile if the list is empty or no longer ends with it; for example five
                    // images [a, b, c, d, e] minus b give [a, c, d, e, add].
                    iv_delete.setOnClickListener(v -> {
                        List<String> allData = productImgsAdapter.getAllData();
                        allData.remove(position);
                        if (allData.size() == 0 || !ADD_IMg.equals(allData.get(allData.size() - 1))) {
                            allData.add(ADD_IMg);
                        }
                        notifyDataSetChanged();
                    });
                    Glide.with(context)
                            .load(item)
                            .transform(new CornerTransform(context, 4))
                            .into(iv_img);
                }

                iv_img.setOnClickListener(v -> {
                    // Both counters start at the full list size; only current_img_size is reduced
                    // below when the last entry is the tile.
                    int current_img_size = productImgsAdapter.getAllData().size();
                    int size = productImgsAdapter.getAllData().size();
                    List<String> allData = productImgsAdapter.getAllData();
                    // Real images are the entries less a trailing add tile. Example: three images
                    // plus the tile gives size 4, count 3, so up to 2 more may be picked; five
                    // images without the tile give count 5, so none more.
                    if (size > 0 && ADD_IMg.equals(allData.get(size - 1))) {
                        current_img_size = size - 1;
                    }
                    // Multi-select gallery capped at product_img_max minus the real image count;
                    // picks are compressed and return under 选取商品图片.
                    PictureSelectionModel pictureSelectionModel = PictureSelector.create(
                            NewlyAddProductActivity.this)
                            .openGallery(PictureMimeType.ofImage());
                    // 多选
                    pictureSelectionModel.selectionMode(PictureConfig.MULTIPLE).maxSelectNum(product_img_max - current_img_size)
                            .imageSpanCount(3)
                            .previewImage(true)
                            .isCamera(true);
                    pictureSelectionModel.isZoomAnim(true)
                            .sizeMultiplier(0.5f)
                            .enableCrop(false)
                            .withAspectRatio(1, 1)
                            .compress(true)
                            .forResult(选取商品图片);
                });
            }
        };
        // All three image grids use three columns.
        mRvProductImgs.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        mRvProductImgs.setAdapter(productImgsAdapter);
        //爆款图片
        rv_baokuan.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        // The big-image list holds a single entry, the tile or one image.
        baokuanDatas.add(ADD_IMg);
        baokuanAdapter = new CommonAdapterForSuper<String>(this, baokuanDatas, R.layout.item_add_img80) {
            @Override
            protected void convert(BaseViewHolder holder, String item, int position) {
                ImageView iv_img = holder.getView(R.id.iv_img);
                ImageView iv_delete = holder.getView(R.id.iv_delete);
                if (ADD_IMg.equals(item) || item == null) {
                    iv_delete.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(R.drawable.sctp)
                            .transform(new CornerTransform(context, 4))
                            .into(iv_img);
                } else {
                    iv_delete.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(item)
                            .transform(new CornerTransform(context, 4))
                            .into(iv_img);
                }
                // Deleting puts the tile back in place of the removed image so the slot is not
                // left empty; the tile itself hides its delete button.
                iv_delete.setOnClickListener(v -> {
                    getAllData().remove(position);
                    getAllData().add(ADD_IMg);
                    notifyDataSetChanged();
                });
                // Tapping the image or the tile opens a single-select gallery; the upload reply
                // then replaces the slot's content.
                iv_img.setOnClickListener(v -> {
                    PictureSelectionModel pictureSelectionModel = PictureSelector.create(
                            NewlyAddProductActivity.this)
                            .openGallery(PictureMimeType.ofImage());
                    // 单选
                    pictureSelectionModel.selectionMode(PictureConfig.SINGLE)
                            .imageSpanCount(3)
                            .previewImage(true)
                            .isCamera(true);
                    pictureSelectionModel.isZoomAnim(true)
                            .sizeMultiplier(0.5f)
                            .enableCrop(false)
                            .withAspectRatio(1, 1)
                            .compress(true)
                            .forResult(选取爆款图片);
                });
            }
        };
        rv_baokuan.setAdapter(baokuanAdapter);
        //商品详情
        rv_xiangqing.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        xiangqingDatas.add(ADD_IMg);
        xiangqingAdapter = new CommonAdapterForSuper<String>(this, xiangqingDatas, R.layout.item_add_img80) {
            @Override
            protected void convert(BaseViewHolder holder, String item, int position) {
                ImageView iv_img = holder.getView(R.id.iv_img);
                ImageView iv_delete = holder.getView(R.id.iv_delete);
                if (ADD_IMg.equals(item) || item == null) {
                    iv_delete.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(R.drawable.sctp)
                            .transform(new CornerTransform(context, 4))
                            .into(iv_img);
                } else {
                    iv_delete.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(item)
                            .transform(new CornerTransform(context, 4))
                            .into(iv_img);
                }
                // Only the tapped entry is removed; the tile stays because its delete button is
                // hidden.
                iv_delete.setOnClickListener(v -> {
                    getAllData().remove(position);
                    notifyDataSetChanged();
                });
                // Multi-select gallery with no count cap set here; each pick is uploaded and
                // appended before the tile.
                iv_img.setOnClickListener(v -> {
                    PictureSelectionModel pictureSelectionModel = PictureSelector.create(
                            NewlyAddProductActivity.this)
                            .openGallery(PictureMimeType.ofImage());
                    // 多选
                    pictureSelectionModel.selectionMode(PictureConfig.MULTIPLE)
                            .imageSpanCount(3)
                            .previewImage(true)
                            .isCamera(true);
                    pictureSelectionModel.isZoomAnim(true)
                            .sizeMultiplier(0.5f)
                            .enableCrop(false)
                            .withAspectRatio(1, 1)
                            .compress(true)
                            .forResult(选取详情图片);
                });
            }
        };
        rv_xiangqing.setAdapter(xiangqingAdapter);

        //商品标题字数监控
        mEtProductTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 50; this watcher only reports the count and
                // does not cut the text.
                mTvBiaotiZishu.setText(s.length() + "/50");
            }
        });
    }

    /**
     * Price * 100 / market price, e.g. 80 and 100 give 80.0. A market price of 0, or text that is
     * no number such as a lone ".", gives 0.
     */
    private float discount() {
        try {
            float market = Float.valueOf(mEtMarketPrice.getText().toString());
            return market == 0 ? 0 : Float.valueOf(mEtPrice.getText().toString()) * 100 / market;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Loads the product by commonid; the reply is handled under 多规格商品信息, which fills the whole
     * form.
     */
    private void getProductData() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellergoodsadd/goodsInfo", RequestMethod.POST);
        request.add("commonid", commonid);
        CallServer.getRequestInstance().add(this, 多规格商品信息, request, objectListener, true, true);
    }

    /**
     * Fetches the attributes of the given category by gc_id; the reply replaces attrDatas and
     * shows or hides the attribute section.
     */
    private void getSpecDatas(SelectProductClassifyBean.ResultBean bean) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellergoodsadd/getSpecAttr", RequestMethod.POST);
        request.add("gc_id", bean.getGc_id());
        CallServer.getRequestInstance().add(NewlyAddProductActivity.this, 获取属性和规格, request, objectListener, true, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.tv_fenlei:
                Intent intent = new Intent(this, SelectProductTypeActivity.class);
                startActivityForResult(intent, 选择商品分类);
                break;
            case R.id.tv_spec:
                // The spec screen needs a category and gets the current spec groups and
                // combination rows, either of which may be null; its result returns under 添加商品规格.
                if (selectTypeBean == null) {
                    ToastUtils.showShort("请先选择商品分类");
                    return;
                }
                Intent intent1 = new Intent(this, AddSpecActivity.class);
                intent1.putExtra("bean", selectTypeBean);
                intent1.putParcelableArrayListExtra("spec", specDatas);
                intent1.putParcelableArrayListExtra("specPrice", specItemDatas);
                intent1.putExtra("bean", selectTypeBean);
                startActivityForResult(intent1, 添加商品规格);
                break;
            case R.id.tv_commit://提交
                // The switch maps to goods_state 1 or 0; state 20 is only sent from the draft
                // dialog.
                if (mSwitchButton.isChecked()) {
                    submit(1);
                } else {
                    submit(0);
                }

                break;
        }
    }


    /**
     * 提交商品信息
     *
     * @param goods_state 0：下架   1：出售   20：存草稿
     */
    private void submit(int goods_state) {
        // Title, category and specDatas are required for every state, drafts included.
        if (TextUtils.isEmpty(mEtProductTitle.getText().toString())) {
            ToastUtils.showShort(mEtProductTitle.getHint());
            return;
        }
        if (selectTypeBean == null) {
            ToastUtils.showShort("请选择分类");
            return;
        }
        if (specDatas == null) {
            ToastUtils.showShort("规格信息未填写");
            return;
        }
        Request<JSONObject> request;
        // A loaded product goes to the edit endpoint and a new one to the save endpoint, for
        // drafts as well.
        request = NoHttp.createJsonObjectRequest("https://shop.example/api/" + (editProductBean == null ? "Sellergoodsadd/save_goods" : "Sellergoodsadd/edit_goods"), RequestMethod.POST);
        // A draft (state 20) skips the remaining checks and sends no attr field.
        if (goods_state != 20) {
            if (TextUtils.isEmpty(mEtMaidian.getText().toString())) {
                ToastUtils.showShort(mEtMaidian.getHint());
                return;
            }
            if (TextUtils.isEmpty(mEtPrice.getText().toString())) {
                ToastUtils.showShort(mEtPrice.getHint());
                return;
            }
            if (TextUtils.isEmpty(mEtMarketPrice.getText().toString())) {
                ToastUtils.showShort(mEtMarketPrice.getHint());
                return;
            }
            if (TextUtils.isEmpty(mEtCostPrice.getText().toString())) {
                ToastUtils.showShort(mEtCostPrice.getHint());
                return;
            }

            // Each attribute becomes a one-entry map from "attr_id|attr_name" to
            // "value_id|value_name", e.g. {"12|Material": "34|Cotton"}; an attribute without a
            // pick stops the submit with a toast naming it.
            List<Map<String, String>> attrList = new ArrayList<>();
            List<AttrListBean> attrListBeans = attrAdapter.getAllData();
            int size1 = attrListBeans.size();
            for (int j = 0; j < size1; j++) {
                AttrListBean bean = attrListBeans.get(j);
                if (bean != null) {
                    if (bean.getSelectValueBean() == null) {
                        ToastUtils.showShort("请选择" + bean.getAttr_name());
                        return;
                    }
                    Map<String, String> attMap = new HashMap<>();
                    attMap.put(bean.getAttr_id() + "|" + bean.getAttr_name(), bean.getSelectValueBean().getAttrvalue_id() + "|" + bean.getSelectValueBean().getAttrvalue_name());
                    attrList.add(attMap);
                }
            }
            List<String> productImgs = productImgsAdapter.getAllData();
            // A first entry equal to the tile means no images, since uploads are always inserted
            // before the tile.
            if (productImgs.size() == 0 || productImgs.get(0).equals(ADD_IMg)) {
                ToastUtils.showShort("请上传商品图片");
                return;
            }
            List<String> baokuanDatas = baokuanAdapter.getAllData();
            if (baokuanDatas.size() == 0 || baokuanDatas.get(0).equals(ADD_IMg)) {
                ToastUtils.showShort("请上传爆款图片");
                return;
            }
            request.add("attr", gson.toJson(attrList));
        }
        // 公共参数
        request.add("goods_name", mEtProductTitle.getText().toString());
        request.add("goods_advword", mEtMaidian.getText().toString());
        if (selectTypeBean != null) {
            request.add("cate_id", selectTypeBean.getGc_id());
            request.add("cate_name", selectTypeBean.getGc_name());
            request.add("type_id", selectTypeBean.getType_id());
        }
        if (editProductBean != null) {
            request.add("commonid", editProductBean.getResult().getGoods_info().getGoods_commonid());
        }
        request.add("goods_price", mEtPrice.getText().toString());
        request.add("goods_marketprice", mEtMarketPrice.getText().toString());
        request.add("goods_costprice", mEtCostPrice.getText().toString());
        // Non-tile image names are joined with commas, e.g. [a, b, add] gives "a,b"; with no
        // images the value stays "".
        String imgData = "";
        if (productImgsAdapter != null) {
            StringBuilder imgs = new StringBuilder();
            List<String> imgsAdapterAllData = productImgsAdapter.getAllData();
            for (int i = 0; i < imgsAdapterAllData.size(); i++) {
                if (!ADD_IMg.equals(imgsAdapterAllData.get(i))) {
                    imgs.append(imgsAdapterAllData.get(i)).append(",");
                }
            }
            if (imgs.length() > 1) {
                imgData = imgs.substring(0, imgs.length() - 1);
            }
        }

        request.add("goods_image", imgData);
        if (baokuanAdapter != null) {
            // Removes the tile and null entries from the adapter's own list, then sends the first
            // remaining entry; with only the tile the list ends empty and goods_bigimage is left
            // out.
            Iterator<String> iterator = baokuanAdapter.getAllData().iterator();
            while (iterator.hasNext()) {
                String next = iterator.next();
                if (next == null || next.equals(ADD_IMg)) {
                    iterator.remove();
                }
            }
            if (baokuanAdapter.getAllData().size() > 0) {
                request.add("goods_bigimage", baokuanAdapter.getAllData().get(0));
            }
        }
        request.add("goods_state", goods_state);
        // The discount is sent only when both prices are non-empty, using the same formula as the
        // label.
        if (!mEtPrice.getText().toString().equals("") && !mEtMarketPrice.getText().toString().equals("")) {
            request.add("goods_discount", discount() + "%");
        }
        // goods_body is sent only when at least one detail image exists, joined with commas like
        // the product images.
        if (xiangqingAdapter != null) {
            List<String> allData = xiangqingAdapter.getAllData();
            StringBuilder sb = new StringBuilder();
            if (allData != null) {
                int size = allData.size();
                for (int i = 0; i < size; i++) {
                    if (!ADD_IMg.equals(allData.get(i))) {
                        sb.append(allData.get(i)).append(",");
                    }
                }
            }
            if (sb.length() > 1) {
                String str = sb.substring(0, sb.length() - 1);
                request.add("goods_body", str);
            }
        }

        // For each group, enabled values are joined as "id|name" with commas; spec_name maps sp_id
        // to sp_name and spec_value maps sp_id to that string, and a group with no enabled value
        // is left out of both. Example: group 5 with value 1 Red enabled and 2 Blue not gives
        // "1|Red," in the loop, then "1|Red" once the comma is cut.
        if (specDatas != null) {
            int size = specDatas.size();
            List<Map<String, String>> spec = new ArrayList<>();
            List<Map<String, String>> spec_value = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                SpecListBean specListBean = specDatas.get(i);
                Map<String, String> bean = new HashMap<>();
                bean.put(specListBean.getSp_id(), specListBean.getSp_name());
                Map<String, String> valueMap = new HashMap<>();
                List<SpecListBean.ValueBean> value = specListBean.getValue();
                if (value.size() != 0) {
                    StrBuilder sb = new StrBuilder();
                    for (int j = 0; j < value.size(); j++) {
                        SpecListBean.ValueBean valueBean = value.get(j);
                        if (valueBean.isEnabled()) {
                            sb.append(valueBean.getSpvalue_id()).append("|").append(valueBean.getSpvalue_name());
                            if (j != value.size() - 1) {
                                sb.append(",");
                            }
                        }
                    }
                    String sbspStr = sb.toString();
                    int lastIndexOf = sb.lastIndexOf(",");
                    if (sbspStr.length() != 0) {
                        String str = sbspStr;
                        // 去掉末尾多余的逗号
                        if (lastIndexOf > 0 && lastIndexOf == sb.length() - 1) {
                            str = sb.substring(0, sb.length() - 1).toString();
                        }
                        valueMap.put(specListBean.getSp_id(), str);
                        spec.add(bean);
                        spec_value.add(valueMap);
                    }

                }
            }
            String spec_name = gson.toJson(spec);
            request.add("spec_name", spec_name);
            String spec_va = gson.toJson(spec_value);
            request.add("spec_value", spec_va);
        }
        if (specItemDatas != null) {
            request.add("spec", gson.toJson(specItemDatas));
        }
        request.add("freight", mEtYunfei.getText().toString());
        // The reply is handled under 添加商品, which closes the screen on success.
        CallServer.getRequestInstance().add(this, 添加商品, request, objectListener, true, true);
    }

    /**
     * 上传图片
     */
    private void uploadPic(String url) {
        // Sends one file per request under the goods_image field, with a 50-second connect
        // timeout; the reply comes back under 上传图片.
        Request<JSONObject> request;
        request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellergoodsadd/image_upload", RequestMethod.POST);
        request.add("name", "goods_image");
        request.setConnectTimeout(50000);
        request.add("goods_image", new File(url));
        CallServer.getRequestInstance().add(this, 上传图片, request, objectListener, false, true);
    }

    /**
     * A different gc_id clears specDatas and specItemDatas, since they were set for the earlier
     * category, and attributes are refetched; a first choice or the same category keeps any specs
     * already set.
     */
    @Subscriber(tag = "getTypeData")
    public void getTypeData(SelectProductClassifyBean.ResultBean resultBean) {
        if (selectTypeBean != null) {
            if (selectTypeBean.getGc_id() != resultBean.getGc_id()) {
                specDatas = null;
                specItemDatas = null;
            }
        }
        selectTypeBean = resultBean;
        mTvFenlei.setText(selectTypeBean.getGc_name());
        getSpecDatas(selectTypeBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set in onActivityResult just before a batch of uploads starts and read as each upload reply
     * arrives.
     */
    private UploadType uploadType = UploadType.商品;

    enum UploadType {
        商品, 爆款, 详情
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker or spec screen changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> images;
            switch (requestCode) {
                // Each picked image is uploaded separately from its compressed path, which exists
                // because the picker was opened with compress(true).
                case 选取商品图片:
                    if (data != null) {
                        images = PictureSelector.obtainMultipleResult(data);
                        uploadType = UploadType.商品;
                        int size1 = images.size();
                        for (int i = 0; i < size1; i++) {
                            LocalMedia media = images.get(i);
                            uploadPic(media.getCompressPath());
                        }
                    }
                    break;
                case 选取爆款图片:
                    if (data != null) {
                        images = PictureSelector.obtainMultipleResult(data);
                        uploadType = UploadType.爆款;
                        int size1 = images.size();
                        for (int i = 0; i < size1; i++) {
                            LocalMedia media = images.get(i);
                            uploadPic(media.getCompressPath());
                        }
                    }
                    break;
                case 选取详情图片:
                    if (data != null) {
                        images = PictureSelector.obtainMultipleResult(data);
                        uploadType = UploadType.详情;
                        int size1 = images.size();
                        for (int i = 0; i < size1; i++) {
                            LocalMedia media = images.get(i);
                            uploadPic(media.getCompressPath());
                        }
                    }
                    break;
                // The spec screen returns both lists, which replace the current ones and are used
                // by the next submit.
                case 添加商品规格:
                    if (data != null) {
                        specDatas = data.getParcelableArrayListExtra("spec");
                        specItemDatas = data.getParcelableArrayListExtra("specPrice");
                        tv_spec.setText("已设置");
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Editing a product that did not come from drafts leaves at once; a new product or a draft
        // asks whether to save first.
        if (!TextUtils.isEmpty(commonid)) {
            if (isDraft) { //草稿箱编辑商品，点击返回键提示是否存为草稿
                showDialog();
            } else {
                super.onBackPressed();
            }
        } else {
            showDialog();
        }
    }

    /**
     * Confirm runs submit(20), which still needs a title, category and specs and otherwise stays
     * on screen with a toast; cancel leaves without saving.
     */
    private void showDialog() {
        comfirmDialog = new CircleDialog.Builder()
                .setTitle("提示")
                .setText("当前所编辑内容尚未保存，是否将其暂存草稿箱？")
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        comfirmDialog.dismiss();
                        submit(20);
                    }
                }).setNegative("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        comfirmDialog.dismiss();
                        NewlyAddProductActivity.super.onBackPressed();
                    }
                }).show(getSupportFragmentManager());
    }
}
