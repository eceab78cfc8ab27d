/*
 * Form screen for a store's name, address, area, contact, phone, description, labels and up to
 * three pictures. onCreate binds views, loads province, city and district lists, fills the label
 * layout and builds the picture grid. Tapping the area field opens a three-level picker whose
 * choice fills province, city, county and the area text. Chosen gallery images come back through
 * onActivityResult under request code 18 and are appended to files, which the grid adapter reads
 * directly. The confirm button only shows a toast.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syradex.app.BaseActivity;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.JsonBean;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.CityAndGradeDataUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PublishActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.et_store_name)
    EditText etStoreName;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.et_detail_adress)
    EditText etDetailAdress;
    @BindView(R.id.et_area)
    TextView etArea;
    @BindView(R.id.linear2)
    LinearLayout linear2;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.linear3)
    LinearLayout linear3;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.linear4)
    LinearLayout linear4;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Paths of chosen pictures, shared by the grid adapter and onActivityResult; the grid's add
     * button asks for at most three minus the current count.
     */
    List<String> files = new ArrayList<>();
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.label_tag)
    TagFlowLayout labelTag;
    TagAdapter tagAdapter;
    List<String> labelList = new ArrayList<>();

    /**
     * Set only when the area picker confirms a choice; null until then.
     */
    private String province, city, county;
    /**
     * Parallel lists: cityList.get(p) holds the cities of province p, and areaList.get(p).get(c)
     * holds the districts of city c in it.
     */
    private ArrayList<JsonBean> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publist_view);
        ButterKnife.bind(this);
        titleName.setText("发布");
        // Keeps the soft keyboard hidden when the screen opens, even though the form starts with
        // text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        getCityData();
        initTagView();
        initSelectImgRecycler();
    }

    private void getCityData() {
        // These casts need the utility to return ArrayList instances; any other List type throws
        // ClassCastException at startup.
        provinceList = (ArrayList<JsonBean>) CityAndGradeDataUtil.getProvinceList(this);
        cityList = (ArrayList<ArrayList<String>>) CityAndGradeDataUtil.getCityList(this);
        areaList = (ArrayList<ArrayList<ArrayList<String>>>) CityAndGradeDataUtil.getAreaCityList(this);
    }

    private void initSelectImgRecycler() {
        // Three columns, so the at-most-three slots fit in one row.
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(new RecyclerView.Adapter() {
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
                // Positions below files.size() show a picture with its delete icon; the one
                // position past them is the add slot. With two files, positions 0 and 1 show
                // pictures and position 2 shows add.
                if (i < files.size()) {
                    add.setVisibility(View.GONE);
                    image.setVisibility(View.VISIBLE);
                    delete.setVisibility(View.VISIBLE);
                    GlideApp.with(image).load(files.get(i)).into(image);
                } else {
                    add.setVisibility(View.VISIBLE);
                    image.setVisibility(View.GONE);
                    delete.setVisibility(View.GONE);
                }
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the position this holder was bound to, then rebinds every
                        // item so later pictures get their new indices.
                        files.remove(i);
                        notifyDataSetChanged();
                    }
                });
                add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With one picture already chosen, the gallery allows two more. Add is
                        // only shown while fewer than three are chosen, so the limit is at least
                        // one. Request code 18 is the one onActivityResult checks.
                        PictureSelector.create(PublishActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .minSelectNum(1)
                                .maxSelectNum(3 - files.size())
                                .enableCrop(false)
                                .compress(true)
                                .forResult(18);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // One extra slot for the add button until three pictures exist: 0 files give 1
                // item, 2 give 3, 3 give 3 with no add slot.
                return files.size() + 1 <= 3 ? files.size() + 1 : 3;
            }
        });
    }

    private void initTagView() {
        // Fills the label layout with eight copies of one fixed label.
        for (int i = 0; i < 8; i++) {
            labelList.add("餐饮类");
        }
        final LayoutInflater mInflater = LayoutInflater.from(this);
        tagAdapter = new TagAdapter<String>(labelList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tagflowlayout_spec_item, labelTag, false);
                // Guards get(position) against an empty list.
                if (labelList.size() > 0) {
                    tv.setText(labelList.get(position));
                }
                return tv;
            }
        };
        labelTag.setAdapter(tagAdapter);
        labelTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The listener only returns true for every tap.
                return true;
            }
        });
    }

    @OnClick({R.id.ic_back, R.id.et_area, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                AppTools.toast("暂时不能发布");
                break;
            case R.id.et_area:
                selctCity();
                break;
            case R.id.ic_back:
                finish();
                break;
        }
    }

    private void selctCity() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The area text joins the three chosen names with no separator; each index picks
                // from the parallel lists at the same level.
                String tx = provinceList.get(options1).getPickerViewText()
                        + cityList.get(options1).get(option2)
                        + areaList.get(options1).get(option2).get(options3);
                province = provinceList.get(options1).getPickerViewText();
                city = cityList.get(options1).get(option2);
                county = areaList.get(options1).get(option2).get(options3);
                etArea.setText(tx);
            }
        })
                .setTitleText("")
                .setDividerColor(Color.BLACK)
                .setCancelColor(getResources().getColor(R.color.zhuti_org))
                .setSubmitColor(getResources().getColor(R.color.zhuti_org))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        // The three lists must keep the parallel shape described at their fields, or the picker's
        // linked columns index past the end.
        pvOptions.setPicker(provinceList, cityList, areaList);
        pvOptions.show();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, whatever the request code or result code; a null or empty
        // selection, as on cancel, returns early.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList == null || selectList.size() < 1) return;
        for (LocalMedia localMedia : selectList) {
            // Only results for request code 18 are added; selections from any other request are
            // ignored item by item.
            if (requestCode == 18) {
                File file = new File(localMedia.getPath());
                files.add(file.getPath());
                // Redraws the grid after each added path so the add slot moves past the new
                // picture.
                Objects.requireNonNull(list.getAdapter()).notifyDataSetChanged();
            }
        }
    }
}
