/*
 * Collects a new product's fields on one screen and publishes them in two posts: publishHttp sends
 * the goods record, and when that reply has code 10000 and a commonid, cathttp sends the
 * main-image list for that id and then returns to MainActivity. Images upload one at a time as
 * they are picked. Request code 18 feeds the main-image grid and image_path, 19 feeds the detail
 * grid, and all replies reach the single objectListener, which tells them apart by the what value
 * 0 to 3. Classification, spec and detail pages return through codes 102, 100 and 101, and their
 * extras overwrite the shared fields that publishHttp reads. Dialog and picker choices land in int
 * flags and starttime, whose meaning depends on selectType or timeType being set just before
 * selectIsNo or selectTime runs.
 */
package com.syradex.app.publish;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syradex.app.BaseActivity;
import com.syradex.app.GlideApp;
import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.bean.PublishMBodyInfo;
import com.syradex.app.bean.PublishUploadImgParamsInfo;
import com.syradex.app.bean.SelectSpecAttributeInfo;
import com.syradex.app.bean.SpNameInfo;
import com.syradex.app.bean.SpValInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.publish.activity.ProductDetailPublishActivity;
import com.syradex.app.publish.activity.PublishEditAttributeActivity;
import com.syradex.app.publish.activity.SelectClassifyFirstActivity;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the whole form state in fields, because clicks, returned page results, upload replies and
 * text watchers each change parts of it at different times, and publishHttp reads all of it at
 * once.
 */
public class PublishActivity extends BaseActivity {


    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_num)
    TextView titleNum;
    @BindView(R.id.title_edit)
    EditText titleEdit;
    @BindView(R.id.title_edit1)
    EditText title_edit1;
    @BindView(R.id.g_jingle_edit)
    EditText g_jingle_edit;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.tuijian_txt)
    TextView tuijianTxt;
    @BindView(R.id.tv_tuijian)
    TextView tv_tuijian;
    @BindView(R.id.tv_tuijian1)
    TextView tv_tuijian1;
    @BindView(R.id.select_classify_txt)
    TextView selectClassifyTxt;
    @BindView(R.id.select_spec_txt)
    TextView selectSpecTxt;
    @BindView(R.id.price_txt)
    EditText priceTxt;
    @BindView(R.id.marketPrice_txt)
    EditText marketPriceTxt;
    @BindView(R.id.cost_price_txt)
    EditText costPriceTxt;
    @BindView(R.id.kucun_edit)
    EditText kucunEdit;
    @BindView(R.id.huohao_edit)
    EditText huohaoEdit;
    @BindView(R.id.kucun_yujing_edit)
    EditText kucunYujingEdit;
    @BindView(R.id.is_fapiao_txt)
    TextView isFapiaoTxt;
    @BindView(R.id.postage_txt)
    TextView postageTxt;
    @BindView(R.id.select_detail_img_txt)
    TextView select_detail_img_txt;
    @BindView(R.id.is_yuyue_txt)
    TextView isYuyueTxt;
    @BindView(R.id.select_pulish_time_view)
    LinearLayout selectPulishTimeView;
    @BindView(R.id.select_yuyue_time_txt)
    TextView selectYuyueTimeTxt;
    @BindView(R.id.tv_yuyue)
    TextView tv_yuyue;
    @BindView(R.id.tv_yuyue1)
    TextView tv_yuyue1;
    @BindView(R.id.select_reserve_time_view)
    LinearLayout selectReserveTimeView;
    @BindView(R.id.select_publish_type_txt)
    TextView selectPublishTypeTxt;
    @BindView(R.id.select_publish_time_txt)
    TextView selectPublishTimeTxt;
    @BindView(R.id.upload_icon)
    ImageView upload_icon;
    @BindView(R.id.img_recycler)
    RecyclerView imgRecycler;
    @BindView(R.id.img_recycler1)
    RecyclerView imgRecycler1;
    @BindView(R.id.puhlish_btn)
    Button puhlishBtn;
    @BindView(R.id.zhekou_txt)
    TextView zhekouTxt;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    private String class_id = "";//分类id
    /**
     * Passed on to the spec and detail pages. It is filled from the launch extras or from the
     * class picker result 102.
     */
    private String t_id = "";
    private String classify_name = "";
    /**
     * Brand name and id come back from the detail page as result 101, are passed to that page
     * again on the next visit, and are sent with the goods record.
     */
    private String b_name = "";
    private String b_id = "";
    /**
     * HTML or text body of the detail page, taken from the img_detail extra of result 101 and sent
     * as goods_body.
     */
    private String goods_body="";
    /**
     * Thumbnail names of the detail images. Each detail upload appends one, result 101 replaces
     * the whole list, and publishHttp turns each entry into one m_body item.
     */
    List<String> imgFileList = new ArrayList<>();
    /**
     * Thumbnail names shown in the main-image grid. cathttp sends them with sort and default
     * flags.
     */
    List<String> imgFileList1 = new ArrayList<>();
    /**
     * Server name of the first main image. publishHttp refuses to publish while it is empty, and
     * it is recomputed after each main upload or delete.
     */
    private String image_path = "";
    /**
     * Server names of main images, kept index-aligned with imgFileList1 because both are appended
     * in the same reply and removed at the same index.
     */
    private List<String> imgNameList1 = new ArrayList<>();
    int selectType;//1  是否开发票   2 发布类型   3是否开启预约   4是否推荐
    int g_commend = 1;//是否推荐  1是推荐，0是不推荐
    int is_appoint = 1;//开启预约  1开，0不开
    int is_presell = 0;//预约发售 1开启，0关闭
    int g_vat = 0;//是否开发票  1开，0不开
    int timeType;//时间选择器类型  1 预约时间   2.发布时间
    String zhekou = "0";//商品折扣
    private String starttime = "0";//是否立即发布 0 ：放入仓库  否则是具体发布时间
    private List<SelectSpecAttributeInfo.AttributeInfo> specList = new ArrayList<>();//商品规格参数列表
    List<SpValInfo> sp_valList = new ArrayList<>();//属性

    /**
     * Binds views first, loads any category passed in, then wires watchers and both grids.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        // ButterKnife.bind must run before any bound view is used, starting with titleName on the
        // next line.
        ButterKnife.bind(this);
        titleName.setText("发布商品");
        // The legacy class picker (publish.SelectClassifyThirdActivity) opens this screen with its pick as extras.
        if (getIntent().getStringExtra("class_id") != null) {
            class_id = getIntent().getStringExtra("class_id");
            t_id = getIntent().getStringExtra("t_id");
            classify_name = getIntent().getStringExtra("classify_name");
            selectClassifyTxt.setText(classify_name);
        }
        // Both grid adapters must exist before any upload reply arrives, because onSucceed calls
        // getAdapter().notifyDataSetChanged() on them.
        initEvent();
        initRecycler();
        initRecycler1();

    }

    /**
     * One handler serves every listed id. The clicked view's id picks the action.
     */
    @OnClick({R.id.ic_back,    R.id.upload_icon,     R.id.select_detail_img_txt,R.id.puhlish_btn, R.id.tv_tuijian, R.id.tv_tuijian1, R.id.tuijian_txt, R.id.tv_yuyue, R.id.tv_yuyue1, R.id.is_yuyue_txt, R.id.select_yuyue_time_txt, R.id.select_classify_txt, R.id.select_spec_txt, R.id.is_fapiao_txt, R.id.select_pulish_time_view, R.id.select_publish_type_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.puhlish_btn://发布商品
                publishHttp();
                break;
            // Each radio pair sets its flag and swaps the check drawables, so only the clicked one
            // of the two shows as checked.
            case R.id.tv_tuijian://不推荐
                g_commend = 0;
                if (g_commend == 0) {
                    Drawable cur_check = getResources().getDrawable(R.mipmap.icon_check_true);
                    Drawable no_check = getResources().getDrawable(R.mipmap.icon_check_false);
                    tv_tuijian.setCompoundDrawablesWithIntrinsicBounds(cur_check, null, null, null);
                    tv_tuijian1.setCompoundDrawablesWithIntrinsicBounds(no_check, null, null, null);
                }
                break;
            case R.id.tv_tuijian1://推荐
                g_commend = 1;
                if (g_commend == 1) {
                    Drawable cur_check = getResources().getDrawable(R.mipmap.icon_check_true);
                    Drawable no_check = getResources().getDrawable(R.mipmap.icon_check_false);
                    tv_tuijian1.setCompoundDrawablesWithIntrinsicBounds(cur_check, null, null, null);
                    tv_tuijian.setCompoundDrawablesWithIntrinsicBounds(no_check, null, null, null);
                }
                break;
            // Works like the recommend pair, but for the appointment flag.
            case R.id.tv_yuyue://不预约
                is_appoint = 0;
                if (is_appoint == 0) {
                    Drawable cur_check = getResources().getDrawable(R.mipmap.icon_check_true);
                    Drawable no_check = getResources().getDrawable(R.mipmap.icon_check_false);
                    tv_yuyue.setCompoundDrawablesWithIntrinsicBounds(cur_check, null, null, null);
                    tv_yuyue1.setCompoundDrawablesWithIntrinsicBounds(no_check, null, null, null);

                }
                break;
            case R.id.tv_yuyue1://预约
                is_appoint = 1;
                if (is_appoint == 1) {
                    Drawable cur_check = getResources().getDrawable(R.mipmap.icon_check_true);
                    Drawable no_check = getResources().getDrawable(R.mipmap.icon_check_false);
                    tv_yuyue1.setCompoundDrawablesWithIntrinsicBounds(cur_check, null, null, null);
                    tv_yuyue.setCompoundDrawablesWithIntrinsicBounds(no_check, null, null, null);
                }
                break;
            // selectType must be set before selectIsNo, because the dialog reads it both to label
            // its rows and inside its click listeners.
            case R.id.tuijian_txt:
                selectType = 4;
                selectIsNo();
                break;
            case R.id.is_yuyue_txt://是否开启预约
                selectType = 3;
                selectIsNo();
                break;
            // timeType decides which text view and field the picked date goes to, so it is set
            // before the picker opens.
            case R.id.select_yuyue_time_txt://选择预约时间
                timeType = 1;
                selectTime();
                break;
            case R.id.select_classify_txt://跳转选择商品的分类
                // The chosen category comes back in onActivityResult as request 102.
                Intent intent2 = new Intent(this, SelectClassifyFirstActivity.class);
                startActivityForResult(intent2, 102);

                break;
            // The spec page needs price, market price and stock. These are checked in that order,
            // and the first empty one shows a toast and returns without opening the page.
            case R.id.select_spec_txt:
                String price = priceTxt.getText().toString();
                String market_price = marketPriceTxt.getText().toString();
                String kucun = kucunEdit.getText().toString();

                if (StringUtil.isEmpty(price)) {
                    AppTools.toast("请先设置商品价格");
                    return;
                }
                if (StringUtil.isEmpty(market_price)) {
                    AppTools.toast("请先设置商品市场价格");
                    return;
                }

                if (StringUtil.isEmpty(kucun)) {
                    AppTools.toast("请先设置商品库存");
                    return;
                }
                Intent intentSpec = new Intent(this, PublishEditAttributeActivity.class);
                intentSpec.putExtra("class_id", class_id);
                intentSpec.putExtra("t_id", t_id);
                intentSpec.putExtra("price", price);
                intentSpec.putExtra("market_price", market_price);
                // The current specList is passed in so earlier choices reappear. The edited list
                // comes back as result 100.
                intentSpec.putExtra("paramList", (Serializable) specList);
                intentSpec.putExtra("kucun", kucun);
                startActivityForResult(intentSpec, 100);// 跳转到选择配置基本参数界面
                break;
            case R.id.is_fapiao_txt://是否开发票
                selectType = 1;
                selectIsNo();
                break;
            case R.id.select_publish_type_txt://选择发布类型
                selectType = 2;
                selectIsNo();
                break;
            case R.id.select_pulish_time_view://选择发布时间
                timeType = 2;
                selectTime();
                break;
            case R.id.select_detail_img_txt:
                // The detail page gets the current detail images and brand, and returns them
                // edited as result 101.
                Intent intentDetail = new Intent(this, ProductDetailPublishActivity.class);
                intentDetail.putExtra("class_id", class_id);
                intentDetail.putExtra("t_id", t_id);
                intentDetail.putExtra("imgFileList", (Serializable) imgFileList);
                intentDetail.putExtra("b_name", b_name);
                intentDetail.putExtra("b_id", b_id);
                startActivityForResult(intentDetail, 101);
                break;
            case R.id.upload_icon:
                // Picks exactly one image, compressed and not cropped, under the same request code
                // 18 as the main grid's add cell.
                PictureSelector.create(PublishActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .minSelectNum(1)
                        .maxSelectNum(1)
                        .enableCrop(false)
                        .compress(true)
                        .forResult(18);
                break;

            default:
                break;
        }
    }
    /**
     * 调用发布商品接口
     */
    private void publishHttp() {
        // Category ids are read from shared preferences, with 0 when never stored. The int cast
        // needs the stored object to be an Integer.
        int gc_id_1 = (int) SPUtil.get(PublishActivity.this, "gc_id_1", 0);
        int gc_id_2 = (int) SPUtil.get(PublishActivity.this, "gc_id_2", 0);
        int gc_id_3 = (int) SPUtil.get(PublishActivity.this, "gc_id_3", 0);
        String g_name = titleEdit.getText().toString();//商品名称
        String g_jingle = g_jingle_edit.getText().toString();//美誉语说明，简单说明
        String g_price = priceTxt.getText().toString();//商品价格
        String g_marketprice = marketPriceTxt.getText().toString();//市场价
        String g_costprice = costPriceTxt.getText().toString();//成本价
        String g_storage = kucunEdit.getText().toString();//商品库存
        String g_serial = huohaoEdit.getText().toString();//商品货号
        String g_alarm = kucunYujingEdit.getText().toString();//库存预警
        String g_freight = postageTxt.getText().toString();//运费
        String g_saledate = selectYuyueTimeTxt.getText().toString();//预约时间
        // The discount is re-read from its text view, so the last watcher or setZheKou result is
        // what gets sent.
        zhekou = zhekouTxt.getText().toString();//商品折扣
        // Gson turns each list into a JSON string that is then sent as a plain form field.
        Gson g = new Gson();
        String spec = g.toJson(specList);
        String sp_name = g.toJson(spNameList);
        String sp_val = g.toJson(sp_valList);
        List<PublishMBodyInfo> mbodyList = new ArrayList<>();
        // Each detail thumbnail becomes one image entry in order. For example, two detail images
        // give a two-element m_body array.
        for (int i = 0; i < imgFileList.size(); i++) {
            PublishMBodyInfo mBodyInfo = new PublishMBodyInfo();
            mBodyInfo.setType("image");
            mBodyInfo.setValue(imgFileList.get(i));
            mbodyList.add(mBodyInfo);
        }

        String m_body = g.toJson(mbodyList);
        Log.e("=======", "spec:" + spec);
        Log.e("=======", "sp_name:" + sp_name);
        Log.e("=======", "m_body:" + m_body);
        // Validation runs after serialization and logging, in the order name, main image, price,
        // market price, stock. The first failure shows a toast and no request is sent.
        if (StringUtil.isEmpty(g_name)) {
            AppTools.toast("请输入商品名称");
            return;
        }
        if (StringUtil.isEmpty(image_path)) {
            AppTools.toast("请上传商品默认图片");
            return;
        }
        if (StringUtil.isEmpty(g_price)) {
            AppTools.toast("请先设置商品价格");
            return;
        }
        if (StringUtil.isEmpty(g_marketprice)) {
            AppTools.toast("请先设置商品市场价格");
            return;
        }
        if (StringUtil.isEmpty(g_storage)) {
            AppTools.toast("请先设置商品库存");
            return;
        }
        // Posted with what 0. Case 0 of objectListener reads commonid from the reply and chains
        // cathttp.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/sellergoodsadd/save_goods", RequestMethod.POST);
        request.add("g_name", g_name);
        request.add("g_jingle", g_jingle);
        request.add("cate_id", class_id);
        // The category ids go as numbers. gc_id_1 is also reused as type_id below.
        request.add("gc_id_1", gc_id_1 );
        request.add("gc_id_2", gc_id_2 );
        request.add("gc_id_3", gc_id_3 );
        request.add("cate_name", classify_name);
        request.add("b_id", b_id);
        request.add("b_name", b_name);
        request.add("type_id", gc_id_1);
        request.add("image_path", image_path);
        request.add("g_price", g_price);
        request.add("g_marketprice", g_marketprice);
        request.add("g_costprice", g_costprice);
        request.add("g_storage", g_storage);
        request.add("g_discount", zhekou);
        request.add("g_serial", g_serial);
        request.add("g_alarm", g_alarm);
        request.add("g_commend", g_commend);
        // starttime stays "0" unless the publish-type dialog or the publish-time picker changed
        // it.
        request.add("starttime", starttime);
        request.add("g_vat", g_vat);
        request.add("goods_body", goods_body);
        // Template, virtual-goods and F-code fields are sent with these fixed empty or zero
        // values, not form input.
        request.add("transport_id", "");//运费模板id
        request.add("transport_title", "");//快递模板名
        request.add("freight", 0);
        request.add("g_freight", g_freight);//运费
        request.add("is_gv", 0);//是否打开虚拟物品
        request.add("g_vindate", "");//虚拟物品开始日期
        request.add("g_vlimit", "");//虚拟物品兑换期限
        request.add("g_vinvalidrefund", 0);//是否允许过期退款
        request.add("is_fc", 0);//开启F码交易功能
        request.add("g_fccount", "0");
        // is_appoint comes from the radio pair or the dialog, whichever was used last. g_saledate
        // is whatever the reservation time view shows.
        request.add("is_appoint", is_appoint);//开启预约
        request.add("g_saledate", g_saledate);//预约提货日期
        request.add("is_presell", is_presell);//是否预售
        request.add("sp_val", spec);
        request.add("sp_name", sp_name);//规格名称
        request.add("spec", spec);//商品的相关参数
        request.add("m_body", m_body);//手机端商品描述
        request.add("g_deliverdate", "");
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * 上传商品图片
     *
     * @param commonid 商品的公用code
     */
    private void cathttp(String commonid) {
        // Builds one wrapper item with id 0 whose value list has one entry per main image, in grid
        // order.
        List<PublishUploadImgParamsInfo> imgParams = new ArrayList<>();
        imgParams.clear();
        PublishUploadImgParamsInfo info = new PublishUploadImgParamsInfo();
        info.setId(0);
        List<PublishUploadImgParamsInfo.ValueBeanX> valueList = new ArrayList<>();
        //循环遍历，拿到多少张 组装多少张的格式
        for (int i = 0; i < imgFileList1.size(); i++) {
            PublishUploadImgParamsInfo.ValueBeanX valueBeanX = new PublishUploadImgParamsInfo.ValueBeanX();
            valueBeanX.setId(i);
            PublishUploadImgParamsInfo.ValueBeanX.ValueBean childValue = new PublishUploadImgParamsInfo.ValueBeanX.ValueBean();
            childValue.setName(imgFileList1.get(i));
            if (i == 0) {
                childValue.setDefaultX("1");//默认  0或者1
            } else {
                childValue.setDefaultX("0");//默认  0或者1
            }
            childValue.setSort((i + 1) + "");
            valueBeanX.setValue(childValue);
            valueList.add(valueBeanX);
            // setValue is called inside the loop, so with no main images it is never called on
            // info.
            info.setValue(valueList);
        }
        imgParams.add(info);
        Gson gson = new Gson();
        // The JSON goes under img together with the commonid from the goods reply.
        String imgInfo = gson.toJson(imgParams);
        Log.e("========", "imgInfo:" + imgInfo);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/sellergoodsadd/save_image", RequestMethod.POST);
        request.add("commonid", commonid);
        request.add("img", imgInfo);
        request.add("file_00", "");
        // Posted with what 3. A success reply there shows a toast and pushes MainActivity.
        CallServer.getRequestInstance().add(this, 3, request, objectListener, true, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only results that carry an Intent are handled, and resultCode is not checked, so any
        // returned data is processed.
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            List<LocalMedia> selectList;
            switch (requestCode) {
                case 18://相册
                    // Each picked item is uploaded from getPath, the original file path, as its
                    // own request, and each success appends one grid entry.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    //LocalMedia 里面返回三种path
                    //1.media.getPath(); 为原图path
                    //2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    //3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true


                    if (selectList != null && selectList.size() >= 1) {

                        for (LocalMedia localMedia : selectList) {
                            if (requestCode == 18) {
                                File picture = new File(localMedia.getPath());
                                upLoadHttp(picture);
                            }
                        }
                    }


                    break;
                case 19:
                    // Detail-grid picks are uploaded through upLoadHttp1, whose replies arrive as
                    // what 2.
                    selectList = PictureSelector.obtainMultipleResult(data);


                    if (selectList != null && selectList.size() >= 1) {

                        for (LocalMedia localMedia : selectList) {
                            if (requestCode == 19) {
                                File picture = new File(localMedia.getPath());
                                upLoadHttp1(picture);
                            }
                        }
                    }


                    break;
                // Spec result. Both spec lists are replaced by the returned extras.
                case 100:
                    int kuncun = 0;
                    specList = (List<SelectSpecAttributeInfo.AttributeInfo>) data.getSerializableExtra("paramList");
                    spNameList = (List<SpNameInfo>) data.getSerializableExtra("spNameList");
                    if (specList.isEmpty()) {
                        break;// no spec chosen: price and stock stay as typed
                    }
                    selectSpecTxt.setText("已选择");//已选规格参数
                    List<Double> priceList = new ArrayList<>();//当前规格的价格，选出最小值
                    // specList is non-empty here (checked above), because Collections.min below
                    // throws on an empty list. Stock strings must be whole numbers for
                    // Integer.parseInt, and price strings must be decimals for Double.valueOf.
                    for (int i = 0; i < specList.size(); i++) {
                        if (!StringUtil.isEmpty(specList.get(i).getStock())) {
                            int stock = Integer.parseInt(specList.get(i).getStock());//当前规格的库存
                            kuncun = kuncun + stock;
                        }
                        if (!StringUtil.isEmpty(specList.get(i).getPrice())) {
                            priceList.add(Double.valueOf(specList.get(i).getPrice()));
                        } else {
                            priceList.add(Double.valueOf(0));
                        }


                    }
                    // Stock becomes the spec total, and the field is made non-focusable so it can
                    // no longer be typed by hand.
                    kucunEdit.setText(kuncun + "");
                    kucunEdit.setFocusable(false);
                    kucunEdit.setFocusableInTouchMode(false);

                    // Double text is written, so 9 shows as "9.0". This setText also fires the
                    // price watcher, which recomputes the discount before setZheKou does it again.
                    priceTxt.setText(Collections.min(priceList) + "");//当前商品的价格设为列表中最小的那个
                    setZheKou();//折扣计算
                    break;
                case 101://取出商品详情
                    // Brand, body and the detail image list are replaced wholesale by what the
                    // detail page returned.
                    b_name = data.getStringExtra("b_name");
                    b_id = data.getStringExtra("b_id");
                    goods_body = data.getStringExtra("img_detail");
                    imgFileList = (List<String>) data.getSerializableExtra("fileList");
                    select_detail_img_txt.setText("已填写");
                    break;
                case 102:
                    if (null != data) {
                        // Ids are always overwritten from the extras, but the shown name changes
                        // only when the returned name is non-empty.
                        class_id = data.getStringExtra("class_id");

                        t_id = data.getStringExtra("t_id");
                        classify_name = data.getStringExtra("classify_name");
                        if (!StringUtil.isEmpty(classify_name)) {
                            selectClassifyTxt.setText(classify_name);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Uploads one detail image file as goods_image. The reply comes back as what 2.
     */
    private void upLoadHttp1(File picture) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellergoodsadd/image_upload.html" + "?upload_type=uploadedfile", RequestMethod.POST);
        request.add("name", "goods_image");
        request.add("goods_image", picture);
        CallServer.getRequestInstance().add(this, 2, request, objectListener, true, true);
    }

    /**
     * Same upload as upLoadHttp1, except the reply comes back as what 1, which feeds the main
     * grid.
     */
    private void upLoadHttp(File picture) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellergoodsadd/image_upload.html" + "?upload_type=uploadedfile", RequestMethod.POST);
        request.add("name", "goods_image");
        request.add("goods_image", picture);
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    /**
     * Shared by all four request kinds. what 0 is the goods post, 1 a main image, 2 a detail image
     * and 3 the image save.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // response.get() is the parsed JSON body. Code 10000 is treated as success in every
            // case below.
            JSONObject jsonObject = response.get();
            Log.e("商品发布", jsonObject.toString());

            Gson gson = new Gson();
            switch (what) {
                // If result is missing, getJSONObject throws, the stack trace is printed, and the
                // chain stops with no toast.
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        try {
                            JSONObject result = jsonObject.getJSONObject("result");
                            String commonid = result.optString("commonid");
                            cathttp(commonid);//图片上传
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {

                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1://上传的第一张 主图
                    if (jsonObject.optInt("code") == 10000) {
                        try {
                            JSONObject result = jsonObject.getJSONObject("result");
                            // image_path holds the name of the first main image in the grid, and
                            // publishHttp refuses to publish while it is empty. The grid list
                            // keeps the thumbnail name instead.
                            imgNameList1.add(result.optString("name"));
                            image_path = imgNameList1.get(0);
                            String thumb_name = result.optString("thumb_name");
                            imgFileList1.add(thumb_name);
                            imgRecycler1.getAdapter().notifyDataSetChanged();


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {

                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 2:
                    // Only the thumbnail name goes into the detail grid's list.
                    if (jsonObject.optInt("code") == 10000) {
                        try {
                            JSONObject result = jsonObject.getJSONObject("result");
                            String thumb_name = result.optString("thumb_name");
                            String imgName = result.optString("name");
                            imgFileList.add(thumb_name);
                            imgRecycler.getAdapter().notifyDataSetChanged();


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {

                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 3:
                    // The final step of publishing. Only here does the screen leave for
                    // MainActivity.
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast("发布成功");
                        ActivityUtils.push(PublishActivity.this, MainActivity.class);

                    } else {

                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * 商品详情图
     */
    private void initRecycler() {
        // Detail-image grid with three columns over imgFileList.
        imgRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        imgRecycler.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feedback_pic, viewGroup, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                ImageView add = viewHolder.itemView.findViewById(R.id.add);
                ImageView image = viewHolder.itemView.findViewById(R.id.image);
                ImageView delete = viewHolder.itemView.findViewById(R.id.delete);
                if (i < imgFileList.size()) {
                    add.setVisibility(View.GONE);
                    image.setVisibility(View.VISIBLE);
                    delete.setVisibility(View.VISIBLE);
                    GlideApp.with(image).load(imgFileList.get(i)).into(image);
                } else {
                    add.setVisibility(View.VISIBLE);
                    image.setVisibility(View.GONE);
                    delete.setVisibility(View.GONE);
                }

                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // i is the position captured at bind time. notifyDataSetChanged rebinds
                        // every cell, so later cells get fresh indices after a removal.
                        imgFileList.remove(i);
                        notifyDataSetChanged();
                    }
                });
                add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The pick limit keeps the total at 15. For example, with 4 images up to
                        // 11 more can be chosen.
                        PictureSelector.create(PublishActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .minSelectNum(1)
                                .maxSelectNum(15 - imgFileList.size())
                                .enableCrop(false)
                                .compress(true)
                                .forResult(19);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // One extra add cell, capped at 15 cells. For example, 4 images give 5 cells,
                // while 15 images give 15 cells and no add cell.
                return imgFileList.size() + 1 <= 15 ? imgFileList.size() + 1 : 15;
            }
        });
    }

    /**
     * 商品主图
     */
    private void initRecycler1() {
        // Main-image grid with three columns over imgFileList1. Its add cell uses request 18, like
        // the upload icon.
        imgRecycler1.setLayoutManager(new GridLayoutManager(this, 3));
        imgRecycler1.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feedback_pic, viewGroup, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                ImageView add = viewHolder.itemView.findViewById(R.id.add);
                ImageView image = viewHolder.itemView.findViewById(R.id.image);
                ImageView delete = viewHolder.itemView.findViewById(R.id.delete);
                if (i < imgFileList1.size()) {
                    add.setVisibility(View.GONE);
                    image.setVisibility(View.VISIBLE);
                    delete.setVisibility(View.VISIBLE);
                    GlideApp.with(image).load(imgFileList1.get(i)).into(image);
                } else {
                    add.setVisibility(View.VISIBLE);
                    image.setVisibility(View.GONE);
                    delete.setVisibility(View.GONE);
                }

                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both lists drop the same index to stay aligned. image_path then follows
                        // the new first name: deleting the first of names a and b leaves b.
                        imgFileList1.remove(i);
                        imgNameList1.remove(i);
                        image_path = imgNameList1.isEmpty() ? "" : imgNameList1.get(0);
                        notifyDataSetChanged();
                    }
                });
                add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PictureSelector.create(PublishActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .minSelectNum(1)
                                .maxSelectNum(15 - imgFileList1.size())
                                .enableCrop(false)
                                .compress(true)
                                .forResult(18);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Uses the same cap as the detail grid: size plus one add cell, at most 15.
                return imgFileList1.size() + 1 <= 15 ? imgFileList1.size() + 1 : 15;
            }
        });
    }

    /**
     * 菜单框 选择
     */
    private void selectIsNo() {
        // Bottom sheet with a yes row, a no row, an optional third row and cancel. selectType
        // decides the labels and what each row changes.
        final BottomSheetDialog dialog = new BottomSheetDialog(PublishActivity.this);
        View view = LayoutInflater.from(this).inflate(R.layout.select_is_or_no_dialogview, null);
        LinearLayout is_view = (LinearLayout) view.findViewById(R.id.is_view);
        LinearLayout no_view = (LinearLayout) view.findViewById(R.id.no_view);
        LinearLayout view3 = (LinearLayout) view.findViewById(R.id.view3);
        TextView is_text = (TextView) view.findViewById(R.id.is_text);
        TextView no_text = (TextView) view.findViewById(R.id.no_text);
        TextView txt3 = (TextView) view.findViewById(R.id.text3);
        //selectType  1;//1  是否开发票   2 发布类型   3是否开启预约   4是否推荐
        if (selectType == 1) {//开发票：
            view3.setVisibility(View.GONE);
            is_text.setText("开");
            no_text.setText("不开");
        } else if (selectType == 2) {//发布类型
            view3.setVisibility(View.VISIBLE);
            is_text.setText("立即发布");
            no_text.setText("发布时间");
            txt3.setText("放入仓库");
        } else if (selectType == 3) {//是否开启预约
            is_text.setText("是");
            no_text.setText("否");
            view3.setVisibility(View.GONE);

        } else if (selectType == 4){
            is_text.setText("是");
            no_text.setText("否");
            view3.setVisibility(View.GONE);
        }
        // The first row means yes. For publish type it means publish now.
        is_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (selectType == 1) {
                    isFapiaoTxt.setText("是");
                    g_vat = 1;
                } else if (selectType == 2) {
                    selectPublishTypeTxt.setText("立即发布");//发布类型
                    selectPulishTimeView.setVisibility(View.GONE);
                    // Publish now stores the current time, converted from milliseconds to seconds
                    // and formatted by AppTools.timestampTotime.
                    starttime = AppTools.timestampTotime(System.currentTimeMillis() / 1000, "yyyy-MM-dd HH:mm");
                } else if (selectType == 3) {
                    isYuyueTxt.setText("是");
                    selectReserveTimeView.setVisibility(View.VISIBLE);
                    is_appoint = 1;
                } else if (selectType == 4) {
                    tuijianTxt.setText("是");

                    g_commend = 1;
                }
            }
        });
        // The second row means no. For publish type it shows the time row.
        no_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (selectType == 1) {
                    isFapiaoTxt.setText("否");
                    g_vat = 0;
                } else if (selectType == 2) {
                    selectPublishTypeTxt.setText("发布时间");//发布类型
                    selectPulishTimeView.setVisibility(View.VISIBLE);
                    // This takes whatever the publish time view shows right now. A later pick in
                    // selectTime overwrites starttime again.
                    starttime = selectPublishTimeTxt.getText().toString();
                } else if (selectType == 3) {
                    isYuyueTxt.setText("否");
                    selectReserveTimeView.setVisibility(View.GONE);
                    is_appoint = 0;
                } else if (selectType == 4) {
                    tuijianTxt.setText("否");
                    g_commend = 0;
                }
            }
        });
        // Only reachable for publish type, since the row is hidden otherwise. It resets starttime
        // to the warehouse value "0".
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectPublishTypeTxt.setText("放入仓库");//发布类型
                selectPulishTimeView.setVisibility(View.GONE);
                starttime = "0";
            }
        });
        // Cancel only closes the sheet and changes no state.
        LinearLayout mCancel = (LinearLayout) view.findViewById(R.id.cancel);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Last date chosen in the time picker.
     */
    Date mDate;
    /**
     * Spec names returned with result 100 and sent as sp_name.
     */
    private List<SpNameInfo> spNameList = new ArrayList<>();//规格名称列表

    /**
     * 选择时间
     */
    private void selectTime() {
        // The picker's type array enables five fields and not the last, which matches a format
        // with minutes but no seconds.
        TimePickerView pvTime = new TimePickerView.Builder(PublishActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mDate = date;
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // Only publish-time picks also set starttime. Reservation picks change only their
                // text, which publishHttp later reads as g_saledate.
                if (timeType == 1) {//预约时间
                    selectYuyueTimeTxt.setText(format.format(mDate));
                } else {
                    //发布时间
                    selectPublishTimeTxt.setText(format.format(mDate));
                    starttime = format.format(mDate);
                }

            }
        }).setType(new boolean[]{true, true, true, true, true, false}).build();
        pvTime.show();
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        // Title counter: below 61 characters it shows the length over 60.
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Past 60 characters only a toast is shown, and the counter keeps its last value.
                if (s.length() > 60) {
                    AppTools.toast("最多只能输入30字");

                } else {
                    titleNum.setText(s.length() + "/60");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The second edit text writes to the same titleNum counter, but against 300.
        title_edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 300) {
                    AppTools.toast("最多只能输入30字");

                } else {
                    titleNum.setText(s.length() + "/300");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        priceTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Discount is price / market price * 100, passed through AppTools.scienceTurnNum.
            // Example: price 80 and market price 100 give 0.8 * 100 = 80. A market price of 0 or
            // an empty price gives 0. Text that is no number, such as a lone ".", counts as 0.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtil.isEmpty(marketPriceTxt.getText().toString())) {
                    double p = parsePrice(marketPriceTxt.getText().toString());

                    double pri = 0;
                    if (!StringUtil.isEmpty(s.toString())) {
                        pri = parsePrice(s.toString());
                    }
                    double zk = 0;
                    if (p != 0) {
                        zk = pri / p;
                    }
                    zhekouTxt.setText(AppTools.scienceTurnNum(Double.valueOf(zk) * 100) + "");
                } else {
                    zhekouTxt.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        marketPriceTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Here s is the market price and p the current price, so the ratio is still price over
            // market price. Example: price 45 with market price 50 gives 0.9 * 100 = 90. A market
            // price of 0 gives 0.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtil.isEmpty(priceTxt.getText().toString())) {
                    double p = parsePrice(priceTxt.getText().toString());
                    double pri = 0;
                    if (!StringUtil.isEmpty(s.toString())) {
                        pri = parsePrice(s.toString());
                    }
                    double zk = 0;
                    if (pri != 0) {
                        zk = p / pri;
                    }
                    zhekouTxt.setText(AppTools.scienceTurnNum(Double.valueOf(zk) * 100) + "");
                } else {
                    zhekouTxt.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Returns 0 for any text Double.parseDouble rejects, such as a lone ".". For example, "12.5"
     * gives 12.5.
     */
    private static double parsePrice(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 设置折扣
     */
    private void setZheKou() {

        // Same ratio as the watchers. With an empty market price nothing is changed. Example:
        // price "9.0" and market price "12" give 0.75 * 100 = 75.
        if (!StringUtil.isEmpty(marketPriceTxt.getText().toString())) {
            double m = parsePrice(marketPriceTxt.getText().toString());
            if (!StringUtil.isEmpty(priceTxt.getText().toString())) {
                double p = Double.parseDouble(priceTxt.getText().toString());
                double zk = 0;
                if (m != 0) {
                    zk = p / m;
                }
                zhekouTxt.setText(AppTools.scienceTurnNum(Double.valueOf(zk)*100) + "");
            } else {
                zhekouTxt.setText("0");
            }
        }
    }
}
