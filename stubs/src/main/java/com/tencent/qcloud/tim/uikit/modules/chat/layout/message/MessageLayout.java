// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit, not served): only the members this app calls, over the IM SDK stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {
    private final List<MessageInfo> messages = new ArrayList<>();
    private Drawable leftBubble, rightBubble;
    private int leftColor = Color.BLACK, rightColor = Color.BLACK;
    private IOnCustomMessageDrawListener customDraw;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<Holder>() {
            @Override
            public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new Holder(parent.getContext());
            }

            @Override
            public void onBindViewHolder(Holder holder, int position) {
                holder.bind(messages.get(position));
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    public void setMessages(List<MessageInfo> list) {
        messages.clear();
        messages.addAll(list);
        getAdapter().notifyDataSetChanged();
        if (!messages.isEmpty()) scrollToPosition(messages.size() - 1);
    }

    public void addMessage(MessageInfo info) {
        messages.add(info);
        getAdapter().notifyItemInserted(messages.size() - 1);
        scrollToPosition(messages.size() - 1);
    }

    public void setLeftBubble(Drawable d) {
        leftBubble = d;
        getAdapter().notifyDataSetChanged();
    }

    public void setRightBubble(Drawable d) {
        rightBubble = d;
        getAdapter().notifyDataSetChanged();
    }

    public void setLeftChatContentFontColor(int color) {
        leftColor = color;
        getAdapter().notifyDataSetChanged();
    }

    public void setRightChatContentFontColor(int color) {
        rightColor = color;
        getAdapter().notifyDataSetChanged();
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        customDraw = listener;
        getAdapter().notifyDataSetChanged();
    }

    private class Holder extends ViewHolder implements ICustomMessageViewGroup {
        final LinearLayout row;
        final FrameLayout content;

        Holder(Context context) {
            super(new LinearLayout(context));
            row = (LinearLayout) itemView;
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            content = new FrameLayout(context);
            content.setPadding(pad, pad, pad, pad);
            row.addView(content, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        void bind(MessageInfo info) {
            boolean self = info.isSelf();
            row.setGravity(self ? Gravity.END : Gravity.START);
            Drawable bubble = self ? rightBubble : leftBubble;
            content.setBackground(bubble == null || bubble.getConstantState() == null ? bubble
                    : bubble.getConstantState().newDrawable().mutate());
            content.removeAllViews();
            if (info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM && customDraw != null) {
                customDraw.onDraw(this, info);
                return;
            }
            TextView text = new TextView(content.getContext());
            text.setText(info.getExtra());
            text.setTextColor(self ? rightColor : leftColor);
            content.addView(text);
        }

        @Override
        public void addMessageContentView(View view) {
            content.addView(view);
        }
    }
}
