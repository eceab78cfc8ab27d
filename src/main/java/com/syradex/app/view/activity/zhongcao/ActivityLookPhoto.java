/*
 * Shows a full-screen pager of images passed in through the intent, with a position counter, the
 * post's title, content and like count, and lets the user toggle a like. On open it posts a read
 * request for the post id. The like button posts to a fabulous endpoint and, on code 10000, flips
 * the is_fabulous flag and its icon. Both requests share objectListener and are told apart by
 * request ids 2 and 1, with only id 1 handled on success. The status bar is made translucent
 * before the layout is set.
 */
package com.syradex.app.view.activity.zhongcao;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.customview.PhotoViewPager;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.List;

import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

public class ActivityLookPhoto extends BaseActivity {

    private MyImageAdapter adapter;

    /**
     * Zero-based; the counter shows it plus one.
     */
    private int currentPosition = 0;//当前第几个界面
    private List<String> mListImage;//图片地址数组
    private String title_string;
    private String cotent;
    private String fabulous_num;
    private String id;
    /**
     * Like state held as the string "0" or "1"; the intent must supply it, since equals is called
     * on it.
     */
    private String is_fabulous;
    @BindView(R.id.ViewPager)
    PhotoViewPager viewPager;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.contetn)
    TextView contetn;
    @BindView(R.id.dianzan_sum)
    TextView dianzan_sum;
    @BindView(R.id.iv_dianzan)
    ImageView iv_dianzan;
    Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            StatusBarCompat.translucentStatusBar(this, true);
        }else {
            StatusBarCompat.translucentStatusBar(this);
        }
        setContentView(R.layout.home_zhongcao_look_photo);
        mUnbinder = ButterKnife.bind(this);
        // The extra must be a non-null List of image URLs, because initView reads its size.
        mListImage = (List<String>) getIntent().getSerializableExtra("listImage");
        title_string = getIntent().getStringExtra("title");
        cotent = getIntent().getStringExtra("cotent");
        fabulous_num = getIntent().getStringExtra("fabulous_num");
        id = getIntent().getStringExtra("id");
        is_fabulous = getIntent().getStringExtra("is_fabulous");

        title.setText(title_string);
        contetn.setText(cotent);
        dianzan_sum.setText(fabulous_num);
        // "0" shows the not-liked icon and any other value the liked icon, the same mapping the
        // success handler uses when it flips the state.
        if (is_fabulous.equals("0")) {
            iv_dianzan.setImageResource(R.mipmap.dz_btn_tp);
        } else {
            iv_dianzan.setImageResource(R.mipmap.dzh_btn_tp);
        }
        //初始化
        initView();
        callHttpLook();
    }

        private void initView() {
            adapter = new MyImageAdapter(mListImage, this);
            viewPager.setAdapter(adapter);
            // Starts at the first image with no scroll animation.
            viewPager.setCurrentItem(currentPosition, false);
            // For example, position 0 of 4 images shows "1/4".
            text.setText(currentPosition+1
                    + "/" + mListImage.size());
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {//页面变化时的监听器
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // The page index is saved before the counter is redrawn, so the counter shows
                    // the new page.
                    currentPosition = position;
                    text.setText(currentPosition+1
                            + "/" + mListImage.size());
                }
            });
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    text.setText(currentPosition+1
                            + "/" + mListImage.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

    private void callHttpLook() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Wantbuylist/readAdd", RequestMethod.POST);
        // Marks the post as read on the server; id 2 has no case in objectListener, so a
        // successful response is only logged.
        request.add("wantbuy_id", id);
        CallServer.getRequestInstance().add(this, 2, request, objectListener, true, true);
    }

    @OnClick({R.id.title, R.id.dianzan_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dianzan_ll:
                // The like button sends the toggle request; the icon changes only after the server
                // confirms.
                callHttp1();
                break;
            case R.id.title:
                // Tapping the title closes the screen.
                finish();
                break;
        }
    }

    private void callHttp1() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Wantbuy/fabulous", RequestMethod.POST);
        // The same endpoint serves both like and unlike; the new state comes from the local flag.
        request.add("wantbuy_id", id);
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

        private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                Log.e("商品详情:", jsonObject.toString());
                Gson gson = new Gson();
                switch (what) {
                    case 1:
                        if (jsonObject.optInt("code") == 10000) {
                            // On success the flag is flipped locally: "1" becomes "0" with the
                            // not-liked icon, and anything else becomes "1" with the liked icon.
                            // The like count text is not updated.
                            if (is_fabulous.equals("1")) {
                                iv_dianzan.setImageResource(R.mipmap.dz_btn_tp);
                                is_fabulous = "0";
                            } else {
                                iv_dianzan.setImageResource(R.mipmap.dzh_btn_tp);
                                is_fabulous = "1";
                            }
                        }
                        // The server's message is shown whether or not the code meant success.
                        AppTools.toast(jsonObject.optString("message"));
                        break;
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // A failure of either request shows the exception text.
                AppTools.toast(exception.getMessage());
            }
        };

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void back(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and listeners after the superclass teardown.
        mUnbinder.unbind();
    }
}
