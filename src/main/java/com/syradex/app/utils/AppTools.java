/*
 * Static helpers shared across the app: toasts, a connectivity check, dialling, clipboard copy, a
 * phone-number check, a loading dialog, pixel and screen metrics, the version name, amount
 * formatting and timestamp formatting. Apart from the compiled MOBILE pattern, they keep no state.
 * toast reaches the application through MyApplication.getInstance(), while the other helpers use
 * the Context they are given.
 */
package com.syradex.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.syradex.app.BuildConfig;
import com.syradex.app.service.MyApplication;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class AppTools {
    /**
     * Anchored at both ends, so "13800138000" matches, while "12800138000" (second digit 2),
     * "+8613800138000" and any 10-digit number fail.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** A short toast on the application context; may be called from any thread. */
    public static void toast(final String msg) {
        final Context context = MyApplication.getInstance();
        // A missing application instance or a null message makes the call a silent no-op.
        if (context == null || msg == null) return;
        // A toast must be created on a Looper thread, so when called off the main thread the work
        // is posted to the main looper instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }
    }

    public static boolean isConnect(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Opens the dialler with the number filled in. */
    public static void callTel(Context context, String phone) {
        // A null phone becomes "tel:", so the dialler opens empty instead of failing; surrounding
        // spaces are trimmed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone.trim())));
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so application or service contexts get the flag.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return;
        cm.setPrimaryClip(ClipData.newPlainText("Label", text));
        toast("复制成功");
    }

    /** An 11-digit mainland mobile number starting with 13 to 19. */
    public static boolean checkIphoneNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /** A spinner with a message on a rounded dark panel; the caller shows and dismisses it. */
    public static Dialog createLoadingDialog(Activity activity, String msg) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = dip2px(activity, 20);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(dip2px(activity, 8));
        layout.setBackground(bg);
        layout.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(msg);
        text.setTextColor(Color.WHITE);
        text.setPadding(0, dip2px(activity, 10), 0, 0);
        layout.addView(text);
        dialog.setContentView(layout);
        // The transparent window background lets only the rounded panel show, instead of the
        // default dialog frame.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static String getVersion() {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * The amount as plain decimal text, never in scientific notation, rounded to 2 places without
     * trailing zeros: 1.0E7 gives "10000000", 0.1 + 0.2 gives "0.3", 80.0 gives "80".
     */
    public static String scienceTurnNum(double num) {
        // BigDecimal.valueOf throws on NaN or infinity, so those values are mapped to "0" first.
        if (Double.isNaN(num) || Double.isInfinite(num)) return "0";
        // valueOf goes through Double.toString, so 2.345 rounds half up to 2.35; building from the
        // raw binary value would give 2.34.
        BigDecimal value = BigDecimal.valueOf(num).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        // Anything that rounds to zero, such as -0.004, comes back as "0" whatever its sign or
        // scale.
        if (value.signum() == 0) return "0";
        // toPlainString is required because stripping 10000000.00 leaves 1E+7, whose toString is
        // in exponent form.
        return value.toPlainString();
    }

    /** The text with its numbers in red. */
    public static SpannableStringBuilder setNumColor(String str) {
        return StringUtil.colorNumbers(str, Color.parseColor("#FF3B30"));
    }

    /** Formats a Unix time in seconds with the pattern, e.g. "yyyy-MM-dd HH:mm". */
    public static String timestampTotime(long seconds, String pattern) {
        // Seconds are converted to milliseconds. A new SimpleDateFormat is built on each call
        // because that class is not thread-safe. The device's default time zone applies, so 86400
        // with "yyyy-MM-dd" gives "1970-01-02" only where the offset is zero.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    /** The same for a time in seconds sent as text; text that is not a number gives "". */
    public static String timestampTotime(String seconds, String pattern) {
        try {
            // The catch covers null text, non-numeric text and an invalid pattern, and each of
            // these returns the empty string.
            return timestampTotime(Long.parseLong(seconds.trim()), pattern);
        } catch (RuntimeException e) {
            return "";
        }
    }
}
