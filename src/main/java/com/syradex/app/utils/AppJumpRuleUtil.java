/*
 * Opens a screen chosen by an ad bean. With target 1, the link type picks a native activity; any
 * other target opens the ad link in WebViewMarkAct. Each push casts the context, so it must be an
 * Activity.
 */
package com.syradex.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syradex.app.Login2Act;
import com.syradex.app.bean.AdBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.service.MyApplication;
import com.syradex.app.shoppingmall.activity.ProductDetailAct;
import com.syradex.app.view.activity.RegistAct;
import com.syradex.app.view.activity.SignAct;
import com.syradex.app.view.activity.WebViewMarkAct;

public class AppJumpRuleUtil {

    public static void jump(Context context, AdBean bean) {
        // Target 1 routes by link type, and every other target value goes to the web view branch
        // below.
        if (bean.getTarget() == 1) {
            Intent intent;
            switch (bean.getLink_type()) {
                case 1:
                    // Type 1 opens registration only while MyApplication's isLand flag is false;
                    // otherwise a toast with a fixed message is shown instead.
                    if (!MyApplication.getInstance().isLand)
                        ActivityUtils.push((Activity) context, RegistAct.class);
                    else
                        AppTools.toast("您已登录");

                    break;
                case 2:
                    // Type 2 picks Login2Act when isLand is false and SignAct when it is true.
                    if (!MyApplication.getInstance().isLand)
                        ActivityUtils.push((Activity) context, Login2Act.class);
                    else
                        ActivityUtils.push((Activity) context, SignAct.class);
                    break;
                // Types 3 and 5 do nothing, and so does any unlisted type.
                case 3:
                    break;
                case 4:
                    intent = new Intent();
                    // The id is concatenated into a string, so a link id of 42 arrives as the
                    // extra "42".
                    intent.putExtra("id", "" + bean.getLink_id());
                    ActivityUtils.push((Activity) context, ProductDetailAct.class, intent);
                    break;
                case 5:
                    break;
                default:
                    break;

            }

        } else {
            Intent intent = new Intent();
            intent.putExtra("url", bean.getAd_link());
            // The title extra is always an empty string here.
            intent.putExtra("title", "");
            ActivityUtils.push((Activity) context, WebViewMarkAct.class, intent);
        }

    }
}
