/*
 * Keeps a record of open activities and provides navigation helpers on top of it.
 * registerActivityOnCreate and pushActivity put activities on a static stack of weak references,
 * so finished and garbage-collected entries drop out as the stack is walked. finishAll,
 * popAndFinishAllActivityExceptOne and popUntil unwind the stack by finishing entries. The push,
 * pop and replace families wrap startActivity and finish, and their CheckNet variants ask
 * AppTools.isConnect first. onExit uses a timestamp so that quitting needs a second back press
 * within three seconds.
 */
package com.syradex.app.framework.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.syradex.app.R;
import com.syradex.app.service.MyApplication;
import com.syradex.app.utils.AppTools;

import java.lang.ref.WeakReference;
import java.util.Stack;

public final class ActivityUtils {
	
	/**
	 * Set by callers through setBaseActivity; onExit uses it as the context for its toast.
	 */
	private static Activity sBaseActivity = null;

	public static Activity getBaseActivity() {
		return sBaseActivity;
	}

	public static void setBaseActivity(Activity activity) {
		ActivityUtils.sBaseActivity = activity;
	}
	
	public static class ActivityStack {
		/**
		 * Weak references let an activity be garbage collected while it is still listed; readers
		 * skip entries whose referent is gone.
		 */
		private final Stack<WeakReference<Activity>> activityStack = new Stack<WeakReference<Activity>>();
		
		public boolean isEmpty() {
			return this.activityStack.isEmpty();
		}
		public void pushToStack(Activity activity) {
			this.activityStack.push(new WeakReference<>(activity));
		}
		/**
		 * Discards cleared entries until a live one is popped, and returns null only once the
		 * stack is empty.
		 */
		public Activity popFromStack() {
			while (!this.activityStack.isEmpty()) {
				Activity activity = this.activityStack.pop().get();
				if (activity != null)
					return activity;
			}
			return null;
		}
		/**
		 * Works like popFromStack but leaves the live top in place, removing only the cleared
		 * entries above it.
		 */
		public Activity topFromStack() {
			while (!this.activityStack.isEmpty()) {
				Activity activity = this.activityStack.peek().get();
				if (activity != null)
					return activity;
				this.activityStack.pop();
			}
			return null;
		}
	}

	private final static ActivityStack activityStack = new ActivityStack();
	
	public static void registerActivityOnCreate(Activity activity) {
		activityStack.pushToStack(activity);
	}
	

	public static void finishAll() {
		// popFromStack can return null after it empties the stack, so the null check guards the
		// last pass.
		while (!activityStack.isEmpty()) {
			Activity activity = activityStack.popFromStack();
			if (activity != null)
				activity.finish();
		}
	}

	/**
	 * Finishes every stacked activity except the given one, then re-adds that one through
	 * pushActivity as the only entry; it is pushed even if it was not on the stack before.
	 */
	public static void popAndFinishAllActivityExceptOne(Activity activity) {
		while (!activityStack.isEmpty()) {
			Activity finishActivity = activityStack.popFromStack();
			if (finishActivity != null && finishActivity != activity)
				finishActivity.finish();
		}
		pushActivity(activity);
	}

	public static void pushActivity(Activity activity) {
		if (activity == null) return;
		Stack<WeakReference<Activity>> stack = activityStack.activityStack;
		// Finishes at most one other live instance of the same class, the one nearest the bottom,
		// so pushing a second instance of a class closes the older one. The finished instance's
		// reference stays in the stack until it is popped or collected.
		if (!stack.isEmpty()) {
			int size = stack.size();
			for (int i = 0; i < size; ++i) {
				Activity aty = stack.get(i).get();
				if (aty != null && aty != activity && aty.getClass().equals(activity.getClass())) {
					aty.finish();
					break;
				}
			}
		}
		stack.add(new WeakReference<Activity>(activity));
	}

	@SuppressWarnings("unchecked")
	public static <T extends Activity> T popUntil(Class<T> clazz) {
		if (clazz != null) {
			while (!activityStack.isEmpty()) {
				Activity activity = activityStack.topFromStack();
				if (activity != null) {
					if (clazz.isAssignableFrom(activity.getClass())) {
						return (T) activity;
					} else {
						activity.finish();
						// remove the finished activity so the loop moves on
						activityStack.popFromStack();
					}
				}
			}
		}
		return null;
	}

	private static final long MAX_DOUBLE_EXIT_MILLS = 3000;
	private static long lastExitPressedMills = 0;
	
	/**
	 * 退出系统
	 */
	public static void onExit() {
		long now = System.currentTimeMillis();
		// Example: a first press at time t stores t and shows the exit toast. A second press at
		// t+2000 is within t+3000, so it finishes everything and exits the process; a press at
		// t+4000 instead shows the toast again and restarts the window.
		if (now <= lastExitPressedMills + MAX_DOUBLE_EXIT_MILLS) {
			// 结束全部activity
			ActivityUtils.finishAll();
			System.exit(0);
		} else {
			Toast.makeText(ActivityUtils.getBaseActivity(), MyApplication.getInstance().getString(R.string.app_exit), Toast.LENGTH_SHORT).show();
			lastExitPressedMills = now;
		}   
	}
	
	/**
	 * 添加Activity
	 *
	 * @param requestCode
	 *            大于等于0，启动requestCode
	 */
	public static void push(Activity a, Class<? extends Activity> clazz, Intent intent, int requestCode) {
		System.err.println(String.format("ActivityUtils %s -> %s", a.getClass().getSimpleName(), clazz.getSimpleName()));
		Intent newIntent = getIntent(a, clazz, intent);
		// A negative requestCode, such as the -1 the shorter overloads pass, starts the activity
		// without expecting a result.
		if (requestCode >= 0) {
			a.startActivityForResult(newIntent, requestCode);
		} else {
			a.startActivity(newIntent);
		}
	}

	/**
	 * 打开Activity,参数requestCode为-1
	 */
	public static void push(Activity a, Class<? extends Activity> clazz, Intent intent) {
		push(a, clazz, intent, -1);
	}

	/**
	 * 打开页面
	 */
	public static void push(Activity a, Class<? extends Activity> clazz) {
		push(a, clazz, null, -1);
	}

	/**
	 * 符合返回true，没有网络，不打开页面
	 */
	public static boolean pushCheckNet(Activity a, Class<? extends Activity> clazz, Intent intent, int requestCode) {
		// When offline, nothing is started and false is returned; no message is shown here.
		boolean flag = AppTools.isConnect(a);
		if (!flag) {
			return flag;
		}
		push(a, clazz, intent, requestCode);
		return flag;
	}

	/**
	 * 符合返回true，没有网络，不打开页面
	 */
	public static boolean pushCheckNet(Activity a, Class<? extends Activity> clazz, Intent intent) {
		return pushCheckNet(a, clazz, intent, -1);
	}
	
	/**
	 * 符合返回true，没有网络，不打开页面
	 */
	public static boolean pushCheckNet(Activity a, Class<? extends Activity> clazz) {
		return pushCheckNet(a, clazz, null, -1);
	}

	/**
	 * 符合返回true，没有网络，不打开页面
	 */
	public static boolean pushCheckNet(Activity a, Class<? extends Activity> clazz, int code) {
		return pushCheckNet(a, clazz, null, code);
	}

	public static boolean pushCheckNoPage(Activity a, Class<? extends Activity> clazz, Intent intent, int requestCode) {
		boolean flag = AppTools.isConnect(a);
		if (!flag) {
			// When offline, no activity starts, but getIntent still sets the target class on a
			// caller-supplied intent; false is returned.
			getIntent(a, clazz, intent);
			return flag;
		}
		push(a, clazz, intent, requestCode);
		return flag;
	}

	public static boolean pushCheckNoPage(Activity a, Class<? extends Activity> clazz, Intent intent) {
		return pushCheckNoPage(a, clazz, intent, -1);
	}

	public static boolean pushCheckNoPage(Activity a, Class<? extends Activity> clazz) {
		return pushCheckNoPage(a, clazz, null, -1);
	}

	public static boolean pushCheckNoPage(Activity a, Class<? extends Activity> clazz, int code) {
		return pushCheckNoPage(a, clazz, null, code);
	}

	/**
	 * 关闭页面(请写在ui线程中)
	 */
	public static void pop(Activity a) {
		pop(a, null);
	}

	/**
	 * 页面回传(请写在ui线程中)
	 */
	public static void pop(Activity a, Intent intent) {
		// A null intent finishes the activity without setting a result.
		if (intent != null) {
			a.setResult(Activity.RESULT_OK, intent);
		}
		a.finish();
	}

	/**
	 * 替换页面
	 */
	public static void replace(Activity a, Class<? extends Activity> clazz, Intent intent, int code) {
		// Starts the target first, then finishes a without setting a result.
		push(a, clazz, intent, code);
		pop(a);
	}

	public static void replace(Activity a, Class<? extends Activity> clazz, Intent intent) {
		replace(a, clazz, intent, -1);
	}

	public static void replace(Activity a, Class<? extends Activity> clazz, int code) {
		replace(a, clazz, null, code);
	}

	public static void replace(Activity a, Class<? extends Activity> clazz) {
		replace(a, clazz, null);
	}

	/**
	 * 替换页面
	 */
	public static boolean replaceCheckNet(Activity a, Class<? extends Activity> clazz, Intent intent, int code) {
		boolean res = AppTools.isConnect(a);
		if (!res) {
			return res;
		}
		replace(a, clazz, intent, code);
		return res;
	}

	public static boolean replaceCheckNet(Activity a, Class<? extends Activity> clazz, Intent intent) {
		return replaceCheckNet(a, clazz, intent, -1);
	}

	public static boolean replaceCheckNet(Activity a, Class<? extends Activity> clazz, int code) {
		return replaceCheckNet(a, clazz, null, code);
	}

	public static boolean replaceCheckNet(Activity a, Class<? extends Activity> clazz) {
		return replaceCheckNet(a, clazz, null);
	}
	
	private static Intent getIntent(Activity a, Class<? extends Activity> clazz, Intent intent) {
		// A caller's intent is reused and changed in place by setClass, so it keeps its extras; a
		// null intent is replaced by a new Intent.
		if (intent == null) {
			intent = new Intent();
		}
		intent.setClass(a, clazz);
		return intent;
	}
}
