/*
 * Draws a month of day markers in rows of seven along a snaking line, each marker a bitmap that
 * changes when its day is checked, with the day number drawn beneath it. onMeasure derives the
 * column and row spacing from the measured size and the day count. setDateCount posts a rebuild of
 * the points and the path, and onDraw strokes the path and then draws each point's bitmap and
 * label. Nothing is drawn until setDateCount has run, because only it builds the path. Checked
 * days are kept as 1-based numbers in checkedList and copied onto the points each time they are
 * recalculated.
 */
package com.syradex.app.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syradex.app.R;

import java.util.ArrayList;
import java.util.List;

public class MyCalendarView extends View {
    private List<Point> points;
    private Paint textPaint;
    private int textColor;
    private int textSize;
    private Path path;
    private int bitmapWidth;
    private int bitmapHeight;
    /**
     * Hold the ACTION_DOWN position, which ACTION_UP compares against to detect a tap and which is
     * also used for the hit test.
     */
    int x = 0;
    int y = 0;
    private OnItemClickListener listener;

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
    }

    public MyCalendarView(Context context) {
        super(context);
        init();
    }

    public MyCalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyCalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Defaults are an 18 px gray stroke, 20 px white text and 31 days. lineColor keeps the
     * resource id while linePaint gets the resolved color. bitmapWidth and bitmapHeight come from
     * the negative bitmap and size both drawing offsets and hit boxes.
     */
    private void init() {
        lineWidth = 18;
        lineColor = R.color.gray;
        textColor = Color.WHITE;
        textSize = 20;
        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.gray));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);
        dates = 31;
        negativeBtm = BitmapFactory.decodeResource(getResources(), R.mipmap.huisejinbi);
        postiveBtm = BitmapFactory.decodeResource(getResources(), R.mipmap.jinbi);
        bitmapWidth = negativeBtm.getWidth();
        bitmapHeight = negativeBtm.getHeight();
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        checkedList = new ArrayList<>();

    }

    /**
     * Both negative setters refresh bitmapWidth and bitmapHeight; the positive setters leave them,
     * so the positive bitmap is placed and hit-tested using the negative bitmap's size.
     */
    public void setNegativeBtm(Bitmap negativeBtm) {
        this.negativeBtm = negativeBtm;
        bitmapHeight = negativeBtm.getHeight();
        bitmapWidth = negativeBtm.getWidth();
    }

    public void setNegativeBtm(int id) {
        negativeBtm = BitmapFactory.decodeResource(getResources(), id);
        bitmapWidth = negativeBtm.getWidth();
        bitmapHeight = negativeBtm.getHeight();
    }

    public void setPostiveBtm(Bitmap postiveBtm) {
        this.postiveBtm = postiveBtm;
    }

    public void setPostiveBtm(int id) {
        postiveBtm = BitmapFactory.decodeResource(getResources(), id);
    }

    private int lineWidth;
    private int lineColor;
    private Paint linePaint;
    private int width;
    private int height;
    private int dates;
    private int heightSpace;
    private int widthSpace;
    private Bitmap postiveBtm;
    private Bitmap negativeBtm;
    private List<Integer> checkedList;

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
        linePaint.setStrokeWidth(lineWidth);
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        linePaint.setColor(getResources().getColor(lineColor));
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setDateCount(int dateCount) {
        // Accepts 28 to 31 inclusive; anything else throws before any state changes.
        if (dateCount > 31 || dateCount < 28) {
            throw new RuntimeException("日期天数错误");
        }
        this.dates = dateCount;
        // Queued to run later on the UI thread; the points are computed from widthSpace and
        // heightSpace, which onMeasure sets.
        post(new Runnable() {
            @Override
            public void run() {
                points = caculatePoints();
                path = creatPath(points);
                invalidate();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // The seven columns sit at widthSpace through 7 * widthSpace, leaving one widthSpace at
        // each side. For example, a width of 800 gives 100, with columns at 100..700.
        widthSpace = width / 8;
        int lines;
        if (dates == 0) {
            lines = 5;
        } else {
            // 31 days gives 31 / 7 + 1 = 5 rows; 28 days also gives 5, one more than the four rows
            // they fill.
            lines = dates / 7 + 1;
        }
        heightSpace = height / lines;
    }

    private List<Point> caculatePoints() {
        List<Point> points = new ArrayList<>();
        for (int i = 0; i < dates; i++) {
            // Day index i sits in column i % 7 and row i / 7, vertically centred in its row. For
            // example, i = 9 gives x = 3 * widthSpace and y = 1.5 * heightSpace.
            Point point = new Point((i % 7) * widthSpace + widthSpace, i / 7 * heightSpace + heightSpace / 2);
            point.date = i + 1;
            // A point is checked when checkedList holds its 1-based day number i + 1.
            for (Integer checked : checkedList) {
                if (i + 1 == checked) {
                    point.isChecked = true;
                }
            }
            points.add(point);

        }
        return points;
    }

    public void setChecked(int checked) {
        // Existing points are marked in place only if they were built for the current day count.
        // The number is appended to checkedList either way, duplicates included, so the next
        // caculatePoints also sees it.
        if (checked <= dates) {
            if (points != null && points.size() == dates) {
                points.get(checked - 1).isChecked = true;
            }
            checkedList.add(checked);
        }
        invalidate();

    }

    public void setCheckedList(List<Integer> checkedList) {
        // Keeps the caller's list itself, so later setChecked calls append to it. The points are
        // rebuilt, but the path is not.
        this.checkedList = checkedList;
        points = caculatePoints();
        invalidate();
    }

    public List<Integer> getCheckedList() {
        return checkedList;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = (int) event.getX();
                y = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                int upX = (int) event.getX();
                int upY = (int) event.getY();
                // A tap moves less than 30 px on each axis between down and up; anything larger is
                // ignored as a drag.
                if (Math.abs(upX - x) < 30 && Math.abs(upY - y) < 30) {
                    Point point = caculateClickPoint(x, y);
                    if (point != null && listener != null) {
                        listener.onItemClick(point.date);
                    }
                }
                break;
        }
        // Always consuming the event keeps the later move and up events coming to this view after
        // ACTION_DOWN.
        return true;
    }

    private Point caculateClickPoint(int x, int y) {
        if (points == null) {
            return null;
        }
        for (Point point : points) {
            // Hit box is a bitmap-sized rectangle centred on the point with strict bounds; the
            // first point in day order that matches wins.
            if (x > (point.x - bitmapWidth / 2) && x < (point.x + bitmapWidth / 2) && y > (point.y - bitmapHeight / 2) && y < (point.y + bitmapHeight / 2)) {
                return point;
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (path != null && linePaint != null && !path.isEmpty()) {
            canvas.drawPath(path, linePaint);
            drawButton(canvas);
        }
    }

    private void drawButton(Canvas canvas) {
        for (Point point : points) {
            Bitmap drawBitmap;
            if (point.isChecked) {
                drawBitmap = postiveBtm;
            } else {
                drawBitmap = negativeBtm;
            }
            // The bitmap's top-left corner is offset by half the stored size. The label is centred
            // horizontally, with its baseline 20 px below the bitmap's bottom edge.
            canvas.drawBitmap(drawBitmap, point.x - bitmapWidth / 2, point.y - bitmapHeight / 2, linePaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(point.date + "日", point.x, point.y + bitmapHeight / 2 + 20, textPaint);
        }
    }


    /**
     * The line runs rightward along even-indexed rows and leftward along odd ones, while day
     * numbers always increase left to right. Each row change is a half-circle of diameter
     * heightSpace: at row 0's end (index 6) it sweeps clockwise from the point down to the same
     * column one row lower, and at row 1's start (index 7) it sweeps counter-clockwise.
     */
    private Path creatPath(List<Point> points) {
        Path path = new Path();
        path.moveTo(points.get(0).x, points.get(0).y);
        // Row count is the ceiling of size / 7, so 31 points gives 5.
        int lines = points.size() % 7 != 0 ? (points.size() / 7) + 1 : points.size() / 7;
        for (int i = 1; i < lines; i++) {
            if (i % 2 == 0) {
                path.lineTo(points.get(i * 7 - 7).x, points.get(i * 7 - 7).y);
                RectF rect = new RectF(points.get(i * 7 - 7).x - heightSpace / 2, points.get(i * 7 - 7).y,
                        points.get(i * 7 - 7).x + heightSpace / 2, points.get(i * 7 - 7).y + heightSpace);
                path.arcTo(rect, -90, -180, true);
            } else {
                path.lineTo(points.get(i * 7 - 1).x, points.get(i * 7 - 1).y);
                RectF rect = new RectF(points.get(i * 7 - 1).x - heightSpace / 2, points.get(i * 7 - 1).y,
                        points.get(i * 7 - 1).x + heightSpace / 2, points.get(i * 7 - 1).y + heightSpace);
                path.arcTo(rect, -90, 180, true);
            }
        }
        // With an odd row count the last row runs rightward and ends at the final day. With an
        // even count it runs leftward and ends at index size - 7. For 28 days that is index 21,
        // the first cell of row 3.
        if (lines % 2 != 0) {
            path.lineTo(points.get(points.size() - 1).x, points.get(points.size() - 1).y);
        } else {
            path.lineTo(points.get(points.size() - 7).x, points.get(points.size() - 7).y);
        }
        return path;
    }

    /**
     * Receives the 1-based day number of the tapped marker.
     */
    interface OnItemClickListener {
        void onItemClick(int date);
    }

    class Point {
        int x;
        int y;
        int date;
        boolean isChecked;

        Point(int x, int y) {
            this.x = x;
            this.y = y;
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }



}
