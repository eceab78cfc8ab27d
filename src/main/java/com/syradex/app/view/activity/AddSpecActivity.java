/*
 * Lets the user set up product specifications for a chosen category. Each spec has named values
 * that can be switched on and off, and a second list holds one detail row for each combination of
 * enabled values, with an image, market price, price and stock. Specs come from the launching
 * intent's "spec" and "specPrice" extras or, when those are absent, from a server request keyed by
 * the category's gc_id. Toggling or renaming values rebuilds the detail rows, and adding a value
 * posts it and then reloads the spec list. Confirming checks every row, fills its sp_value and
 * spec_images strings, and returns both lists as the activity result.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.InputDialog;
import com.kongzue.dialog.v3.Notification;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.SelectProductClassifyBean;
import com.syradex.app.bean.SpecItemValueBean;
import com.syradex.app.bean.SpecListBean;
import com.syradex.app.bean.UploadImgBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.CommonAdapterForSuper;
import com.syradex.app.utils.ToastUtils;
import com.syradex.app.view.InputCommentTextDialog;
import com.syradex.app.view.MaxRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class AddSpecActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 选取图片 is handed to the picture selector and comes back in onActivityResult. The other three
     * tag network requests, and objectListener.onSucceed switches on them as its what argument.
     */
    private static final int 选取图片 = 3300;
    private static final int 获取属性和规格 = 300;
    private static final int 添加商品规格值 = 331;
    private static final int 上传图片 = 5201;

    private LinearLayout icBack;
    private TextView titleName;
    private TextView finishBtn;
    private ImageView titleRightBtn2;
    private ImageView titleRightBtn;
    private LinearLayout titleView;
    private MaxRecyclerView rvSpec;
    private MaxRecyclerView rvSpecPrice;
    private TextView tvComfirm;
    private InputCommentTextDialog mInputTextMsgDialog;
    /**
     * Category passed in the "bean" extra. Its gc_id goes with both the spec fetch and the
     * add-value request.
     */
    private SelectProductClassifyBean.ResultBean selectTypeBean;
    /**
     * specAdapter shows specListDatas and specItemsAdatper shows specItemDatas. The code changes
     * these lists and then notifies the adapters, and it reads the current rows back through
     * getAllData.
     */
    CommonAdapterForSuper<SpecListBean> specAdapter;
    CommonAdapterForSuper<SpecItemValueBean> specItemsAdatper;
    List<SpecItemValueBean> specItemDatas = new ArrayList<>();
    List<SpecListBean> specListDatas = new ArrayList<>();
    /**
     * checkChangednew copies its combinations into specItemDatas only while count is not 1.
     */
    int count = 0;
    int preAddSpecPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addspec);
        initView();

        // These are static fields of the dialog library, so they also apply to any dialog shown
        // elsewhere in the app after this point. They are set before any InputDialog on this
        // screen is opened.
        DialogSettings.init();
        DialogSettings.isUseBlur = false;
        DialogSettings.autoShowInputKeyboard = true;
        Notification.mode = Notification.Mode.FLOATING_WINDOW;
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;

        // The title bar's finish button becomes a button that opens LookPhotoAct with a single
        // drawable resource id in "listImage".
        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setText("示例");
        AddSpecActivity activity = this;
        finishBtn.setOnClickListener(v -> {
            Intent intent = new Intent(activity, LookPhotoAct.class);
            ArrayList<Object> list = new ArrayList<>();
            list.add(R.drawable.xinzengshili02);
            intent.putExtra("listImage", list);
            activity.startActivity(intent);
        });
        Intent intent = getIntent();
        selectTypeBean = intent.getParcelableExtra("bean");
        // The extras use the same keys that confirm writes. A screen reopened with an earlier
        // result therefore gets back its specs and rows, and no request is made. "specPrice" is
        // read only when "spec" is present.
        ArrayList<SpecListBean> specs = intent.getParcelableArrayListExtra("spec");
        if (specs != null) {
            specListDatas.addAll(specs);
            ArrayList<SpecItemValueBean> specItems = intent.getParcelableArrayListExtra("specPrice");
            if (specItems != null) {
                specItemDatas.addAll(specItems);
            }
        } else {
            // If there is neither a "spec" extra nor a category, both lists stay empty.
            if (selectTypeBean != null) {
                getSpecDatas(selectTypeBean);
            }
        }
        rvSpec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Each spec row shows its name, an add button and a horizontal list of its values. A new
        // child adapter is built over item.getValue() on every bind.
        specAdapter = new CommonAdapterForSuper<SpecListBean>(this, specListDatas, R.layout.item_rv_spec) {
            @Override
            public void convert(int position, SpecListBean item, final VH holder) {
                final TextView tvCarName = holder.getView(R.id.tv_spec_name);
                tvCarName.setText(item.getName());
                holder.setItemChildClickListener(R.id.tv_add_spec, view -> {
                    InputDialog inputDialog = InputDialog.show(activity, "输入规格", "", "确定", "取消");
                    // AddValueInputListener sends the typed name to addSpec for this spec and
                    // closes the dialog.
                    inputDialog.setOnOkButtonClickListener(new AddValueInputListener(activity, item, inputDialog));
                });

                RecyclerView rv = holder.getView(R.id.rv_spec_layers);
                CommonAdapterForSuper<SpecListBean.ValueBean> adapter = new CommonAdapterForSuper<SpecListBean.ValueBean>(
                        activity, item.getValue(), R.layout.item_rv_spec_child) {
                    @Override
                    public void convert(int childPosition, SpecListBean.ValueBean child, VH childHolder) {
                        childHolder.setText(R.id.tv_psec_name, child.getSpvalue_name());
                    }
                };
                rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                rv.setAdapter(adapter);

                adapter.setOnItemClickListener(new CommonAdapterForSuper.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View view) {
                        // The first value in every spec row cannot be toggled or edited.
                        if (position == 0) {
                            return;
                        }
                        SpecListBean.ValueBean childItem = adapter.getAllData().get(position);
                        if (TextUtils.isEmpty(childItem.getSpvalue_name())) {
                            return;
                        }
                        // Each toggle flips the value's enabled flag and rebuilds all detail rows,
                        // starting at spec 0 with an empty list. Rebuilt rows are new objects with
                        // empty image lists, so prices, stock and images entered earlier are not
                        // carried over.
                        childItem.setEnabled(!childItem.isEnabled());
                        checkChangednew(new ArrayList<>(), 0);
                        adapter.notifyDataSetChanged();
                    }
                });

                adapter.setOnItemLongClickListener(new CommonAdapterForSuper.OnItemLongClickListener() {
                    @Override
                    public void onItemLongClick(int position, View view) {
                        if (position == 0) {
                            return;
                        }
                        SpecListBean.ValueBean childItem = adapter.getAllData().get(position);
                        // The row's TextView is handed to the listener so that a rename shows at
                        // once, without rebinding.
                        TextView tvPsecName = (TextView) view.findViewById(R.id.tv_psec_name);
                        InputDialog inputDialog = InputDialog.show(activity, "输入规格", "", "确定", "取消");
                        inputDialog.setOnOkButtonClickListener(
                                new EditValueInputListener(activity, item, childItem, tvPsecName, inputDialog));
                    }
                });

                // Long-pressing a spec name renames it only in the local bean and on screen. No
                // request is sent, and the detail rows are not rebuilt.
                holder.setItemLongClickListener(R.id.tv_spec_name, view -> {
                    InputDialog.show(activity, "输入规格", "", "确定", "取消")
                            .setOnOkButtonClickListener((dialog, v, inputStr) -> {
                                if (TextUtils.isEmpty(inputStr)) {
                                    ToastUtils.showShort("输入内容不能为空");
                                } else {
                                    tvCarName.setText(inputStr);
                                    item.setName(inputStr);
                                    if (dialog != null) {
                                        ((InputDialog) dialog).doDismiss();
                                    }
                                }
                                // True is returned on both branches. The dialog is closed
                                // explicitly only after a non-empty name is accepted.
                                return true;
                            });
                });
            }
        };
        rvSpec.setAdapter(specAdapter);
        titleName.setText("规格设置");
        icBack.setOnClickListener(this);

        rvSpecPrice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // One detail row for each combination. It lists the combination's value names, an image
        // grid and three text fields bound to the row's bean.
        specItemsAdatper = new CommonAdapterForSuper<SpecItemValueBean>(this, specItemDatas, R.layout.item_rv_spec_price) {
            @Override
            public void convert(int position, SpecItemValueBean item, VH holder) {
                holder.setText(R.id.tv_spec_price, "规格:");
                // This local rvSpec is the row's own list of value names, not the field of the
                // same name.
                RecyclerView rvSpec = holder.getView(R.id.rv_spec);
                CommonAdapterForSuper<SpecListBean.ValueBean> rvSpecAdaper = new CommonAdapterForSuper<SpecListBean.ValueBean>(activity, item.getSpecs(), R.layout.item_rv_spec_price_rvnew) {
                    @Override
                    public void convert(int position, SpecListBean.ValueBean item, VH holder) {
                        holder.setText(R.id.tv_rv_spec_name, item.getSpvalue_name());
                    }
                };
                rvSpec.setLayoutManager(new LinearLayoutManager(activity));
                rvSpec.setAdapter(rvSpecAdaper);

                holder.addLoopOnClickListener(R.id.tv_add_img_select, R.id.iv_delete,
                        R.id.et_market_price, R.id.et_price, R.id.et_stock);
                RecyclerView rvAddImg = holder.getView(R.id.rv_add_img);
                // A row without an image shows the "add" tile, as after deleting its image.
                if (item.getImages().isEmpty()) {
                    item.getImages().add("add");
                }
                // A row's image list uses the string "add" as a placeholder for the pick tile. Any
                // other entry is loaded with Glide as an image path or URL.
                CommonAdapterForSuper<String> commonAdapterNew = new CommonAdapterForSuper<String>(activity, item.getImages(), R.layout.item_rv_slectimg) {
                    @Override
                    public void convert(final int imgPosition, String imgItem, VH imgHolder) {
                        if ("add".equals(imgItem)) {
                            imgHolder.setVisiable(true, R.id.tv_add_img_select, R.id.tv_add_img);
                            imgHolder.setVisiable(false, R.id.iv_image);
                            imgHolder.setVisiable(false, R.id.iv_delete);
                        } else {
                            ImageView ivImage = imgHolder.getView(R.id.iv_image);
                            Glide.with(activity).load(imgItem).into(ivImage);
                            imgHolder.setVisiable(false, R.id.tv_add_img_select, R.id.tv_add_img);
                            imgHolder.setVisiable(true, R.id.iv_image);
                            imgHolder.setVisiable(true, R.id.iv_delete);
                        }

                        // Only the add tile reacts to a click. It records the row and tile
                        // positions so that the upload result can find its row later, then opens a
                        // single-image picker that crops to 320 by 320 and compresses the picture.
                        imgHolder.setItemClickListener(position1 -> {
                            if (activity == null || activity.isFinishing()) return;
                            if ("add".equals(imgItem)) {
                                preClickPosition = holder.getAdapterPosition();
                                preClickChildPosition = position1;
                                PictureSelector.create(activity)
                                        .openGallery(PictureMimeType.ofImage())
                                        .imageSpanCount(3)// 每行显示个数
                                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                                        .previewImage(true)// 是否可预览图片
                                        .selectionMedia(new ArrayList<>())// 是否传入已选图片
                                        .minimumCompressSize(2048)
                                        .glideOverride(320, 320)
                                        .cropWH(320, 320)
                                        .compress(true)
                                        .forResult(选取图片);
                            }
                        });
                        imgHolder.addLoopOnClickListener(R.id.iv_delete);
                        imgHolder.setLoopClickListener(view -> {
                            switch (view.getId()) {
                                case R.id.iv_delete:
                                    // The entry at this tile's position is removed. If it was a
                                    // real image and no add tile is left, one is appended so the
                                    // row can pick again. For example, ["x.jpg"] becomes [] and
                                    // then ["add"].
                                    item.getImages().remove(imgPosition);
                                    if (!"add".equals(imgItem)) {
                                        if (!item.getImages().contains("add")) {
                                            item.getImages().add("add");
                                        }
                                    }
                                    // Both the image grid and the row list are redrawn, so the row
                                    // is rebound and its empty list goes through the add-tile
                                    // check above.
                                    notifyDataSetChanged();
                                    specItemsAdatper.notifyDataSetChanged();
                                    break;
                            }
                        });
                    }
                };
                // The images are shown in a grid of three columns.
                rvAddImg.setLayoutManager(new GridLayoutManager(activity, 3));
                rvAddImg.setAdapter(commonAdapterNew);
                // What is typed into the row goes into the item the row shows now.
                watch(holder.getView(R.id.et_stock), item.getStock(), item::setStock);
                watch(holder.getView(R.id.et_price), item.getPrice(), item::setPrice);
                watch(holder.getView(R.id.et_market_price), item.getMarketprice(), item::setMarketprice);
            }
        };
        rvSpecPrice.setAdapter(specItemsAdatper);
    }

    /**
     * Lets watch write into any one of a row's three string fields through a method reference such
     * as item::setPrice.
     */
    interface FieldSetter {
        void set(String value);
    }

    /**
     * Shows the value in a row's field and writes what is typed there through the setter. A reused
     * row keeps one watcher: the one of its former item is taken off first.
     */
    private static void watch(TextView field, String value, FieldSetter setter) {
        if (field.getTag() instanceof TextWatcher) {
            field.removeTextChangedListener((TextWatcher) field.getTag());
        }
        // The text is set only after the old watcher has been removed and before the new one is
        // added. Showing the value therefore writes neither into the former item nor back into
        // this one.
        field.setText(value);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setter.set(s.toString());
            }
        };
        field.addTextChangedListener(watcher);
        // The tag holds the watcher so that the next bind of this field can find it and remove it.
        // The fields' tag slot must not be used for anything else.
        field.setTag(watcher);
    }

    /**
     * 递归组合各规格中启用的规格值, 到最后一个规格时刷新规格明细列表
     */
    final void checkChangednew(List<SpecItemValueBean> specItemDatas, int index) {
        // The argument holds the combinations built from specs 0 to index-1. There must be at
        // least one spec, because allData.get(0) is read at index 0.
        List<SpecListBean> allData = specAdapter.getAllData();
        List<SpecItemValueBean> newDatas = new ArrayList<>();
        boolean isChanged = false;
        // At index 0 the argument is filled with one single-value row for each enabled value of
        // spec 0. The only caller passes a fresh list, so nothing else is changed.
        if (index == 0) {
            SpecListBean itemValueBean = allData.get(0);
            List<SpecListBean.ValueBean> specs = itemValueBean.getValue();
            for (int i = 0, specCount = specs.size(); i < specCount; i++) {
                if (specs.get(i).isEnabled()) {
                    SpecItemValueBean specItemValueBean = new SpecItemValueBean();
                    List<SpecListBean.ValueBean> temp = new ArrayList<>();
                    ArrayList<String> images = new ArrayList<>();
                    specItemValueBean.setImages(images);
                    temp.add(specs.get(i));
                    specItemValueBean.setSpecs(temp);
                    specItemDatas.add(specItemValueBean);
                }
            }
        } else {
            // At a later index, each enabled value of this spec is appended to every row carried
            // in, with value as the outer loop. If the carried list is empty, each value starts a
            // row on its own. Example: red and blue enabled, then M and L enabled, gives [red,M],
            // [blue,M], [red,L], [blue,L].
            SpecListBean specListBean = allData.get(index);
            int size = specItemDatas.size();
            List<SpecListBean.ValueBean> value = specListBean.getValue();
            for (int i = 0, valueCount = value.size(); i < valueCount; i++) {
                if (value.get(i).isEnabled()) {
                    isChanged = true;
                    if (size == 0) {
                        SpecItemValueBean specItemValueBean = new SpecItemValueBean();
                        List<SpecListBean.ValueBean> temp = new ArrayList<>();
                        ArrayList<String> images = new ArrayList<>();
                        specItemValueBean.setImages(images);
                        temp.add(value.get(i));
                        specItemValueBean.setSpecs(temp);
                        newDatas.add(specItemValueBean);
                    } else {
                        for (int j = 0; j < size; j++) {
                            SpecItemValueBean specItemValueBean = new SpecItemValueBean();
                            List<SpecListBean.ValueBean> temp = new ArrayList<>();
                            ArrayList<String> images = new ArrayList<>();
                            specItemValueBean.setImages(images);
                            temp.addAll(specItemDatas.get(j).getSpecs());
                            temp.add(value.get(i));
                            specItemValueBean.setSpecs(temp);
                            newDatas.add(specItemValueBean);
                        }
                    }
                }
            }
        }

        // When this spec has no enabled value, isChanged stays false and the carried rows pass
        // through unchanged. This is also the path at index 0, which is why the argument is used
        // there.
        int allSize = allData.size();
        if (index == allSize - 1) {
            if (count != 1) {
                // The argument must not be the field list itself, since the field is cleared here
                // before anything is copied from the argument.
                this.specItemDatas.clear();
                if (isChanged) {
                    this.specItemDatas.addAll(newDatas);
                } else {
                    this.specItemDatas.addAll(specItemDatas);
                }
            }
            specItemsAdatper.notifyDataSetChanged();
        } else {
            // Each call handles one spec, so the recursion goes as deep as there are specs, and
            // only the last call writes the result.
            if (index < allSize - 1) {
                int index1 = index + 1;
                if (isChanged) {
                    checkChangednew(newDatas, index1);
                } else {
                    checkChangednew(specItemDatas, index1);
                }
            }
        }
    }

    /**
     * Rebuilds the rows without recursion and is used after an enabled value is renamed. It
     * handles one or two specs, and with three or more only the first three take part. The order
     * is first-spec major: red and blue with M and L gives [red,M], [red,L], [blue,M], [blue,L].
     * With no specs the list stays empty.
     */
    final void checkChanged() {
        specItemDatas.clear();
        List<SpecListBean> allData = specAdapter.getAllData();
        int size = allData.size();

        if (size == 1) {
            SpecListBean itemValueBean = allData.get(0);
            List<SpecListBean.ValueBean> specs = itemValueBean.getValue();
            for (int i = 0, specCount = specs.size(); i < specCount; i++) {
                if (specs.get(i).isEnabled()) {
                    SpecItemValueBean specItemValueBean = new SpecItemValueBean();
                    List<SpecListBean.ValueBean> temp = new ArrayList<>();
                    ArrayList<String> images = new ArrayList<>();
                    specItemValueBean.setImages(images);
                    temp.add(specs.get(i));
                    specItemValueBean.setSpecs(temp);
                    specItemDatas.add(specItemValueBean);
                }
            }
        } else if (size == 2) {
            List<SpecListBean.ValueBean> firstSpecs = allData.get(0).getValue();
            List<SpecListBean.ValueBean> secondSpecs = allData.get(1).getValue();
            for (int i = 0, firstCount = firstSpecs.size(), secondCount = secondSpecs.size(); i < firstCount; i++) {
                if (firstSpecs.get(i).isEnabled()) {
                    for (int j = 0; j < secondCount; j++) {
                        if (secondSpecs.get(j).isEnabled()) {
                            SpecItemValueBean specItemValueBean = new SpecItemValueBean();
                            ArrayList<String> images = new ArrayList<>();
                            specItemValueBean.setImages(images);
                            List<SpecListBean.ValueBean> temp = new ArrayList<>();
                            temp.add(firstSpecs.get(i));
                            temp.add(secondSpecs.get(j));
                            specItemValueBean.setSpecs(temp);
                            specItemDatas.add(specItemValueBean);
                        }
                    }
                }
            }
        } else if (size >= 3) {

            List<SpecListBean.ValueBean> firstSpecs = allData.get(0).getValue();
            List<SpecListBean.ValueBean> secondSpecs = allData.get(1).getValue();
            List<SpecListBean.ValueBean> thirdSpecs = allData.get(2).getValue();
            for (int i = 0, firstCount = firstSpecs.size(), secondCount = secondSpecs.size(), thirdCount = thirdSpecs.size(); i < firstCount; i++) {
                if (firstSpecs.get(i).isEnabled()) {
                    for (int j = 0; j < secondCount; j++) {
                        if (secondSpecs.get(j).isEnabled()) {
                            for (int k = 0; k < thirdCount; k++) {
                                if (thirdSpecs.get(k).isEnabled()) {
                                    SpecItemValueBean specItemValueBean = new SpecItemValueBean();
                                    List<SpecListBean.ValueBean> temp = new ArrayList<>();
                                    ArrayList<String> images = new ArrayList<>();
                                    specItemValueBean.setImages(images);
                                    temp.add(firstSpecs.get(i));
                                    temp.add(secondSpecs.get(j));
                                    temp.add(thirdSpecs.get(k));
                                    specItemValueBean.setSpecs(temp);
                                    specItemDatas.add(specItemValueBean);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The finished list is handed to the adapter through setNewData rather than
        // notifyDataSetChanged.
        specItemsAdatper.setNewData(specItemDatas);
    }

    //添加规格子项
    final void addSpec(SpecListBean item, String msg) {
        String url = "https://shop.example/api/Sellergoodsadd/ajax_add_spec";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.add("gc_id", selectTypeBean.getGc_id());
        request.add("sp_id", item.getSp_id());
        request.add("name", msg);
        CallServer.getRequestInstance().add(this, 添加商品规格值, request, objectListener, true, true);
    }

    /**
     * The answer is handled in objectListener under 获取属性和规格 and replaces specListDatas.
     */
    private void getSpecDatas(SelectProductClassifyBean.ResultBean selectTypeBean) {
        String url = "https://shop.example/api/Sellergoodsadd/getSpecAttr";
        Request<JSONObject> requestGoodsClassify = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        requestGoodsClassify.add("gc_id", selectTypeBean.getGc_id());
        CallServer.getRequestInstance().add(this, 获取属性和规格, requestGoodsClassify, objectListener, true, true);
    }


    private void initView() {
        titleView = (LinearLayout) findViewById(R.id.title_view);
        icBack = (LinearLayout) findViewById(R.id.ic_back);
        titleName = (TextView) findViewById(R.id.title_name);
        finishBtn = (TextView) findViewById(R.id.finish_btn);
        titleRightBtn2 = (ImageView) findViewById(R.id.title_right_btn2);
        titleRightBtn = (ImageView) findViewById(R.id.title_right_btn);
        rvSpec = (MaxRecyclerView) findViewById(R.id.rv_spec);
        rvSpecPrice = (MaxRecyclerView) findViewById(R.id.rv_spec_price);
        tvComfirm = (TextView) findViewById(R.id.tv_comfirm);
        tvComfirm.setOnClickListener(this);
    }

    /**
     * One listener serves all three request codes. Only a code of 10000 counts as success, and any
     * other code shows the server's message.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            switch (what) {
                case 获取属性和规格:
                    if (jsonObject.optInt("code") == 10000) {
                        List<SpecListBean> specs = new ArrayList<>();
                        JSONObject result = jsonObject.optJSONObject("result");
                        // spec_list is an object keyed by spec id. Each entry is parsed into a
                        // SpecListBean, and its key is stored as sp_id, which addSpec later sends
                        // back.
                        JSONObject spec_list = result.optJSONObject("spec_list");
                        if (spec_list != null) {
                            Iterator<String> keys = spec_list.keys();
                            while (keys.hasNext()) {
                                String next = keys.next();
                                JSONObject spec = spec_list.optJSONObject(next);
                                SpecListBean specListBean = JSON.parseObject(spec.toString(), SpecListBean.class);
                                specListBean.setSp_id(next);
                                specs.add(specListBean);
                            }
                        }
                        // The list is cleared even when spec_list is missing, which leaves no spec
                        // rows.
                        specListDatas.clear();
                        specListDatas.addAll(specs);
                        specAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(String.valueOf(jsonObject.optString("message")));
                    }
                    break;
                case 添加商品规格值:
                    if (jsonObject.optInt("code") == 10000) {
                        if (selectTypeBean != null) {
                            getSpecDatas(selectTypeBean);
                            // The spec list is emptied at once and filled again when the new fetch
                            // answers. The detail rows are not touched here.
                            specListDatas.clear();
                            specAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtils.showShort(String.valueOf(jsonObject.optString("message")));
                    }
                    break;
                case 上传图片:
                    if (jsonObject.optInt("code") == 10000) {
                        UploadImgBean uploadImgBean = JSON.parseObject(jsonObject.toString(), UploadImgBean.class);
                        String thumb_name = uploadImgBean.getResult().getThumb_name();
                        // The upload lands in the row whose add tile was tapped last. Its list is
                        // replaced by the single returned thumb name, so the add tile disappears
                        // until the image is deleted.
                        List<String> images = specItemsAdatper.getAllData().get(preClickPosition).getImages();
                        images.clear();
                        images.add(thumb_name);
                        specItemsAdatper.notifyDataSetChanged();

                    } else {
                        ToastUtils.showShort(String.valueOf(jsonObject.optString("message")));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any failed request, whatever its code, shows only this toast.
            AppTools.toast("网络异常");
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.tv_comfirm:

                // Rows are checked in order: image, market price, price, price not above market
                // price, then stock. The first failing row is scrolled into view and nothing is
                // returned.
                List<SpecItemValueBean> allData = specItemsAdatper.getAllData();
                if (allData == null || allData.size() == 0) {
                    ToastUtils.showShort("请填写商品信息,至少选择一个规格启用");
                    return;
                }

                for (int i = 0, size = allData.size(); i < size; i++) {
                    SpecItemValueBean specItemValueBean = allData.get(i);
                    if (specItemValueBean.getImages().size() == 0 ||
                            ((specItemValueBean.getImages().size() == 1) && ("add".equals(specItemValueBean.getImages().get(0))))) {
                        ToastUtils.showShort("请上传图片");
                        rvSpecPrice.scrollToPosition(i);
                        return;
                    }
                    if (TextUtils.isEmpty(specItemValueBean.getMarketprice())) {
                        ToastUtils.showShort("请填写市场价");
                        rvSpecPrice.scrollToPosition(i);
                        return;
                    }
                    if (TextUtils.isEmpty(specItemValueBean.getPrice())) {
                        ToastUtils.showShort("请填写价格");
                        rvSpecPrice.scrollToPosition(i);
                        return;
                    }
                    // Both strings are parsed with Float.valueOf, which throws
                    // NumberFormatException on text that is not a number. Example: price "12" and
                    // market price "10" gives 12 > 10, so the check fails.
                    if (Float.valueOf(specItemValueBean.getPrice()) > Float.valueOf(specItemValueBean.getMarketprice())) {
                        ToastUtils.showShort("出售价格不能大于市场价");
                        rvSpecPrice.scrollToPosition(i);
                        return;
                    }
                    if (TextUtils.isEmpty(specItemValueBean.getStock())) {
                        ToastUtils.showShort("请填写库存");
                        rvSpecPrice.scrollToPosition(i);
                        return;
                    }
                }

                //处理规格属性
                List<SpecItemValueBean> specitemAdapterAllData = specItemsAdatper.getAllData();
                // Each row gets sp_value as "id|name" pairs joined by commas, for example
                // "5|red,9|M", and spec_images as its real images joined the same way. The
                // trailing comma is cut off. Every row has at least one spec, and the checks above
                // leave at least one real image, so neither builder is empty.
                for (int i = 0, priceCount = specitemAdapterAllData.size(); i < priceCount; i++) {
                    SpecItemValueBean specItemValueBean = specitemAdapterAllData.get(i);//一条商品规格详情
                    List<String> images = specItemValueBean.getImages();
                    int imgSize = images.size();
                    StringBuilder sb = new StringBuilder();
                    StringBuilder sbSp = new StringBuilder();
                    List<SpecListBean.ValueBean> specs = specItemValueBean.getSpecs();
                    int specCount = specs.size();
                    for (int j = 0; j < specCount; j++) {
                        SpecListBean.ValueBean valueBean = specs.get(j);
                        sbSp.append(valueBean.getSpvalue_id()).append("|").append(valueBean.getSpvalue_name()).append(",");
                    }
                    for (int k = 0, length2 = imgSize - 1; k <= length2; k++) {
                        String str = images.get(k);
                        if (!"add".equals(str)) {
                            sb.append(str).append(",");
                        }
                    }
                    String sbspStr = sbSp.toString();
                    sbspStr = sbspStr.substring(0, sbspStr.length() - 1);
                    specItemValueBean.setSp_value(sbspStr);
                    specItemValueBean.setSpec_images(sb.substring(0, sb.length() - 1));
                }

                Intent intent = new Intent();
                // Both lists go back under the keys onCreate reads, so passing this result in
                // again restores the screen.
                intent.putParcelableArrayListExtra("spec", (ArrayList<? extends Parcelable>) specAdapter.getAllData());
                intent.putExtra("specPrice", (ArrayList<? extends Parcelable>) specItemsAdatper.getAllData());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Row of the last tapped add tile, set in the image click handler and read when an upload
     * succeeds.
     */
    int preClickPosition;
    int preClickChildPosition;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only picker results are handled. Each picked picture is uploaded from its compressed
        // path, and in single mode that is one picture.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 选取图片:
                    List<LocalMedia> image_data = PictureSelector.obtainMultipleResult(data);
                    if (image_data != null) {
                        for (int i = 0, size = image_data.size(); i < size; i++) {
                            String compressPath = image_data.get(i).getCompressPath();
                            uploadPic(compressPath);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Sends the file as the "goods_image" part with a 30-second connect timeout. Success is
     * handled under 上传图片 in objectListener.
     */
    private void uploadPic(String paths) {
        String url = "https://shop.example/api/Sellergoodsadd/image_upload";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.add("name", "goods_image");
        request.setConnectTimeout(30 * 1000);
        File file = new File(paths);
        request.add("goods_image", file);
        CallServer.getRequestInstance().add(AddSpecActivity.this, 上传图片, request, objectListener, false, true);
    }

    /**
     * Equals the placeholder that marks the pick tile in a row's image list. The code above
     * compares against the literal "add".
     */
    public static final String ADD_IMg = "add";
}
