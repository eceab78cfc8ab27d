/*
 * Reads account values from the shared user info to identify the current seller, and asks the
 * Tencent IM manager whether an IM user is logged in. Each seller-based getter takes its value
 * from the seller's store id. When the user info or the seller info is absent, the getters fall
 * back to 0 or an empty string.
 */
package com.syradex.app.message;

import android.text.TextUtils;

import com.tencent.imsdk.TIMManager;
import com.syradex.app.service.SharedInfo;

/**
 * 账号信息工具类
 */
public class AccountUtil {

    public static int getUid() {
        int uid =0;
        if (SharedInfo.getInstance().getUserInfoBean() != null
                && SharedInfo.getInstance().getUserInfoBean().getResult().getSeller_info() != null) {
            // Integer.parseInt throws NumberFormatException when the store id is empty or not
            // numeric, such as "12a"; a store id of "42" yields 42.
            uid = Integer.parseInt(SharedInfo.getInstance().getUserInfoBean().getResult().getSeller_info().getStore_id());
        }
        return uid;
    }

    public static String getPhone() {
        if (SharedInfo.getInstance().getUserInfoBean() != null
                && SharedInfo.getInstance().getUserInfoBean().getResult().getSeller_info() != null) {
            // The value returned is the store id, and a null or empty id is mapped to "".
            String phone = SharedInfo.getInstance().getUserInfoBean().getResult().getSeller_info().getStore_id();
            if (TextUtils.isEmpty(phone)) {
                phone = "";
            }
            return phone;
        } else {
            return "";
        }
    }

    public static String getNickname() {
        // This getter expects the user info to be loaded already, because it reads the bean
        // without the fallback that the other getters use.
        String nickName = SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_nickname();
        if (TextUtils.isEmpty(nickName)) {
            nickName = "";
        }
        return nickName;
    }

    public static String getImIdentifier() {
        String uid = "";
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            if (SharedInfo.getInstance().getUserInfoBean().getResult().getSeller_info() != null) {
                uid = uid + SharedInfo.getInstance().getUserInfoBean().getResult().getSeller_info().getStore_id();
            }
        }
        return uid + "";
    }

    public static boolean isImlogin() {
        String imuser = TIMManager.getInstance().getLoginUser();
        // A null or empty login user counts as not logged in.
        if (TextUtils.isEmpty(imuser)) {
            return false;
        } else {
            return true;
        }
    }

}
