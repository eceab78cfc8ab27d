/*
 * Builds a form in which the user picks one row from each of two server-fetched lists, types two
 * values, and posts them all. Tapping either selector row stores 1 or 2 in `type` and posts a list
 * request with request code 0. The shared `objectListener` refills `list` from the reply and opens
 * a wheel picker through `selectItem(type)`. Picking a row stores `id` or `wanfaType` and updates
 * that row's text and both icons. The confirm button checks all four inputs and posts them with
 * request code 1; the listener's `what` argument is how one listener tells the two replies apart.
 */
package com.syradex.app.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.bean.GengdanBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * description : 连续跟单
 */
public class ContinueDocuActivity extends AppCompatActivity {

    /**
     * These view fields are assigned by ButterKnife.bind in onCreate through
     * ContinueDocuActivity_ViewBinding. They are null before that call and again after unbind.
     */
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.select_zhuanjia_txt)
    TextView selectZhuanjiaTxt;
    @BindView(R.id.select_zhuanjia_view)
    LinearLayout selectZhuanjiaView;
    @BindView(R.id.wanfa_txt)
    TextView wanfaTxt;
    @BindView(R.id.wanfa_view)
    LinearLayout wanfaView;
    @BindView(R.id.jifen_txt)
    EditText jifenTxt;
    @BindView(R.id.lunshu_txt)
    EditText lunshuTxt;
    @BindView(R.id.jifen_view)
    LinearLayout jifenView;
    @BindView(R.id.confirm_btn)
    TextView confirm_btn;
    @BindView(R.id.select_icon1)
    ImageView select_icon1;
    @BindView(R.id.select_icon2)
    ImageView select_icon2;
    @BindView(R.id.lunshu_view)
    LinearLayout lunshuView;


    /**
     * Rows from the last successful list reply. They are cleared and refilled on each one, and the
     * picker callback reads from this list by index.
     */
    private final List<GengdanBean.DataBean> list = new ArrayList<>();
    /**
     * -1 means no row has been picked from the type-1 list yet, and confirmWith refuses to post
     * while it is -1. Otherwise it holds the picked row's getId().
     */
    private int id = -1;

    /**
     * Stays null until a row is picked from the type-2 list; confirmWith rejects it while empty.
     */
    private String wanfaType;
    /**
     * The selector last tapped (1 or 2). onSucceed reads this field again when the list reply
     * arrives to decide how selectItem fills the picker.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continue_docu);
        ButterKnife.bind(this);

        titleName.setText("连续跟单");
        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setText("跟单记录");

        // Sets both icons from whatever text the two selector rows hold when the screen opens.
        selectIcon();
    }

    @OnClick({R.id.select_zhuanjia_view, R.id.wanfa_view,  R.id.ic_back, R.id.finish_btn, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_zhuanjia_view:
                // Both selectors use the same endpoint; only the "type" value sent, and the picker
                // built from the reply, differ.
                type = 1;
                callHttp(type);
                break;
            case R.id.wanfa_view:
                type = 2;
                callHttp(type);

                break;


            case R.id.confirm_btn:
                confirmWith();
                break;
            case R.id.ic_back:
                ActivityUtils.pop(ContinueDocuActivity.this);
                break;
            case R.id.finish_btn:
                ActivityUtils.push(ContinueDocuActivity.this, ContinueDocuRecordAct.class);
                break;
        }
    }

    /**
     * Checks run in a fixed order: picked id, picked type, then the two typed fields. The first
     * one that fails shows a toast and returns, so nothing is sent until all four pass.
     */
    private void confirmWith() {
        if (id == -1) {
            AppTools.toast("请选择专家");
            return;
        }
        if (StringUtil.isEmpty(wanfaType)) {
            AppTools.toast("请选择玩法");
            return;
        }

        // Input is trimmed before the empty check, so a field holding only spaces counts as empty.
        // Its content is never parsed as a number here.
        if (StringUtil.isEmpty(jifenTxt.getText().toString().trim())) {
            AppTools.toast("请输入要跟投的积分");
            return;
        }
        if (StringUtil.isEmpty(lunshuTxt.getText().toString().trim())) {
            AppTools.toast("请输入跟投的轮数");
            return;
        }

        // Sent with request code 1, which routes the reply to case 1 of objectListener. The typed
        // values are added as trimmed strings.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://backend.example/api/plan/with", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("id", id);
        request.add("type", wanfaType);
        request.add("value", jifenTxt.getText().toString().trim());
        request.add("count", lunshuTxt.getText().toString().trim());
        // 添加到请求队列.
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    /**
     * Sent with request code 0, so the reply lands in case 0 of objectListener; `type` is sent as
     * an int.
     */
    private void callHttp(int type) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://backend.example/api/member/member_list ", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("type", type);
        // 添加到请求队列.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    //获取数据
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        // The reply's "code" field must equal 1 to count as success. Any other value shows the
        // reply's "str" text as a toast.
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("连续跟单", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 1) {
                        GengdanBean bean = gson.fromJson(jsonObject.toString(), GengdanBean.class);
                        // Clearing first keeps rows from the other selector's earlier reply out of
                        // the picker.
                        list.clear();
                        list.addAll(bean.getData());

                        // Passes the field `type`, not a value captured when the request was sent.
                        selectItem(type);
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;


                case 1:
                    if (jsonObject.optInt("code") == 1) {
                        AppTools.toast(jsonObject.optString("str"));
                        // After a successful post, opens the record screen that the title-bar
                        // button also leads to.
                        ActivityUtils.push(ContinueDocuActivity.this, ContinueDocuRecordAct.class);
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network or parse failures of either request only show the exception message; no
            // field is changed.
            AppTools.toast(exception.getMessage());
        }
    };

    //选择数据
    private void selectItem(int position) {
        // Builds the wheel labels alongside indexList, which maps each wheel position back to a
        // row of `list`. For position 1 every row is added, so the map is 0→0, 1→1, and so on. For
        // position 2, rows with an empty title are skipped. For example, rows 0..2 where row 1 has
        // no title give labels [t0, t2] and indexList [0, 2], so wheel position 1 maps to row 2.
        List<String> stringList = new ArrayList<>();
        final List<Integer> indexList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (position == 1) {
                stringList.add(list.get(i).getUsername());
                indexList.add(i);
            } else {
                if (!StringUtil.isEmpty(list.get(i).getTitle())) {
                    stringList.add(list.get(i).getTitle());
                    indexList.add(i);
                }

            }
        }
        // The picker's title, cancel and submit texts are set to empty strings. The callback's
        // `position` is the value passed in, not the field, so a later tap cannot change which
        // branch handles this picker.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                int index = indexList.get(options1);
                switch (position) {
                    case 1:
                        // options1 is the wheel index, mapped to the matching index into list.
                        String tx = list.get(index).getUsername();
                        // Only `id` is stored for confirmWith; the username is used just for
                        // display.
                        id = list.get(index).getId();
                        selectZhuanjiaTxt.setText(tx);
                        selectIcon();
                        break;
                    case 2:
                        String tx2 = list.get(index).getTitle();
                        // The row's getType() is what confirmWith later sends as "type";
                        // getTitle() is only shown.
                        wanfaType = list.get(index).getType();
                        wanfaTxt.setText(tx2);
                        selectIcon();
                        break;


                }
            }
        }).setTitleText("").setDividerColor(Color.BLACK).setCancelText("").setSubmitText("")
                .setTextColorCenter(Color.BLUE).setContentTextSize(18).build();
        // Single-column picker: only options1 is meaningful in the callback.
        pvOptions.setPicker(stringList);
        pvOptions.show();
    }

    /**
     * Each icon shows gengdan_zhuanjia_icon while its row's trimmed text is empty and
     * gengdan_wanfa_icon once it has text. It is called on create and after every pick, so the
     * icons follow the row texts.
     */
    private void selectIcon() {
        if (StringUtil.isEmpty(selectZhuanjiaTxt.getText().toString().trim())) {
            select_icon1.setImageResource(R.mipmap.gengdan_zhuanjia_icon);
        } else {

            select_icon1.setImageResource(R.mipmap.gengdan_wanfa_icon);

        }
        if (StringUtil.isEmpty(wanfaTxt.getText().toString().trim())) {
            select_icon2.setImageResource(R.mipmap.gengdan_zhuanjia_icon);
        } else {

            select_icon2.setImageResource(R.mipmap.gengdan_wanfa_icon);
        }
    }


}
