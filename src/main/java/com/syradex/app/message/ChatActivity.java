/*
 * Opens a chat screen on the Tencent IM chat UI for the conversation passed in the launch intent,
 * styles the message bubbles and the input bar, and can post a product card as a custom message.
 * Callers use one of the two start overloads, which pack the chat info, an origin type and, in the
 * first overload, a product bean into the intent. onCreate unpacks these extras, configures the
 * chat layout and calls sendCustomMsg when a card was supplied. CustomMessageDraw renders such
 * cards by parsing the JSON that sendCustomMsg produces.
 */
package com.syradex.app.message;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.utils.StatusBarUtil;
import com.syradex.app.view.customview.signseekbar.SignUtils;

public class ChatActivity extends BaseActivity {

    ChatLayout mChatLayout;

    TitleBarLayout mTitleBarLayout;

    ChatInfo mChatInfo;

    MessageLayout mMessageLayout;

    /**
     * These intent extra keys are shared by the start methods and onCreate, so a key must stay the
     * same on both sides.
     */
    public static String CHAT_INFO = "chatinfo";

    public static String FROMTYPE = "fromtype";

    public static String ITEMDATA = "itemsBean";

    @BindView(R.id.finish_btn)
    TextView finish_btn;

    @BindView(R.id.title_name)
    TextView titleName;

    @BindView(R.id.ic_back)
    LinearLayout icBack;

    private InputLayout mInputLayout;

    /**
     * chatInfo must be non-null, because onCreate reads its chat name without a check. itemsBean
     * may be null, in which case no card is sent.
     */
    public static void start(Activity activity, ChatInfo chatInfo, int fromType,CustomMsgBean itemsBean){
        Intent intent = new Intent();
        intent.putExtra(CHAT_INFO, chatInfo);
        intent.putExtra(FROMTYPE, fromType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ITEMDATA, itemsBean);
        ActivityUtils.push(activity, ChatActivity.class, intent);
    }

    public static void start(Activity activity, ChatInfo chatInfo,int fromType){
        Intent intent = new Intent();
        intent.putExtra(CHAT_INFO, chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(FROMTYPE, fromType);
        ActivityUtils.push(activity, ChatActivity.class, intent);
    }

    /**
     * Stays -1 when the launching intent carries no origin type.
     */
    int fromType=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        // Binding has to come after setContentView, because the bound views come from that layout.
        ButterKnife.bind(this);

        mChatInfo = (ChatInfo) getIntent().getSerializableExtra(CHAT_INFO);
        fromType = getIntent().getIntExtra(FROMTYPE, -1);
        mChatLayout = findViewById(R.id.chat_layout);

        mMessageLayout = mChatLayout.getMessageLayout();
        initTitbar();
        mChatLayout.initDefault();

        // 传入会话信息
        mChatLayout.setChatInfo(mChatInfo);

        // 右侧的气泡
        mMessageLayout.setRightBubble(getResources().getDrawable(R.drawable.bg_im_message2));
        mMessageLayout.setRightChatContentFontColor(getResources().getColor(R.color.white));
        // 左侧的气泡
        mMessageLayout.setLeftBubble(getResources().getDrawable(R.drawable.bg_im_message1));
        mMessageLayout.setLeftChatContentFontColor(getResources().getColor(R.color.black));

        // 设置发送按钮背景，关闭表情输入
        mInputLayout = mChatLayout.getInputLayout();
        // The send button is found by id inside the library's input layout, so that id has to
        // exist there.
        TextView send_btn=mInputLayout.findViewById(R.id.send_btn);
        send_btn.setBackgroundResource(R.drawable.bg_guoxiaoquan_phone1);
        mInputLayout.disableEmojiInput(true);

        String chatName = mChatInfo.getChatName();
        titleName.setText(chatName);
        mMessageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw(this));
        // The product card that the first start() overload carries is sent once the chat is open.
        itemsBeanData = (CustomMsgBean) getIntent().getSerializableExtra(ITEMDATA);
        // A non-null savedInstanceState means the activity is being recreated and the card was
        // already sent, so it is not posted a second time.
        if (itemsBeanData != null && savedInstanceState == null) {
            sendCustomMsg();
        }
    }

    /**
     * 设置标题栏
     */
    public void initTitbar() {
        // Sizes the library title bar to 46dp plus the status bar height, and pads its top by the
        // status bar height so the bar's content sits below the status bar. For example, if
        // dp2px(46) gives 138 and the status bar is 72 px, the height becomes 210 and the top
        // padding 72.
        mTitleBarLayout = mChatLayout.getTitleBar();
        int top = StatusBarUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = mTitleBarLayout.getLayoutParams();

        layoutParams.height = SignUtils.dp2px(46) + top;
        mTitleBarLayout.setLayoutParams(layoutParams);
        mTitleBarLayout.setPadding(0, top, 0, 0);
        mTitleBarLayout.setBackgroundResource(R.drawable.btn_gradient_green_color_bg_1);
        ImageView ivBack = mTitleBarLayout.getLeftIcon();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatActivity.this.finish();
            }
        });
        ivBack.setBackgroundResource(R.mipmap.baijiantou);
        mTitleBarLayout.getMiddleTitle().setTextColor(Color.WHITE);
        mTitleBarLayout.getRightIcon().setVisibility(View.GONE);
        // After styling, the library bar is hidden, and the screen's own title and back button,
        // bound by ButterKnife, are used in its place.
        mTitleBarLayout.setVisibility(View.GONE);


    }


    private CustomMsgBean itemsBeanData;
    /**
     * 发送自定义消息
     */
    public void sendCustomMsg() {

        // The whole bean is serialised with Gson, so its field names become the JSON keys that
        // CustomMessageDraw reads back.
        MessageInfo info = MessageInfoUtil.buildCustomMessage(new Gson().toJson(itemsBeanData));
        mChatLayout.sendMessage(info, false);

    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
