// Stand-in for the Alibaba Cloud real-person verification SDK (OCR pages), written for this build.
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Dims the camera preview except for a rounded rectangle (the card frame). */
public class RectMaskView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float rectLeft;
    private float rectTop;
    private float rectWidth;
    private float rectHeight;
    private float rectRoundCx;

    public RectMaskView(Context context) {
        this(context, null);
    }

    public RectMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(153, 0, 0, 0));
        paint.setStyle(Paint.Style.FILL);
    }

    public void setRectLeft(int left) {
        rectLeft = left;
    }

    public void setRectTop(int top) {
        rectTop = top;
    }

    public void setRectWidth(int width) {
        rectWidth = width;
    }

    public void setRectHeight(int height) {
        rectHeight = height;
    }

    /** Corner radius of the frame. */
    public void setRectRoundCx(int radius) {
        rectRoundCx = radius;
    }

    public float getRectLeft() {
        return rectLeft;
    }

    public float getRectTop() {
        return rectTop;
    }

    public float getRectWidth() {
        return rectWidth;
    }

    public float getRectHeigth() {
        return rectHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (rectWidth > 0 && rectHeight > 0) {
            rect.set(rectLeft, rectTop, rectLeft + rectWidth, rectTop + rectHeight);
            path.addRoundRect(rect, rectRoundCx, rectRoundCx, Path.Direction.CW);
        }
        canvas.drawPath(path, paint);
    }
}
