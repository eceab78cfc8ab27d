/*
 * Binds a phone number and creates an account for a user who arrives with an openid, a head image
 * value and a username passed as intent extras. The user requests an SMS code, fills in phone,
 * code, password twice and a referrer, and the form is posted together with the openid and head.
 * Both requests go through CallServer with the shared objectListener, and the what id (0 for the
 * code request, 1 for registration) selects how onSucceed handles the reply. After a successful
 * registration the parsed user info is stored in SharedInfo, MainActivity is opened and this
 * screen finishes.
 */
package com.syradex.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.socialize.utils.ContextUtil;
import com.syradex.app.Login2Act;
import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.bean.RUserInfoBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.customview.CountDownTimerUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class BindMobile2Act extends Activity {

	@BindView(R.id.login_btn)
	TextView loginBtn;
	@BindView(R.id.login_et_phone)
	EditText loginEtPhone;
	@BindView(R.id.login_et_password)
	EditText loginEtPassword;
	@BindView(R.id.login_et_password_again)
	EditText loginEtPasswordAgain;
	@BindView(R.id.regist_et_code)
	EditText registEtCode;
	@BindView(R.id.regist_code)
	TextView registCode;
	@BindView(R.id.referrer_phone)
	EditText referrerPhone;
	@BindView(R.id.referrer_veiw)
	AutoLinearLayout referrerVeiw;
	@BindView(R.id.login_test_main)
	AutoLinearLayout loginTestMain;
	@BindView(R.id.login_tv_register)
	TextView loginTvRegister;
	@BindView(R.id.select_icon)
	ImageView selectIcon;
	@BindView(R.id.service_intro)
	TextView serviceIntro;
	@BindView(R.id.xieyi_view)
	LinearLayout xieyiView;
	@BindView(R.id.title_name)
	TextView titleName;
	@BindView(R.id.ic_back)
	LinearLayout icBack;
	@BindView(R.id.finish_btn)
	TextView finishBtn;
	@BindView(R.id.title_right_btn)
	ImageView titleRightBtn;
	@BindView(R.id.title_view)
	LinearLayout titleView;
	private String openid;
	private String head;
	private String username;
	/**
	 * Agreement toggle state written only by selectAgreen: 0 shows moren1, 1 shows moren2; starts
	 * at 0.
	 */
	private int isAgreen = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bindmobile2_view);
		ButterKnife.bind(this);
		titleName.setText("绑定手机");

		// Any extra missing from the intent leaves its field null.
		if (getIntent() != null) {
			openid = getIntent().getStringExtra("openid");
			head = getIntent().getStringExtra("head");
			username = getIntent().getStringExtra("username");
		}
	}

	/**
	 * Sends the trimmed phone with type 1 under what id 0, so the reply is handled by case 0 of
	 * objectListener.
	 */
	public void getCode() {
		String phone = loginEtPhone.getText().toString().trim();
		String url = "https://shop.example/api/Connect/get_sms_captcha";
		Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);

		request.add("phone", phone);
		request.add("type", 1);
		CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
	}

	//回调对象，这里既可以传Json对象，也可以传字符串，传什么就是以什么回调什么
	private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

		@Override
		public void onSucceed(int what, Response<JSONObject> response) {
			// Handles replies for both requests; the JSON body is logged before dispatch.
			SharedInfo sharedInfo = SharedInfo.getInstance();
			JSONObject jsonObject = response.get();
			Gson gson = new Gson();
			Log.e("绑定手机", jsonObject.toString());
			// what is the id given to CallServer: 0 for the SMS code, 1 for registration; any
			// other value does nothing.
			switch (what) {
				case 0:
					// optInt yields 0 when code is absent, so a reply without it takes the error
					// branch and shows its message field.
					if (jsonObject.optInt("code") == 200) {
						try {
							String msg = jsonObject.getString("message");
							// Passes 60000 ms in total with a 1000 ms interval, about 60
							// one-second ticks, to the countdown on the registCode button.
							CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(
								registCode, 60000, 1000);
							mCountDownTimerUtils.start();
							AppTools.toast(msg);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					} else {
						AppTools.toast(jsonObject.optString("message"));
					}
					break;
				case 1:
					if (jsonObject.optInt("code") == 200) {
						Toast.makeText(BindMobile2Act.this, "绑定成功", Toast.LENGTH_LONG).show();
						// Gson parses the whole reply object into RUserInfoBean, which is stored
						// in SharedInfo before MainActivity is opened.
						RUserInfoBean userInfoBean = gson.fromJson(jsonObject.toString(),
							RUserInfoBean.class);
						sharedInfo.setUserInfoBean(userInfoBean);
						ActivityUtils.push(BindMobile2Act.this, MainActivity.class);
						// Finishing after the push removes this screen from the back stack, so
						// back from the main screen does not return here.
						finish();
					} else {
						AppTools.toast(jsonObject.optString("message"));
					}
					break;
			}
		}

		@Override
		public void onStart(int what) {
		}

		@Override
		public void onFailed(int what, String url, Object tag, Exception exception,
		                     int responseCode, long networkMillis) {
			// Shows the exception message for any failed request, whatever its what id.
			AppTools.toast(exception.getMessage());
		}
	};

	@OnClick({R.id.ic_back, R.id.regist_code, R.id.login_btn, R.id.login_tv_register, R.id.select_icon,
		R.id.service_intro})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ic_back:
				finish();
				break;
			case R.id.login_btn:
				// Opens the login screen without finishing this one.
				ActivityUtils.push(BindMobile2Act.this, Login2Act.class);
				break;
			case R.id.regist_code:
				getCode();
				break;
			case R.id.login_tv_register:
				String phone = loginEtPhone.getText().toString().trim();
				String code = registEtCode.getText().toString().trim();
				String password = loginEtPassword.getText().toString().trim();
				String againpwd = loginEtPasswordAgain.getText().toString().trim();
				String referrer = referrerPhone.getText().toString().trim();

				// Only the length is checked, so any 11-character entry such as "12345678901"
				// passes.
				if (phone.length() != 11) {
					AppTools.toast("请输入正确的手机号");
					return;
				}
				// Checks run in order: empty password, empty repeat, then mismatch; the first
				// failure shows its message and stops the submit.
				if (StringUtil.isEmpty(password)) {
					AppTools.toast("请输入密码");
					return;
				} else if (StringUtil.isEmpty(againpwd)) {
					AppTools.toast("请再次输入密码");
					return;
				} else if (!password.equals(againpwd)) {
					AppTools.toast("两次密码输入不一致");
					return;
				}
				// Reads the channel name and the push registration id to send with the form.
				String market = AnalyticsConfig.getChannel(ContextUtil.getContext());
				AppTools.getVersion();
				String Registration_id = JPushInterface.getRegistrationID(this);
				Log.e("JPush", "Registration_id: " + Registration_id);
				String url = "https://shop.example/api/login/weixin_register";
				Request<JSONObject> request = NoHttp.
					createJsonObjectRequest(url, RequestMethod.POST);
				request.add("phone", phone);
				request.add("captcha", code);
				request.add("password", password);
				request.add("market", market);
				request.add("parent", referrer);
				request.add("phone_type", 1);
				request.add("device_token", Registration_id);
				request.add("open_id", openid);
				request.add("headimg", head);
				// What id 1 routes the reply to case 1 of objectListener.
				CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
				break;
			case R.id.select_icon:
				selectAgreen();
				break;
			case R.id.service_intro:
				Intent intent = new Intent();
				intent.putExtra("url", "https://shop.example/api/index/html5?id=8");
				intent.putExtra("title", "用户注册协议");
				ActivityUtils.push(BindMobile2Act.this, WebViewMarkAct.class, intent);
				break;
		}
	}

	/**
	 * Flips isAgreen between 0 and 1 and swaps the icon to match, so two calls restore the first
	 * state.
	 */
	private void selectAgreen() {
		Drawable.ConstantState state1 = getResources()
			.getDrawable(R.mipmap.moren1).getConstantState();
		Drawable.ConstantState state2 = getResources()
			.getDrawable(R.mipmap.moren2).getConstantState();
		// A value other than 0 or 1 would leave both icon and flag unchanged.
		if (isAgreen == 0) {
			selectIcon.setImageResource(R.mipmap.moren2);
			isAgreen = 1;
		} else if (isAgreen == 1) {
			selectIcon.setImageResource(R.mipmap.moren1);
			isAgreen = 0;
		}

	}
}
