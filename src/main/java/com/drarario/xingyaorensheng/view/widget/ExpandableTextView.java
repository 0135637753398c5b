/*
 * Builds both rows in code. The first is a horizontal row with text cut to maxExpandLine lines and
 * an expand button beside it; the second is a vertical column with the full text and a fold button
 * at its end. Two styleable sets supply the text look and the button labels and colours, and every
 * TextView comes from newText. setText writes the same text into both rows, shows the folded row,
 * and after the next layout decides whether the expand button is needed.
 */
package com.drarario.xingyaorensheng.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.expand.ExpandClickListener;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$styleable;

/**
 * A description that shows at most maxExpandLine lines with an "展开" button, and the full text
 * with a "收起" button. Exactly one of collapsedView and expandedView is visible; the buttons
 * switch between them through ExpandClickListener (0 expands, 1 folds).
 */
public class ExpandableTextView extends LinearLayout {
    /**
     * These are public so the click listener, which is given this view, can switch their
     * visibility; the constructor and setText each leave one of them GONE.
     */
    public final LinearLayout collapsedView;
    public final LinearLayout expandedView;
    private final TextView collapsedText;
    private final TextView expandedText;
    private final TextView expandButton;
    private final TextView shrinkButton;
    private final int maxExpandLine;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.ExpandableTextView);
        boolean defaultExpanded = a.getBoolean(R$styleable.ExpandableTextView_defaultExpanded, false);
        int iconMarginLeft = a.getDimensionPixelSize(R$styleable.ExpandableTextView_expandedIconMarginLeft, 0);
        float spacingExtra = a.getDimension(R$styleable.ExpandableTextView_lineSpacingExtra, 0f);
        float spacingMultiplier = a.getFloat(R$styleable.ExpandableTextView_lineSpacingMultiplier, 1f);
        maxExpandLine = a.getInt(R$styleable.ExpandableTextView_maxExpandLine, 2);
        int textColor = a.getColor(R$styleable.ExpandableTextView_textColor, Color.WHITE);
        // The 14 sp default becomes pixels here, and newText sets sizes in pixel units so the
        // value is not scaled twice; at density 3 and font scale 1 it is 42 px.
        float textSize = a.getDimension(R$styleable.ExpandableTextView_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        a.recycle();

        TypedArray b = context.obtainStyledAttributes(attrs, R$styleable.ExpandableText);
        String expandText = b.getString(R$styleable.ExpandableText_expandText);
        // Both button colours fall back to the body text colour when their attribute is not set.
        int expandColor = b.getColor(R$styleable.ExpandableText_expandTextColorN, textColor);
        String foldText = b.getString(R$styleable.ExpandableText_foldText);
        int foldColor = b.getColor(R$styleable.ExpandableText_foldTextColor, textColor);
        b.recycle();

        collapsedView = new LinearLayout(context);
        collapsedView.setId(R$id.ll_shrink);
        collapsedView.setOrientation(HORIZONTAL);
        collapsedView.setGravity(Gravity.BOTTOM);
        collapsedText = newText(context, R$id.txt_1, textColor, textSize, spacingExtra, spacingMultiplier);
        // maxLines with an end ellipsis makes the last visible line report an ellipsis count,
        // which setText reads to tell whether the text was cut.
        collapsedText.setMaxLines(maxExpandLine);
        collapsedText.setEllipsize(TextUtils.TruncateAt.END);
        expandButton = newText(context, R$id.btn_expand, expandColor, textSize, 0f, 1f);
        expandButton.setText(expandText != null ? expandText : "展开");
        // Zero width with weight 1 gives the text whatever width the button leaves, so the button
        // keeps its own width at the row's end. The row's bottom gravity lines the button up with
        // the last text line.
        collapsedView.addView(collapsedText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        LayoutParams expandParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        expandParams.leftMargin = iconMarginLeft;
        collapsedView.addView(expandButton, expandParams);

        expandedView = new LinearLayout(context);
        expandedView.setId(R$id.ll_expand);
        expandedView.setOrientation(VERTICAL);
        expandedText = newText(context, R$id.txt_2, textColor, textSize, spacingExtra, spacingMultiplier);
        shrinkButton = newText(context, R$id.btn_shrink, foldColor, textSize, 0f, 1f);
        shrinkButton.setText(foldText != null ? foldText : "收起");
        expandedView.addView(expandedText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutParams shrinkParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        shrinkParams.leftMargin = iconMarginLeft;
        // END gravity in the vertical column pushes the fold button to the trailing edge.
        shrinkParams.gravity = Gravity.END;
        expandedView.addView(shrinkButton, shrinkParams);

        addView(collapsedView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(expandedView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        expandButton.setOnClickListener(new ExpandClickListener(this, 0));
        shrinkButton.setOnClickListener(new ExpandClickListener(this, 1));
        // defaultExpanded only sets the first state; any later setText call shows the folded row
        // again.
        collapsedView.setVisibility(defaultExpanded ? GONE : VISIBLE);
        expandedView.setVisibility(defaultExpanded ? VISIBLE : GONE);
    }

    private static TextView newText(Context context, int id, int color, float size, float spacingExtra, float spacingMultiplier) {
        TextView textView = new TextView(context);
        textView.setId(id);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        textView.setLineSpacing(spacingExtra, spacingMultiplier);
        return textView;
    }

    /**
     * Shows the text folded. The expand button is only shown when the text needs more than
     * maxExpandLine lines.
     */
    public void setText(CharSequence text) {
        collapsedText.setText(text);
        expandedText.setText(text);
        collapsedView.setVisibility(VISIBLE);
        expandedView.setVisibility(GONE);
        expandButton.setVisibility(GONE);
        // post runs after the pending layout pass, when getLayout reflects maxLines; a null layout
        // or one with no lines keeps the button hidden. With maxExpandLine 2, text needing five
        // lines leaves an ellipsis on line index 1 and shows the button, while text that fits
        // leaves a count of 0.
        collapsedText.post(() -> {
            android.text.Layout layout = collapsedText.getLayout();
            boolean folded = layout != null && layout.getLineCount() > 0
                    && layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
            expandButton.setVisibility(folded ? View.VISIBLE : View.GONE);
        });
    }
}
