package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.NewsFrag;

/**
 * 消息界面
 */

public class NewsAct extends BasicFragmentActivity<NewsFrag> {
}
