/*
 * Binds question beans to item_question_anwser rows, with the answer text filled in but hidden. At
 * most one answer is open at a time, and it is held as a position in one field. Tapping a row
 * toggles it and rebinds every row.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.QuestionAnwserBean;

import java.util.List;

/**
 * Common questions. Each row shows the question; tapping it shows or hides the answer.
 */
public class QuestionAnwserAdapter extends SuperBaseAdapter<QuestionAnwserBean.DataBean> {
    /**
     * Position of the open answer; -1 when all answers are closed.
     */
    private int opened = -1;

    public QuestionAnwserAdapter(Context context, List<QuestionAnwserBean.DataBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionAnwserBean.DataBean item, final int position) {
        TextView question_title = holder.getView(R.id.question_title);
        TextView answer_content = holder.getView(R.id.answer_content);
        question_title.setText(item.getTitle());
        answer_content.setText(item.getContent());
        answer_content.setVisibility(opened == position ? View.VISIBLE : View.GONE);
        holder.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with row 2 open, tapping row 2 closes it (-1), while tapping row 5
                // opens row 5 and closes row 2 on the rebind.
                opened = opened == position ? -1 : position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, QuestionAnwserBean.DataBean item) {
        return R.layout.item_question_anwser;
    }
}
