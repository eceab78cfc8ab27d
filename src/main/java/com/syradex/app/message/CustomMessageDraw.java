package com.syradex.app.message;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.CornerTransform;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.syradex.app.R;
import com.syradex.app.service.MyApplication;

/**
 * Draws custom chat messages as product cards. It parses the message's JSON payload into a
 * CustomMsgBean and inflates a card that shows the title, the price and a rounded picture.
 * ChatActivity registers this listener, the chat message layout then calls onDraw for each custom
 * message, and the finished view is handed back through parent.
 */
public class CustomMessageDraw implements IOnCustomMessageDrawListener {

    public ChatActivity activity;

    public CustomMessageDraw(ChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo info) {

        //自定义消息的内容为json数据，需要转换成CustomMsgBean
        TIMCustomElem elem = (TIMCustomElem) info.getTIMMessage().getElement(0);
        Log.d("自定义消息",new String(elem.getData()));
        // Gson returns null for an empty payload, and then nothing is drawn. Malformed JSON is
        // likewise not drawn.
        CustomMsgBean customBean;
        try {
            // The bytes are turned into text with the platform default charset, which is UTF-8 on
            // Android.
            customBean = new Gson().fromJson(new String(elem.getData()), CustomMsgBean.class);
        } catch (JsonSyntaxException e) {
            return;
        }
        if (customBean == null) {
            return;
        }
        // The card is inflated with no parent and left unattached, and it becomes visible only
        // once it is passed to parent.addMessageContentView at the end.
        View view = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.im_custommsg_layout, null, false);
        TextView tvTitle = view.findViewById(R.id.product_name);

        TextView product_price = view.findViewById(R.id.product_price);

        // A null title or price leaves that text view empty.
        tvTitle.setText(customBean.getTitle());
        product_price.setText(customBean.getPrice());
        // Glide ties the image load to the chat activity's lifecycle, and a failed or missing
        // image URL shows the error placeholder instead.
        ImageView ivPic = view.findViewById(R.id.product_img);

        //glide加载圆角图片
        Glide.with(activity).load(customBean.getShopimg()).
                transform(new CornerTransform(activity, 5))
                .apply(new RequestOptions()
                        .error(R.mipmap.nodata_img)
                ).into(ivPic);

        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("id", "" + customBean.getGoodId());
            }
        });
        //会把自定义的view添加到消息内容区域
        parent.addMessageContentView(view);

    }
}
