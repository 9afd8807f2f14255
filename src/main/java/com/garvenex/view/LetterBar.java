/*
 * A vertical letter index strip that paints each entry of `letters` in an equal-height cell and
 * maps finger touches to a cell index. onTouchEvent updates `selectedIndex` and `pressed`,
 * notifies `listener`, and invalidates so onDraw repaints. The selected cell also gets two filled
 * circles and an enlarged copy of its letter 32 dp to the left. Colors, text size and spacing are
 * read from XML attributes in the three-argument constructor, to which both shorter constructors
 * delegate.
 */
package com.garvenex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import unnamed.Styleables;
import unnamed.DisplayUtil2;
import unnamed.StringDecoder2;

/**
 * 字母分类导航栏
 */

public class LetterBar extends View {
    public int textColor = 0xFF000000;
    public int highlightColor = 0xFFFF0000;
    public int backgroundColor = 0x00000000;
    /**
     * Converted from 14 sp to pixels with the display metrics. onDraw later sets the paint to
     * fixed dp sizes, so this value mainly feeds the AT_MOST height in onMeasure.
     */
    public float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());

    /**
     * 空字母数组
     */
    public static final String[] EMPTY_LETTERS = new String[]{};

    /**
     * 字母数组，不排序
     */
    public String[] letters = EMPTY_LETTERS;

    /**
     * item spacing
     */
    public int itemSpacing;

    /**
     * 选中的下标
     */
    public int selectedIndex = -1;

    public final Paint paint;

    /**
     * 字母导航选中监听器
     */
    public OnLetterChangeListener listener;

    /**
     * 是否手指按下
     */
    public boolean pressed;

    public LetterBar(Context context) {
        this(context, null);
    }

    public LetterBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The indices 0 to 4 read below are positions in Styleables.LetterBar, so they must stay
        // in step with that array's order.
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.LetterBar);
        //init custom attributes
        if (array != null) {
            textColor = array.getColor(1, textColor);
            highlightColor = array.getColor(3, highlightColor);
            textSize = array.getDimensionPixelSize(0, (int) textSize);
            itemSpacing = array.getDimensionPixelSize(4, 0);
            backgroundColor = array.getColor(2, backgroundColor);
            array.recycle();
        }

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The size is set before measuring so that bgWidth is computed at 12 dp.
        paint.setTextSize(DisplayUtil2.dpToPx(12));
        int bgWidth = (int) paint.measureText(StringDecoder2.decode(new byte[]{-35, 52, -66, 95, 2, -6, -32, -120, -84, 10, -123, 81, 58, -36, -103, -15, -54, 8}, new byte[]{96, 30, 65, 62}));
        // The highlight rectangle starts at the left edge and is as wide as the measured text plus
        // horizontal padding; it is painted only while a finger is down.
        bgWidth = bgWidth + getPaddingLeft() + getPaddingRight();
        if (pressed) {
            //高亮背景
            paint.setColor(backgroundColor); //填充色
            canvas.drawRect(0, 0, bgWidth, getHeight(), paint);
        }

        paint.setColor(Color.parseColor(StringDecoder2.decode(new byte[]{124, 106, 22, 26, 105, -44, 46}, new byte[]{19, 126, 117, 96})));

        // nothing to draw without letters
        if (letters.length == 0) {
            return;
        }

        final int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Integer division leaves any remainder unused at the bottom: 530 px over 26 letters gives
        // 20 px cells and 10 spare pixels.
        final int cellHeight = height / letters.length;

        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // This shifts the baseline so the glyph box is centred on the cell middle. For example,
        // with top -15 and bottom 4, the result is -4 + 9 = 5, so the baseline sits 5 px below the
        // centre.
        final int coordY = -fm.bottom + (fm.bottom - fm.top) / 2;

        paint.setTextAlign(Paint.Align.CENTER);

        for (int i = 0; i < letters.length; i++) {
            // With CENTER alignment, each letter is centred 8 dp from the right edge.
            final float coordX = getWidth() - DisplayUtil2.dpToPx(8);
            final int top = i * cellHeight + getPaddingTop();
            final int coordY2 = top + cellHeight / 2 + coordY;

            // The selected cell redraws its small letter, then covers it with an 8 dp dot. It then
            // draws a 20 dp circle and a white 18 dp letter, nudged 2 dp lower, 32 dp further
            // left.
            if (selectedIndex == i) {
                paint.setTextSize(DisplayUtil2.dpToPx(12));
                paint.setColor(textColor);
                canvas.drawText(letters[i], coordX, coordY2, paint); //绘制初始字体

                paint.setColor(Color.parseColor(StringDecoder2.decode(new byte[]{-83, -20, -50, 113, 18, -33, 48}, new byte[]{98, 118, 126, 23})));
                canvas.drawCircle(coordX, top + cellHeight / 2, DisplayUtil2.dpToPx(8), paint); //绘制小圆点背景

                paint.setColor(Color.parseColor(StringDecoder2.decode(new byte[]{13, -8, -45, -91, 19, 124, 14}, new byte[]{122, -100, -64, -52})));
                canvas.drawCircle(coordX - DisplayUtil2.dpToPx(32), top + cellHeight / 2, DisplayUtil2.dpToPx(20), paint); //绘制字母背景圆

                paint.setTextSize(DisplayUtil2.dpToPx(18));
                paint.setColor(Color.WHITE);
                canvas.drawText(letters[i], coordX - DisplayUtil2.dpToPx(32), coordY2 + DisplayUtil2.dpToPx(2), paint); //绘制初始字体
            } else {
                //绘制初始字体
                paint.setTextSize(DisplayUtil2.dpToPx(12));
                paint.setColor(textColor);
                canvas.drawText(letters[i], coordX, coordY2, paint); //绘制初始字体
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width is fixed at 60 dp whatever the spec. Since 8 + 32 + 20 = 60, the large circle
        // reaches exactly the left edge.
        int width = DisplayUtil2.dpToPx(60);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = 0;

        // UNSPECIFIED leaves the height at 0.
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            // For example, 42 px text, 6 px spacing, 26 letters and no padding give 48 × 26 = 1248
            // px.
            height = (int) ((textSize + itemSpacing) * letters.length + getPaddingTop() + getPaddingBottom());
        }

        String txt = StringDecoder2.decode(new byte[]{}, new byte[]{});
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // no letters to select
        if (letters.length == 0) {
            return true;
        }

        final float y = event.getY() - getPaddingTop();
        final int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The touch offset is mapped proportionally to a cell: with a 520 px height and 26
        // letters, y = 130 gives 6.5, which truncates to index 6.
        selectedIndex = (int) ((y / height) * letters.length);

        // Move events keep arriving when the finger leaves the view, so the index is clamped into
        // range.
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }

        if (selectedIndex >= letters.length) {
            selectedIndex = letters.length - 1;
        }

        // The letter is read before ACTION_UP resets the selection, so onLetterSelected receives
        // the last letter under the finger.
        String letter = letters[selectedIndex];

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                pressed = true;
                // This fires on every down and move event, even when the index has not changed.
                if (listener != null && !TextUtils.isEmpty(letter)) {
                    listener.onLetterChanged(letter);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                selectedIndex = -1;
                pressed = false;
                if (listener != null) {
                    listener.onLetterSelected(letter);
                }
                invalidate();
                break;
            default:
                break;
        }

        // Returning true consumes ACTION_DOWN, so the view goes on to receive the move and up
        // events.
        return true;
    }

    /**
     * 设置字母导航
     *
     * @param letters 字母列表
     */
    public void setLetters(List<String> letters) {
        // A null or empty list keeps the previous letters; otherwise the entries are copied into a
        // new array.
        if (letters != null && !letters.isEmpty()) {
            this.letters = new String[letters.size()];
            letters.toArray(this.letters);
        }
        // A relayout is needed because the AT_MOST height depends on the letter count.
        requestLayout();
        postInvalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    public interface OnLetterChangeListener {
        void onLetterChanged(String letter);

        void onLetterSelected(String letter);
    }
}
