/*
 * Shows and edits the signed-in member's profile: nickname, birthday, sex, avatar, phone and
 * WEIXIN binding, login password, identity verification and logout. onCreate binds the views,
 * wires the avatar and sex listeners, then loads the profile with request code 0. onSucceed parses
 * that reply into info, and initData fills the views from it. Every request answers back to this
 * activity, and onSucceed picks the branch by the "what" code: 0 is the load, 1 is save, 2 is the
 * avatar upload. Click handlers that read info return early until a load has set it. Child screens
 * report back through onActivityResult, which updates labels in place.
 */
package com.syradex.app.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.syradex.app.BaseActivity;
import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.ReportActivity;
import com.syradex.app.bean.UserInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.MyApplication;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.SoftKeyboardUtil;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.utils.ToastUtils;
import com.syradex.app.view.activity.BindMobileAct;
import com.syradex.app.view.activity.SecretActivity;
import com.syradex.app.view.customview.CircleView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * Acts as its own HttpListener, so each CallServer request below passes this and a distinct "what"
 * code that onSucceed switches on.
 */
public class SetMaterialActivity extends BaseActivity implements HttpListener<JSONObject> {

    /**
     * Request code for a first-time password setup; onActivityResult matches it to mark the
     * password label as set.
     */
    private static final int 新增登录密码 = 5051;
    /**
     * Request code for BindMobileAct, used by bindPhone and by the phone label listener in
     * initData.
     */
    private static final int 绑定手机号 = 302;

    Unbinder mUnbinder;
    @BindView(R.id.choose_woman)
    CircleView chooseWoman;
    @BindView(R.id.choose_man)
    CircleView chooseMan;
    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.wx_name)
    TextView wxName;
    @BindView(R.id.wx_bind_txt)
    TextView wx_bind_txt;
    @BindView(R.id.phone_bind_txt)
    TextView phone_bind_txt;
    @BindView(R.id.man)
    LinearLayout man;
    @BindView(R.id.woman)
    LinearLayout woman;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.identi_txt)
    TextView identi_txt;
    @BindView(R.id.tv_setpassword)
    TextView tv_setpassword;
    boolean flag=true;
    private List<LocalMedia> images;
    File file;
    /**
     * 0 means no sex chosen, 1 male, 2 female. setSex writes it, and so does the WEIXIN auth
     * callback; save sends it only when it is non-zero.
     */
    int sex=0;
    /**
     * Stays "" unless save finds a picked date in mDate, and is then sent as member_birthday as it
     * stands.
     */
    String birthdayValue="";
    /**
     * Null until the first load reply with code 10000 is parsed; bindWx, setPassword, bindPhone
     * and identification return at once while it is null.
     */
    private UserInfo info;
    /**
     * Filled from the auth result's "iconurl" and passed on to BindUserActivity as "headimgurl".
     */
    private String head;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_material);
        mUnbinder = ButterKnife.bind(this);
        initEvent();
        callhttp();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Checks the login token held by SharedInfo, yet sends the "user_token" value read from SPUtil
     * as the X-DS-KEY header.
     */
    private void callhttp() {
        if (StringUtil.isEmpty(SharedInfo.getInstance().gettToken())) {
            AppTools.toast("您尚未登录，请先登录");
            return;
        }
        // The POST carries no body fields, so the server can identify the member only from the
        // header.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Member/index", RequestMethod.POST);
        String user_token = (String) SPUtil.get(this, "user_token", "");
        request.addHeader("X-DS-KEY", user_token);
        // What code 0 sends the reply to the first branch of onSucceed.
        CallServer.getRequestInstance().addNohead(this, 0, request, this, true, true);

    }

    @Override
    public void onStart(int what) {

    }

    /**
     * Set only by the date picker; while it is null, save leaves birthdayValue as it is.
     */
    Date mDate;

    @SuppressLint("SimpleDateFormat")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        JSONObject jsonObject = response.get();
        Log.e("个人资料", jsonObject.toString());
        Gson gson = new Gson();
        switch (what) {
            case 0:
                // 10000 is the success code checked in every branch; any other code shows the
                // server's "message".
                if (jsonObject.optInt("code") == 10000) {
                    info = gson.fromJson(jsonObject.toString(), UserInfo.class);
                    // initData runs only when member_info is present, because every field it reads
                    // comes from that object.
                    if (info.getResult().getMember_info() != null) {
                        initData();
                    }
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
                break;
            case 1:
                if (jsonObject.optInt("code") == 10000) {
                    AppTools.toast(jsonObject.optString("message"));
                    // Pops this screen first, then writes the trimmed nickname into the shared
                    // user bean. setProfile must come after that write, because it reads the
                    // nickname back from the same bean; called earlier, it would send the old name
                    // to the IM profile.
                    ActivityUtils.pop(this);
                    SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().setMember_nickname(usernameString);
                    setProfile();
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
                break;
            case 2:
                // A successful avatar upload changes nothing on screen; only a failure shows a
                // message.
                if (jsonObject.optInt("code") == 10000) {
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
                break;
            case 3:
                if (jsonObject.optInt("code") == 10000) {
                    AppTools.toast("绑定成功");
                    // Reloads the profile so that initData redraws the binding labels from fresh
                    // server data.
                    callhttp();
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
                break;
        }

    }

    /**
     * Copies nickname and avatar from the shared user bean into the IM self-profile and always
     * sends gender 0. Both callbacks only log, so a failure here never reaches the user.
     */
    public void setProfile() {
        HashMap<String, Object> profileMap = new HashMap<>();
        SharedInfo.getInstance().getUserInfoBean();
        profileMap.put("Tag_Profile_IM_Nick", SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_nickname());
        profileMap.put("Tag_Profile_IM_Gender", 0);
        profileMap.put("Tag_Profile_IM_Image", SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_avatar());
        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {//修改个人资料

            @Override
            public void onError(int code, String desc) {
                //错误码code和错误描述desc，可用于定位请求失败原因
                Log.e("Constants.IMTAG", "modifySelfProfile failed: " + code + " desc" + desc);
            }

            @Override
            public void onSuccess() {
                Log.e("Constants.IMTAG", "modifySelfProfile success");
            }
        });
    }


    /**
     * Covers every what code alike: the exception's message is shown as a toast.
     */
    @Override
    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        AppTools.toast(exception.getMessage());
    }

    /**
     * Empty means no WEIXIN account is bound; bindWx starts authorization only in that case.
     */
    private String open_id;

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initData() {
        UserInfo.ResultBean.MemberInfoBean infoBean = info.getResult().getMember_info();
        TextUtils.isEmpty(infoBean.getMember_avatar());
        if (StringUtil.isEmpty(infoBean.getMember_nickname())) {
            username.setText("");
        } else {
            username.setText(infoBean.getMember_nickname());
        }

        // Three outcomes: unbound shows the bind label; bound with wxinfo hides it and shows the
        // WEIXIN nickname; bound without wxinfo leaves both views as the layout set them.
        open_id = infoBean.getMember_wxopenid();
        if (StringUtil.isEmpty(open_id)) {//未绑定微信
            flag=false;
            wx_bind_txt.setVisibility(View.VISIBLE);
        } else {//已绑定微信
            if(infoBean.getMember_wxinfo_info() != null)
            {
                wx_bind_txt.setVisibility(View.GONE);
                wxName.setText(infoBean.getMember_wxinfo_info().getNickname());
            }
        }
        //判断是否绑定了手机
        if (infoBean.getMember_mobilebind().equals("0")) {//未绑定手机
            // A mobilebind of "0" means no phone is bound; any other value takes the bound branch.
            phoneNumber.setText("");
            phone_bind_txt.setVisibility(View.VISIBLE);
            // The listener acts only while the label reads "未绑定". Once onActivityResult sets
            // "已绑定", later clicks do nothing.
            phone_bind_txt.setOnClickListener(v -> {
                if ("未绑定".equals(phone_bind_txt.getText())) {
                    Intent intent = new Intent();
                    intent.putExtra("tag", "from");
                    ActivityUtils.push(this, BindMobileAct.class, intent, 绑定手机号);
                }
            });
        } else {//已经绑定手机号
            // Bound branch: shows the number and greys the label with "已绑定", the same state
            // onActivityResult sets after a new binding.
            phoneNumber.setText(infoBean.getMember_mobile());
            phone_bind_txt.setTextColor(getColor(R.color.color_A8A8A8));
            phone_bind_txt.setText("已绑定");
            phone_bind_txt.setVisibility(View.VISIBLE);
        }

        //判断是否设置密码了
        if ("1".equals(info.getResult().getMember_info().getIs_password())) {
            // Runs only when is_password is "1"; otherwise the label keeps its layout text, and
            // setPassword takes the first-set branch.
            tv_setpassword.setTextColor(getColor(R.color.color_A8A8A8));
            tv_setpassword.setText("已设置");
            tv_setpassword.setVisibility(View.VISIBLE);
        }
        if (infoBean.getMember_birthday() != null) {
            // The birthday arrives as a numeric timestamp string, is parsed as a long and shown as
            // yyyy-MM-dd; save never reads this text back.
            birthday.setText(AppTools.timestampTotime(Long.parseLong(infoBean.getMember_birthday()), "yyyy-MM-dd"));
        }
        // An empty auth state leaves identi_txt unchanged. "0" shows unverified, "1" under review,
        // "2" rejected; any other value, for example "3", shows verified.
        if (StringUtil.isEmpty(infoBean.getMember_auth_state())) {

        } else {
            String auth = infoBean.getMember_auth_state();
            if (auth.equals("0")) {
                identi_txt.setText("未认证");
            } else if (auth.equals("1")) {
                identi_txt.setText("审核中");
            } else if (auth.equals("2")) {
                identi_txt.setText("审核失败，请重新提交");
            } else {
                identi_txt.setText("已认证");
            }
        }


    }

    /**
     * Filled by authListener.onComplete from the map the share SDK returns.
     */
    private String unionid;
    private String openid;
    private String wxUserName;
    private String gender;
    private String plantform;

    /**
     * Starts WEIXIN authorization only when no open_id is bound; the result arrives in
     * authListener.
     */
    public void bindWx(View view) {
        if(info==null) return;
        if (StringUtil.isEmpty(open_id)) {
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
        } else {
            return;
        }
    }

    /**
     * Only the branch for a first password starts SetPasswordActivity for a result. Only that
     * branch gets the label set to "已设置" in onActivityResult.
     */
    public void setPassword(View view) {
        if(info==null) return;
        if (!"1".equals(info.getResult().getMember_info().getIs_password())) {//未设置密码 - 首次设置
            Intent intent = new Intent();
            intent.putExtra("isFirstSet", true);
            ActivityUtils.push(this, SetPasswordActivity.class, intent, 新增登录密码);
        } else {
            ActivityUtils.push(this, SetPasswordActivity.class, new Intent());
        }
    }

    /**
     * Receives the WEIXIN authorization result that bindWx requests.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            // Records the platform and reads each value it uses from the returned map by key.
            plantform = platform.toString();
            unionid = data.get("unionid");
            openid = data.get("openid");
            data.get("access_token");
            data.get("refresh_token");
            data.get("expires_in");
            wxUserName = data.get("screen_name");
            gender = data.get("gender");
            head = data.get("iconurl");
            // Maps the returned gender text to the sex code: "男" gives 1, "女" gives 2, anything
            // else gives 0.
            if (gender.equals("男")) {
                sex = 1;
            } else if (gender.equals("女")) {
                sex = 2;
            } else {
                sex = 0;
            }

            // Hands the WEIXIN identity, nickname, avatar URL and the current member_name to
            // BindUserActivity. No request code is passed, so onActivityResult does not handle its
            // return.
            Intent intent = new Intent();
            intent.putExtra("unionid", unionid);
            intent.putExtra("openid", openid);
            intent.putExtra("nickname", wxUserName);
            intent.putExtra("headimgurl", head);
            intent.putExtra("member_name",info.getResult().getMember_info().getMember_name());
            ActivityUtils.push(SetMaterialActivity.this, BindUserActivity.class,intent);

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(SetMaterialActivity.this, "微信登录失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(SetMaterialActivity.this, "取消操作", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Hides the keyboard so that it does not cover the picker. The type array turns on year, month
     * and day only, leaving out hours, minutes and seconds.
     */
    @SuppressLint("SimpleDateFormat")
    public void chooseDay(View view) {
        SoftKeyboardUtil.hideSoftKeyboard(this);
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Keeps the Date for save, which reformats it; the label shows yyyy-MM-dd, for
                // example 1990-03-05.
                mDate = date;
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                birthday.setText(format.format(mDate));
            }
        }).
                setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.show();
    }

    /**
     * Stores the choice and updates both check marks: 0 clears both, 1 checks man and clears
     * woman, and any other value checks woman. For example, setSex(2) checks woman and clears man.
     */
    private void setSex(int position) {
        sex = position;
        if (position == 0) {
            chooseWoman.setImageBitmap(null);
            chooseMan.setImageDrawable(null);
        } else if (position == 1) {
            chooseMan.setImageDrawable(ContextCompat.getDrawable(SetMaterialActivity.this, R.mipmap.icon_check_true));
            chooseWoman.setImageBitmap(null);
        } else {
            chooseWoman.setImageDrawable(ContextCompat.getDrawable(SetMaterialActivity.this, R.mipmap.icon_check_true));
            chooseMan.setImageDrawable(null);
        }
    }

    /**
     * Bottom sheet with camera, gallery and cancel; each option dismisses the sheet before acting.
     */
    private void setPhoto() {
        final BottomSheetDialog dialog;
        dialog = new BottomSheetDialog(SetMaterialActivity.this);
        View view = LayoutInflater.from(SetMaterialActivity.this).inflate(R.layout.check_photo, null);
        LinearLayout mTakePhoto = view.findViewById(R.id.take_photo);
        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectImg(false);
            }
        });
        LinearLayout mPhoto = view.findViewById(R.id.photo);
        mPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectImg(true);
            }
        });
        LinearLayout mCancel = view.findViewById(R.id.cancel);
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
     * true opens the gallery, false the camera. Either way one image is picked, cropped to a 1:1
     * square and compressed; the result comes back under PictureConfig.CHOOSE_REQUEST.
     */
    private void selectImg(boolean flag) {
        PictureSelectionModel pictureSelectionModel;
        if (flag) {
            pictureSelectionModel = PictureSelector.create(SetMaterialActivity.this).openGallery(PictureMimeType.ofImage());
        } else {
            pictureSelectionModel = PictureSelector.create(SetMaterialActivity.this).openCamera(PictureMimeType.ofImage());
        }
        pictureSelectionModel.selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(3)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Only RESULT_OK replies are handled; a cancelled child screen leaves the view as it was.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // With single selection the list should hold at most one item; an empty list shows
                // a toast and starts no upload.
                images = PictureSelector.obtainMultipleResult(data);
                if (null != images && images.size() > 0) {
                    // Uses the compressed path because selectImg turned compression on; the file
                    // is then uploaded with what code 2.
                    file = new File(images.get(0).getCompressPath());
                    updateAvatahttp();
                } else {
                    AppTools.toast("没有获取到照片");
                }

            } else if (requestCode == 绑定手机号) {//绑定了手机号
                // A reply without an intent carries no phone, so the labels are left as they were.
                if(data==null) return;
                String phone = data.getStringExtra("phone");
                // The phone goes into the number field and the label ends up as "已绑定".
                phoneNumber.setText(phone);
                phone_bind_txt.setTextColor(getColor(R.color.color_A8A8A8));
                phone_bind_txt.setText("已绑定");
                phone_bind_txt.setVisibility(View.VISIBLE);
            }else if(requestCode == 新增登录密码){
                // Marks the password as set on screen; the data in info is not reloaded here.
                tv_setpassword.setTextColor(getColor(R.color.color_A8A8A8));
                tv_setpassword.setText("已设置");
                tv_setpassword.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sends the chosen file as the "memberavatar" part with the same token header, under what code
     * 2.
     */
    private void updateAvatahttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Member/edit_memberavatar", RequestMethod.POST);
        String user_token = (String) SPUtil.get(this, "user_token", "");
        request.addHeader("X-DS-KEY", user_token);
        request.add("memberavatar", file);

        CallServer.getRequestInstance().addNohead(this, 2, request, this, true, true);
    }

    private String usernameString;

    /**
     * Only a date picked on this screen is sent, formatted yyyyMMdd (5 March 1990 becomes
     * "19900305"). The birthday loaded from the server is not copied into birthdayValue. The sex
     * is sent once one is picked (1 male, 2 female); the profile loaded does not carry it.
     */
    public void save(View view) {
        // Turns a picked date into yyyyMMdd for the server, unlike the yyyy-MM-dd shown on screen.
        if (mDate != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            birthdayValue = format.format(mDate);
        }
        // The emptiness check uses the trimmed text, so a name of only spaces is refused.
        if (TextUtils.isEmpty(username.getText().toString().trim())) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        // Keeps the trimmed name so that the success branch can copy it into the shared user bean.
        usernameString = username.getText().toString().trim();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Member/edit_information", RequestMethod.POST);
        String user_token = (String) SPUtil.get(SetMaterialActivity.this, "user_token", "");
        request.addHeader("X-DS-KEY", user_token);
        request.add("member_nickname", username.getText().toString());
        // member_qq and member_ww are always sent as empty strings.
        request.add("member_qq", "");
        request.add("member_ww", "");
        request.add("member_birthday", birthdayValue);
        // Leaves member_sex out when none was picked, so the server's stored value is not
        // overwritten with 0.
        if (sex != 0) {
            request.add("member_sex", sex);
        }
        // What code 1 routes the reply to the save branch, which pops this screen on success.
        CallServer.getRequestInstance().addNohead(this, 1, request, this, true, true);
    }

    /**
     * Only acts while mobilebind is "0". Like the label listener in initData, this starts the
     * activity for a result.
     */
    public void bindPhone(View view) {
        if(info==null) return;
        if (info.getResult().getMember_info().getMember_mobilebind().equals("0")) {
            Intent intent = new Intent();
            intent.putExtra("tag", "from");
            ActivityUtils.push(SetMaterialActivity.this, BindMobileAct.class, intent, 绑定手机号);
        } else {//已经绑定手机号
            return;
        }
    }

    /**
     * Three entries open SecretActivity with an article URL and a title; the feedback entry opens
     * ReportActivity with no extras.
     */
    @OnClick({R.id.aount_us_view,R.id.fankui,R.id.privacy_agreement,R.id.yonghuxieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case  R.id.aount_us_view:
            Intent intentUs = new Intent();
            intentUs.putExtra("url", "https://mall.example/home/index/html?article_id=89");
            intentUs.putExtra("title", "关于我们");
            ActivityUtils.push(SetMaterialActivity.this, SecretActivity.class, intentUs);
                break;
            case R.id.fankui:
                ActivityUtils.push(SetMaterialActivity.this, ReportActivity.class);
                break;
            case R.id.privacy_agreement:
                Intent intent = new Intent();
                intent.putExtra("url", "https://mall.example/home/index/html?article_id=42");
                intent.putExtra("title", "隐私协议");
                ActivityUtils.push(SetMaterialActivity.this, SecretActivity.class, intent);
                break;
            case R.id.yonghuxieyi:
                Intent intentYhxy = new Intent();
                intentYhxy.putExtra("url", "https://mall.example/home/index/html?article_id=63");
                intentYhxy.putExtra("title", "用户协议");
                ActivityUtils.push(SetMaterialActivity.this, SecretActivity.class, intentYhxy);
                break;
        }
    }

    /**
     * Uses the same state codes as initData: "0" and "2" open IdentificationActivity so the user
     * can submit or resubmit, "1" reports the review in progress, and any other value reports the
     * member as already verified.
     */
    public void identification(View view) {
        if(info==null) return;
        String auth = info.getResult().getMember_info().getMember_auth_state();
        if (auth.equals("0")) {
            ActivityUtils.push(this, IdentificationActivity.class);
        } else if (auth.equals("1")) {
            AppTools.toast("您的证件正在审核中");
        } else if (auth.equals("2")) {
            ActivityUtils.push(this, IdentificationActivity.class);
        } else {
            AppTools.toast("您已认证过了");
        }
    }

    /**
     * Runs after ButterKnife.bind in onCreate, because it uses the bound man and woman views;
     * these clicks pass 1 and 2 to setSex.
     */
    private void initEvent() {
        findViewById(R.id.head_icon).setOnClickListener(view -> setPhoto());
        man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSex(1);
            }
        });

        woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSex(2);
            }
        });
    }

    /**
     * Logs out locally: posts "fail" under the "loginstatus" tag, clears the unread count, flags
     * logout, drops the shared user bean, sets "home" to 1 and clears the stored open_id, then
     * opens MainActivity.
     */
    public void exit(View view) {
        AppTools.toast("退出成功");
        EventBus.getDefault().post("fail","loginstatus");
        SPUtils.getInstance().put("unread","");
        MyApplication.isLogout = true;
        //清除用户登录信息
        SharedInfo.getInstance().setUserInfoBean(null);
        SPUtil.putAndApply(this, "home", 1);
        SPUtil.putAndApply(this, "open_id", "");

        ActivityUtils.push(this, MainActivity.class);
    }

    public void back(View view) {
        finish();
    }

    /**
     * Unbinds the ButterKnife views after the base class has run its own teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }
}
