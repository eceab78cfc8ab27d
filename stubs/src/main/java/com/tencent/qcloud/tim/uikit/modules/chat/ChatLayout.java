// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit, not served): only the members this app calls, over the IM SDK stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private TIMConversation conversation;

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        messageLayout = new MessageLayout(context);
        inputLayout = new InputLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void initDefault() {
        titleBar.getLeftIcon().setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (getContext() instanceof Activity) ((Activity) getContext()).finish();
            }
        });
        inputLayout.setMessageHandler(new InputLayout.MessageHandler() {
            public void sendMessage(MessageInfo msg) {
                ChatLayout.this.sendMessage(msg, false);
            }
        });
    }

    public void setChatInfo(ChatInfo info) {
        if (info == null) return;
        titleBar.getMiddleTitle().setText(info.getChatName());
        conversation = TIMManager.getInstance().getConversation(info.getType(), info.getId());
        conversation.getLocalMessage(100, new TIMValueCallBack<List<TIMMessage>>() {
            public void onError(int code, String desc) {
            }

            public void onSuccess(List<TIMMessage> list) {
                List<MessageInfo> infos = new ArrayList<>();
                for (TIMMessage m : list) infos.add(MessageInfoUtil.TIMMessage2MessageInfo(m));
                messageLayout.setMessages(infos);
            }
        });
    }

    // a failed message is not kept, so a retry sends it like a new one
    public void sendMessage(final MessageInfo msg, boolean retry) {
        if (msg == null || conversation == null) return;
        conversation.sendMessage(msg.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
            public void onError(int code, String desc) {
                Toast.makeText(getContext(), "发送失败: " + desc, Toast.LENGTH_SHORT).show();
            }

            public void onSuccess(TIMMessage m) {
                // The message joins the list only once the send succeeds, whereas the Tencent UI
                // kit lists it as soon as it is sent and then updates its status.
                messageLayout.addMessage(msg);
            }
        });
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }
}
