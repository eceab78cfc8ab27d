// Stand-in for the unserved library StepView (package com.baoyachi.stepview): a row of step icons joined by lines, with the step names below.
package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.baoyachi.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

public class HorizontalStepView extends View {
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private List<StepBean> steps = new ArrayList<>();
    private int completedLineColor = 0xFFFFFFFF, unCompletedLineColor = 0xFFDDDDDD;
    private int completedTextColor = 0xFFFFFFFF, unCompletedTextColor = 0xFF999999;
    private Drawable completeIcon, defaultIcon, attentionIcon;

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        line.setStrokeWidth(2 * dp);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public HorizontalStepView setStepViewTexts(List<StepBean> steps) {
        this.steps = steps;
        requestLayout();
        invalidate();
        return this;
    }

    public HorizontalStepView setTextSize(int sp) {
        text.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompletedLineColor(int color) { completedLineColor = color; invalidate(); return this; }
    public HorizontalStepView setStepsViewIndicatorUnCompletedLineColor(int color) { unCompletedLineColor = color; invalidate(); return this; }
    public HorizontalStepView setStepViewComplectedTextColor(int color) { completedTextColor = color; invalidate(); return this; }
    public HorizontalStepView setStepViewUnComplectedTextColor(int color) { unCompletedTextColor = color; invalidate(); return this; }
    public HorizontalStepView setStepsViewIndicatorCompleteIcon(Drawable d) { completeIcon = d; invalidate(); return this; }
    public HorizontalStepView setStepsViewIndicatorDefaultIcon(Drawable d) { defaultIcon = d; invalidate(); return this; }
    public HorizontalStepView setStepsViewIndicatorAttentionIcon(Drawable d) { attentionIcon = d; invalidate(); return this; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (20 * dp + 12 * dp + text.getTextSize() * 1.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = steps.size();
        if (n == 0) return;
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) n;
        float r = 10 * dp, cy = getPaddingTop() + r;
        for (int i = 0; i < n; i++) {
            float cx = getPaddingLeft() + cell * (i + 0.5f);
            int state = steps.get(i).getState();
            if (i < n - 1) {
                line.setColor(steps.get(i + 1).getState() == StepBean.STEP_UNDO ? unCompletedLineColor : completedLineColor);
                canvas.drawLine(cx + r, cy, cx + cell - r, cy, line);
            }
            Drawable icon = state == StepBean.STEP_COMPLETED ? completeIcon : state == StepBean.STEP_CURRENT ? attentionIcon : defaultIcon;
            // With no icon set, this stub draws a small dot of the line colour, half the icon
            // radius, in the icon's place. StepView instead falls back to its own default step
            // icons.
            if (icon != null) {
                icon.setBounds((int) (cx - r), (int) (cy - r), (int) (cx + r), (int) (cy + r));
                icon.draw(canvas);
            } else {
                line.setColor(state == StepBean.STEP_UNDO ? unCompletedLineColor : completedLineColor);
                canvas.drawCircle(cx, cy, r / 2, line);
            }
            text.setColor(state == StepBean.STEP_UNDO ? unCompletedTextColor : completedTextColor);
            canvas.drawText(steps.get(i).getName(), cx, cy + r + 12 * dp + text.getTextSize(), text);
        }
    }
}
