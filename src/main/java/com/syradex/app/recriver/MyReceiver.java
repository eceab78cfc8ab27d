/*
 * Handles broadcasts from the JPush SDK by dispatching on the intent action, after first starting
 * the push service for every broadcast. Registration, custom message, rich-push and connection
 * broadcasts are only logged. A received notification increments a badge count kept in shared
 * preferences and shows it on the launcher icon. Opening a notification resets that count to zero,
 * brings MainActivity forward and, half a second later, sends the message and extras as a local
 * broadcast.
 */
package com.syradex.app.recriver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import cn.jpush.android.service.PushService;

import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.utils.BadgeUtil;
import com.syradex.app.utils.CommonSpUtils;
import com.syradex.app.utils.SDTimerUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JPush";

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent pushintent=new Intent(context, PushService.class);
		context.startService(pushintent);
		Bundle bundle = intent.getExtras();
		if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
			String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
			Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
			
		} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
			
		} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
			String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
			int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
			Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
			try{
				// The count is read, incremented and written back. A stored 4 becomes 5, which is
				// saved and shown. Any exception from the badge update is printed rather than
				// thrown, so the receiver still finishes.
				int badge = CommonSpUtils.getInt(context, "badge", 0);
				badge = badge + 1;
				CommonSpUtils.putInt(context, "badge", badge);
				BadgeUtil.setBadgeCount(context,badge,R.mipmap.app_logo);
			}catch (Exception e){
				e.printStackTrace();
			}

		} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
			try{
				// The stored count is cleared along with the icon badge, so the next notification
				// starts counting again from 1.
				CommonSpUtils.putInt(context, "badge", 0);
				BadgeUtil.resetBadgeCount(context,R.mipmap.app_logo);
			}catch (Exception e){
				e.printStackTrace();
			}
			processCustomMessage(context, bundle);

		} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
			
		} else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
			// The state is false when the extra is absent.
			boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
			Log.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
		} else {
			Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}

	private void processCustomMessage(Context context, Bundle bundle) {

		// Besides the new-task flag, CLEAR_TOP reuses an existing MainActivity in the task and
		// removes any activities above it.
		Intent i = new Intent(context,MainActivity.class);
		// 从广播接收器启动Activity需要新任务标志
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(i);

		// The local broadcast is built in onWorkMain after a 500 ms delay rather than right after
		// the activity start; onWork does nothing.
		new SDTimerUtil().startWork(500L, new SDTimerUtil.SDTimerListener() {
			@Override
			public void onWork() {

			}

			@Override
			public void onWorkMain() {

				String message = bundle.getString("cn.jpush.android.MESSAGE");
				String extras = bundle.getString("cn.jpush.android.EXTRA");
				// The type is always 1 and the message is always attached. Extras are added only
				// when they parse as a non-empty JSON object, so unparseable text or "{}" is
				// dropped without notice.
				Intent msgIntent = new Intent("com.syradex.app.MessageReceiver");
				msgIntent.putExtra("message", message);
				msgIntent.putExtra("type", 1);
				if (!ExampleUtil.isEmpty(extras)) {
					try {
						JSONObject extraJson = new JSONObject(extras);
						if (extraJson.length() > 0) {
							msgIntent.putExtra("extras", extras);
						}
					} catch (JSONException e) {

					}

				}
				// LocalBroadcastManager delivers only to receivers registered in this app process
				// for the "com.syradex.app.MessageReceiver" action.
				LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
			}
		});



	}
}
