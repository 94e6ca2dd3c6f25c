/*
 * A progress bar that paints one line of white text centered over itself, after the normal bar
 * drawing. Each constructor sets up the paint and loads the default string from resources, and
 * setText and setTextColor change what onDraw paints and then request a redraw.
 */
package com.telbenex.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.telbenex.launcher.theme.base.R;

/**
 * "正在下载。。。" 的控件
 */

public class TextProgressBar extends ProgressBar {
    /**
     * Static, so every instance shares it; each instance converts it to pixels once, at
     * construction.
     */
    private static int textSizeSp = 17;
    private Paint paint;
    private String text;

    public TextProgressBar(Context context) {
        super(context);
        initTextAndPaint();
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTextAndPaint();
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTextAndPaint();
    }

    private void initTextAndPaint() {
        // Scaled by the user's font scale, so 17sp at a scaled density of 2.0 gives 34 pixels,
        // with any fraction dropped by the cast.
        int textSizePixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                textSizeSp, getResources().getDisplayMetrics());

        text = getResources().getString(R.string.launcher_guide_downloading);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSizePixel);
        paint.setTypeface(Typeface.SANS_SERIF);
        paint.setARGB(255, 255, 255, 255);
    }

    @Override
    synchronized protected void onDraw(Canvas c) {
        super.onDraw(c);

        Rect textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);

        // Text bounds are measured from the baseline origin with a negative top, so subtracting
        // their center places both the horizontal and vertical middle of the glyphs at the view's
        // center.
        int x = getWidth() / 2 - textBounds.centerX();
        int y = getHeight() / 2 - textBounds.centerY();

        c.drawText(text, x, y, paint);

    }

    /**
     * Text must not be null, because onDraw measures its length.
     */
    synchronized public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        // This replaces the whole ARGB value, including the opaque alpha set at init.
        paint.setColor(color);
        invalidate();
    }

}
