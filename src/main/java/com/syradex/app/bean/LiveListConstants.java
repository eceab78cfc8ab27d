/*
 * Groups Android resource ids into three nested interfaces whose fields are implicitly public
 * static final. In TextBg, 审核失败 and 待审核 point to the same drawable, while TextColors gives them
 * distinct colours.
 */
package com.syradex.app.bean;

import com.syradex.app.R;

public interface LiveListConstants {

    //按钮背景
    interface Btnbg {
        int 开始直播 = R.drawable.bg_btn_kaishizhibo;
        int 开播提醒 = R.drawable.bg_btn_kaibotixing;

    }

    //背景设置
    interface TextBg {
        int 直播中 = R.drawable.zbz_zt_zblb;
        int 待直播 = R.drawable.dzb_zt_zblb;
        int 审核失败 = R.drawable.dsh_zt_zblb;
        int 待审核 = R.drawable.dsh_zt_zblb;
    }

    //颜色设置
    interface TextColors {
        int 直播中 = R.color.zhibozhong;
        int 待直播 = R.color.daizhibo;
        int 审核失败 = R.color.shenheshibai;
        int 待审核 = R.color.daishenhe;

    }
}
