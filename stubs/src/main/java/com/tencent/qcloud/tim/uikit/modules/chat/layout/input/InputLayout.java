// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit, not served): only the members this app calls, over the IM SDK stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class InputLayout extends LinearLayout {
    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    private final EditText input;
    private final TextView emojiBtn;
    private MessageHandler handler;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        input = new EditText(context);
        input.setMaxLines(4);
        emojiBtn = new TextView(context);
        emojiBtn.setText("\u263A");
        emojiBtn.setTextSize(22);
        emojiBtn.setPadding(pad, 0, pad, 0);
        emojiBtn.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Where the UI kit's emoji button opens an emoji panel, this stub inserts one
                // fixed character at the cursor, or at the start when there is no selection.
                input.getText().insert(Math.max(0, input.getSelectionStart()), "\u263A");
            }
        });
        Button send = new Button(context);
        send.setText("发送");
        int id = getResources().getIdentifier("send_btn", "id", context.getPackageName());
        send.setId(id != 0 ? id : View.generateViewId());
        send.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                String text = input.getText().toString();
                if (text.trim().isEmpty() || handler == null) return;
                handler.sendMessage(MessageInfoUtil.buildTextMessage(text));
                input.setText("");
            }
        });
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(emojiBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMessageHandler(MessageHandler handler) {
        this.handler = handler;
    }

    public void disableEmojiInput(boolean disable) {
        emojiBtn.setVisibility(disable ? GONE : VISIBLE);
    }
}
