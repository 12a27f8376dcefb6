/*
 * Draws a TextView's text centred, filled with a left-to-right gradient between two fixed colours
 * that spans the full view width. The shader and text bounds are rebuilt on every draw from the
 * current size and text. super.onDraw is never called, so only this drawText call paints the text,
 * and gravity and padding have no effect on where it lands.
 */
package com.telrivik.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

public class TwoTextView extends TextView {

    private Paint mPaint;
    private LinearGradient mLinearGradient;
    private int mViewWidth = 0;
    private Rect mTextBound = new Rect();

    public TwoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The width is read on each draw, so the gradient follows size changes. Before measuring,
        // it is 0.
        mViewWidth = getMeasuredWidth();
        mPaint = getPaint();
        String tipText = getText().toString();

        // 获得文字长、宽
        mPaint.getTextBounds(tipText, 0, tipText.length(), mTextBound);
        //设置渲染
        mLinearGradient = new LinearGradient(0, 0, mViewWidth, 0, new int[]{Color.parseColor
                ("#58BEFF"), Color.parseColor("#4463FF")}, null, Shader.TileMode.REPEAT);
        mPaint.setShader(mLinearGradient);
        // Integer division centres the text: for width 200 and text width 80, x = 100 - 40 = 60.
        // For height 50 and text height 20, the baseline is y = 25 + 10 = 35.
        canvas.drawText(tipText, getMeasuredWidth() / 2 - mTextBound.width() / 2, getMeasuredHeight() / 2 + mTextBound.height() / 2, mPaint);
    }
}
