/*
 * An EditText that draws its content as a row of fixed-size boxes, one character per box, for
 * codes of mMaxLength characters (6 by default). onDraw lets the base class draw with a
 * transparent text color, then paints the boxes, a cursor drawable in each box with the next empty
 * box highlighted and a blinking cursor, and each typed character centered in its box. onMeasure
 * enlarges the view to fit every box. Once the text reaches mMaxLength, onTextChanged drops focus,
 * hides the keyboard and calls the listener. Geometry comes from dp defaults and the codeNum and
 * codePadding attributes, and setters can change it.
 */
package com.drarario.xingyaorensheng.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.drarario.xingyaorensheng.R$drawable;
import com.drarario.xingyaorensheng.R$styleable;

public class CodeEditText extends AppCompatEditText {
    private Drawable mStrokeDrawable;
    private Drawable mCursorDrawable;

    /**
     * This is both the number of boxes drawn and the limit used by the input length filter.
     */
    private int mMaxLength;
    private int mTextColor;
    private int mStrokeWidth;
    private int mStrokeHeight;
    /**
     * Stored as a float because the codePadding attribute is read with getDimension.
     */
    private float mStrokePadding;

    private int mCursorWidth;
    private int mCursorHeight;
    /**
     * Blink phase for the cursor in the next empty box. drawCursorBackground flips it at most once
     * every 800 ms, and only when a redraw happens.
     */
    private boolean mCursorStateFocused = true;
    private long mLastCursorFocusedTimeMillis = System.currentTimeMillis();

    private OnTextFinishListener mOnInputFinishListener;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Defaults are 40dp square boxes spaced 8dp apart and a 1dp by 20dp cursor. Attributes
        // read below may replace the count and the padding.
        mStrokeWidth = toDip(context, 40);
        mStrokeHeight = toDip(context, 40);
        mStrokePadding = toDip(context, 8);
        mCursorWidth = toDip(context, 1);
        mCursorHeight = toDip(context, 20);

        mStrokeDrawable = context.getResources().getDrawable(R$drawable.shape_default_8dp);
        mCursorDrawable = context.getResources().getDrawable(R$drawable.edit_cursor_style);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.CodeEditText);
        mMaxLength = typedArray.getInt(R$styleable.CodeEditText_codeNum, 6);
        mStrokePadding = typedArray.getDimension(R$styleable.CodeEditText_codePadding, mStrokePadding);
        typedArray.recycle();
        // Also installs a LengthFilter, so typing cannot go past the number of boxes.
        setMaxLength(mMaxLength);

        setLongClickable(false);//设置是否可以长按
        setBackgroundColor(Color.TRANSPARENT);//背景设置透明
        setCursorVisible(false);//隐藏光标
        setFocusable(true);//设置是否可以获得焦点
        setFocusableInTouchMode(true);//设置在触摸模式下是否可以获得焦点
    }

    /**
     * Converts dp to pixels and truncates the result. For example, 40dp at density 2.75 gives 110
     * px.
     */
    public static int toDip(Context context, float value) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Returning false makes every context-menu action a no-op, and setLongClickable(false) keeps
     * that menu from opening by long press.
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        return false;
    }

    /**
     * The base class draws with a transparent color, so only the glyphs drawn by drawText are
     * visible. The real color is saved in mTextColor, which drawText then uses.
     */
    @Override
    public void onDraw(Canvas canvas) {
        mTextColor = getCurrentTextColor();//保存原本的颜色
        this.setTextColor(Color.TRANSPARENT);//设置输入框内容的颜色为透明
        super.onDraw(canvas);//执行原有画面绘制
        this.setTextColor(mTextColor);//设置为原有颜色

        drawStrokeBackground(canvas);//方框背景
        drawCursorBackground(canvas);//绘制光标
        drawText(canvas);//绘制文字
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);//执行父类测量

        //组件的宽度
        int editWidth = getMeasuredWidth();
        //组件高度
        int editHeight = getMeasuredHeight();
        //宽度的测量规则
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        //高度的测量规则
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        //最小高度
        int minHeight = mStrokeHeight;

        //高度小于最小高度，
        if (editHeight < minHeight) {
            editHeight = minHeight;
        }

        //所有方框的宽度
        int minWidth = (int) (mStrokeWidth * mMaxLength + (mMaxLength - 1) * mStrokePadding);

        //宽度小于最小宽度
        if (editWidth < minWidth) {
            editWidth = minWidth;
        }

        //设置最后的宽度和高度
        int newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(editWidth, widthMode);
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(editHeight, heightMode);
        // Width and height can only grow to fit the boxes here; they are never shrunk below what
        // the parent measured.
        setMeasuredDimension(newWidthMeasureSpec, newHeightMeasureSpec);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // This runs on any change that leaves the text exactly mMaxLength long, including text set
        // in code. A negative mMaxLength never matches.
        if (getEditableText().length() == mMaxLength) {
            //清除焦点
            clearFocus();
            //隐藏软键盘
            hideSoftInput();
            if (mOnInputFinishListener != null) {
                //当输入框输入内容的长度达到设置的最大值时执行回调方法
                mOnInputFinishListener.onTextFinish(getEditableText().toString(), mMaxLength);
            }
        }
    }

    /**
     * 绘制方框背景
     * @param canvas
     */
    private void drawStrokeBackground(Canvas canvas) {
        // Each box is drawn at the origin, then the canvas is saved and shifted by one box width
        // plus padding. The single restoreToCount below undoes every shift at once.
        int right = mStrokeWidth;//方框宽度
        int bottom = mStrokeHeight;//方框高度
        Rect rect = new Rect();
        if (mStrokeDrawable != null) {
            rect.left = 0;
            rect.top = 0;
            rect.right = right;
            rect.bottom = bottom;
            //保存画布状态
            int saveCount = canvas.getSaveCount();
            canvas.save();
            //绘制整体格式
            for (int i = 0; i < mMaxLength; i++) {
                mStrokeDrawable.setBounds(rect);
                //设置默认背景状态
                mStrokeDrawable.setState(new int[] { android.R.attr.state_enabled });
                mStrokeDrawable.draw(canvas);
                //数字之间的间距
                float translateX = rect.right + mStrokePadding;
                canvas.save();
                canvas.translate(translateX, 0);
            }
            //回退画布状态
            canvas.restoreToCount(saveCount);
            canvas.translate(0, 0);

             /* 绘制最后输入的文本框效果 */
            int charLength = getEditableText().length();//输入文本的长度
            charLength = Math.max(0, charLength);//如果小于0也返回0
            // The box at index charLength, which is the next one to fill, is drawn again in the
            // focused state. For example, 2 characters with 40 px boxes and 8 px padding give left
            // = 96. When every box is full, none is highlighted.
            if (charLength < mMaxLength) {
                rect.left = (int) (charLength * mStrokeWidth + charLength * mStrokePadding);
                rect.right = rect.left + mStrokeWidth;
                //默认进入焦点的背景
                mStrokeDrawable.setState(new int[] { android.R.attr.state_focused });
                mStrokeDrawable.setBounds(rect);
                mStrokeDrawable.draw(canvas);
            }
        }
    }

    /**
     * 绘制光标背景色
     * @param canvas
     */
    private void drawCursorBackground(Canvas canvas) {
        Rect rect = new Rect();
        if (mCursorDrawable != null) {
            // Centers the cursor in a box using integer division. For example, (40 − 1) / 2 = 19
            // and (40 − 20) / 2 = 10.
            rect.left = (mStrokeWidth - mCursorWidth) / 2;
            rect.top = (mStrokeHeight - mCursorHeight) / 2;
            rect.right = rect.left + mCursorWidth;
            rect.bottom = rect.top + mCursorHeight;
            int saveCount = canvas.getSaveCount();
            canvas.save();
            //绘制
            for (int i = 0; i < mMaxLength; i++) {
                mCursorDrawable.setBounds(rect);
                int[] States = {android.R.attr.state_enabled};
                mCursorDrawable.setState(States);
                mCursorDrawable.draw(canvas);
                float translateX = mStrokeWidth + mStrokePadding;
                canvas.save();
                canvas.translate(translateX, 0);
            }

            /* 恢复画布 */
            canvas.restoreToCount(saveCount);
            canvas.translate(0, 0);
            /* 绘制光标 */
            int cursorPosition = Math.max(0, getEditableText().length()); // 光标位置
            // The blinking cursor is drawn only in the next empty box. It alternates between the
            // focused and enabled states, switching after at least 800 ms have passed since the
            // last switch.
            if (cursorPosition < mMaxLength) { // 如果光标编辑没有达到指定的最大长度就绘制
                float cursorStrokeLeft = cursorPosition * mStrokeWidth + cursorPosition * mStrokePadding;
                float cursorLeft = cursorStrokeLeft + (mStrokeWidth - mCursorWidth) / 2;
                rect.left = (int) cursorLeft;
                rect.right = rect.left + mCursorWidth;

                /* 绘制光标,当聚集到输入框时,光标默认为闪烁,每隔800毫秒闪烁一次 */
                boolean focused = isFocusable() && isFocusableInTouchMode() && mCursorStateFocused;
                mCursorDrawable.setState(focused ? new int[]{android.R.attr.state_focused} : new int[]{android.R.attr.state_enabled});
                mCursorDrawable.setBounds(rect);
                mCursorDrawable.draw(canvas);
                long delay = System.currentTimeMillis() - mLastCursorFocusedTimeMillis;
                if (delay >= 800) {
                    mCursorStateFocused = !mCursorStateFocused;
                    mLastCursorFocusedTimeMillis = System.currentTimeMillis();
                }
            }
        }

    }

    /**
     * Characters are drawn one by one at their box offset. The paint from getPaint is given the
     * color saved in onDraw.
     */
    private void drawText(Canvas canvas) {
        Rect rect = new Rect();
        String text;
        Paint paint;
        float strokeLeft;
        float textDrawX;
        float textDrawY;
        int saveCount = canvas.getSaveCount();
        canvas.translate(0, 0);
        for (int i = 0, length = getEditableText().length(); i < length; i++) {
            /** (1)绘制输入框中的文字 */
            text = String.valueOf(getEditableText().charAt(i));
            paint = getPaint();
            paint.setColor(mTextColor);
            //测量字符的边界
            paint.getTextBounds(text, 0, 1, rect);

            /** (2)计算文字在方框中的偏移量 */
            strokeLeft = i * mStrokeWidth + i * mStrokePadding;//定义添加偏移量
            // The glyph's measured center is lined up with the box center. For example, for i = 1
            // with 40 px boxes and 8 px padding: 48 + 20 − centerX.
            textDrawX = strokeLeft + mStrokeWidth / 2 - rect.centerX();
            // The vertical position uses the full canvas height, not mStrokeHeight, so a view
            // taller than the boxes pushes the text off their middle.
            textDrawY = (canvas.getHeight() + rect.height()) / 2;
            canvas.drawText(text, (int) textDrawX, textDrawY, paint);
        }

        canvas.restoreToCount(saveCount);
    }

    public void setStrokeDrawable(Drawable drawable) {
        mStrokeDrawable = drawable;
    }

    public void setCursorDrawable(Drawable drawable) {
        mCursorDrawable = drawable;
    }

    public void setMaxLength(int maxLength) {
        mMaxLength = maxLength;
        // A negative length removes every filter, so input length is not limited.
        if (maxLength >= 0) setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
        else setFilters(new InputFilter[]{});
    }

    /**
     * These setters only store values and do not request a new layout or redraw. The change shows
     * at the next measure or draw.
     */
    public void setStrokeWidth(int strokeWidth) {
        mStrokeWidth = strokeWidth;
    }

    public void setStrokeHeight(int strokeHeight) {
        mStrokeHeight = strokeHeight;
    }

    public void setStrokePadding(int padding) {
        this.mStrokePadding = padding;
    }

    public void setCursorWidth(int cursorWidth) {
        mCursorWidth = cursorWidth;
    }

    public void setCursorHeight(int cursorHeight) {
        mCursorHeight = cursorHeight;
    }

    public void setOnTextFinishListener(OnTextFinishListener onInputFinishListener) {
        this.mOnInputFinishListener = onInputFinishListener;
    }

    public interface OnTextFinishListener {
        /**
         * Receives the full text and mMaxLength when the last box is filled.
         */
        void onTextFinish(CharSequence text, int length);
    }
}
