/*
 * Shows one editable row for each chosen spec combination, with fields for price, market price,
 * stock, alarm and SKU, and writes every edit straight back into the matching item in mData. Row
 * views are recycled, so convert first removes the watchers left by the previous bind, then fills
 * the fields from the item, and only then attaches new watchers tied to the current position. In
 * the opposite order, setText would fire the old watchers and write this row's values into another
 * row's model. Each watcher is stored in its EditText's tag, keyed by the view's own id, so the
 * next bind can find and remove it.
 */
package com.syradex.app.publish.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.SelectSpecAttributeInfo;

import java.util.List;

//编辑已选规格的价格、库存等
public class PublishEditAttributeAdapter extends SuperBaseAdapter<SelectSpecAttributeInfo.AttributeInfo> {
    Context context;
    private PublishEditAttributeAdapter.OnItemClickListener onItemClickListener;
    public PublishEditAttributeAdapter(Context context, List<SelectSpecAttributeInfo.AttributeInfo> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectSpecAttributeInfo.AttributeInfo item, int position) {
        TextView spec_info_txt = (TextView) holder.getView(R.id.spec_info_txt);
        EditText act_price_txt = (EditText) holder.getView(R.id.act_price_txt);
        EditText market_price_txt = (EditText) holder.getView(R.id.market_price_txt);
        EditText kucun_txt = (EditText) holder.getView(R.id.kucun_txt);
        EditText yujin_txt = (EditText) holder.getView(R.id.yujin_txt);
        EditText huohao_txt = (EditText) holder.getView(R.id.huohao_txt);

        // Joins the value names with commas and no trailing comma. For a parent "Color" with
        // values "Red" and "Blue", the label becomes "Color:Red,Blue", and an empty value list
        // gives just "Color:".
        StringBuffer sb = new StringBuffer();
        for (int i = 0;i<item.getSp_value().size();i++){

            if (i ==  item.getSp_value().size()-1){
                sb.append(item.getSp_value().get(i).getSp_value_name());
            }else {

                sb.append(item.getSp_value().get(i).getSp_value_name()+",");
            }


        }

        spec_info_txt.setText(item.getSpec_parent_name()+":"+sb);
        // This must run before the setText calls below; otherwise the recycled watchers would
        // react to the new text and overwrite the previously bound position's data.
        detachWatchers(act_price_txt, market_price_txt, kucun_txt, yujin_txt, huohao_txt);
        act_price_txt.setText(item.getPrice());
        market_price_txt.setText(item.getMarketprice());
        kucun_txt.setText(item.getStock());
        yujin_txt.setText(item.getAlarm());
        huohao_txt.setText(item.getSku());
        // Writes the field texts back into the model.
        mData.get(position).setPrice(act_price_txt.getText().toString());
        mData.get(position).setMarketprice(market_price_txt.getText().toString());
        mData.get(position).setStock(kucun_txt.getText().toString());
        mData.get(position).setSku(huohao_txt.getText().toString());

        // The type code chooses which setter the watcher calls: 1 price, 2 market price, 3 stock,
        // 4 alarm, 5 SKU.
        attachWatcher(act_price_txt, position, 1);
        attachWatcher(market_price_txt, position, 2);
        attachWatcher(kucun_txt, position, 3);
        attachWatcher(yujin_txt, position, 4);
        attachWatcher(huohao_txt, position, 5);
    }

    /**
     * Looks up the watcher stored under the field's id. A field that has never been bound has no
     * such tag and is skipped.
     */
    private void detachWatchers(EditText... editTexts) {
        for (EditText editText : editTexts) {
            Object old = editText.getTag(editText.getId());
            if (old instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) old);
            }
        }
    }

    /**
     * View.setTag with a key requires a resource id, and the field's own R.id meets that. Storing
     * the watcher here lets detachWatchers remove exactly this instance on the next bind.
     */
    private void attachWatcher(EditText editText, int position, int type) {
        TextWatcher watcher = textInputListener(position, type);
        editText.addTextChangedListener(watcher);
        editText.setTag(editText.getId(), watcher);
    }

    //文本改变
    private TextWatcher textInputListener(final int position,final int type) {
        // Only afterTextChanged acts. It copies the whole current text into the model on each
        // change, using the position captured when the row was bound.
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A type outside 1 to 5 leaves the model unchanged.
                switch (type){
                    case 1:
                        mData.get(position).setPrice(s.toString());
                        break;

                    case 2:
                        mData.get(position).setMarketprice(s.toString());
                        break;

                    case 3:
                        mData.get(position).setStock(s.toString());
                        break;

                    case 4:
                        mData.get(position).setAlarm(s.toString());
                        break;

                    case 5:
                        mData.get(position).setSku(s.toString());
                        break;
                }
            }
        };
    }
    @Override
    protected int getItemViewLayoutId(int position, SelectSpecAttributeInfo.AttributeInfo item) {
        return R.layout.edit_speckucun_itemview;
    }


    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setOnItemClickListener(PublishEditAttributeAdapter.OnItemClickListener listener){
        this.onItemClickListener = listener;
    }
}
