/*
 * Robolectric tests check that TextProgressBar draws its label centred in white at text size 17
 * for each of its three constructors, and that changing the text or colour invalidates the view so
 * the next draw uses the new value. Each test draws through one helper that lays the bar out and
 * reads back the recorded text.
 */
package com.telbenex.launcher.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas.TextHistoryEvent;

@RunWith(RobolectricTestRunner.class)
public class TextProgressBarTest {
    /**
     * Laying out at 200 by 100 before drawing gives the bar a non-zero size to centre within;
     * index 0 is the first text drawn on the shadow canvas.
     */
    private static TextHistoryEvent draw(TextProgressBar bar) {
        bar.layout(0, 0, 200, 100);
        Canvas canvas = new Canvas();
        bar.draw(canvas);
        return shadowOf(canvas).getDrawnTextEvent(0);
    }

    @Test
    public void drawsLabelCentredWhite17sp() {
        for (TextProgressBar bar : new TextProgressBar[] {new TextProgressBar(getApplication()),
                new TextProgressBar(getApplication(), null), new TextProgressBar(getApplication(),
                null, android.R.attr.progressBarStyleHorizontal)}) {
            TextHistoryEvent event = draw(bar);
            Rect bounds = new Rect();
            event.paint.getTextBounds(event.text, 0, event.text.length(), bounds);
            assertEquals("正在下载。。。", event.text);
            // The centre of 200 by 100 is (100, 50), so a label whose bounds centre at x 40 must
            // be drawn at x 60.
            assertEquals(100 - bounds.centerX(), event.x, 0);
            assertEquals(50 - bounds.centerY(), event.y, 0);
            assertEquals(Color.WHITE, event.paint.getColor());
            assertEquals(17, event.paint.getTextSize(), 0);
        }
    }

    @Test
    public void settersRedraw() {
        TextProgressBar bar = new TextProgressBar(getApplication());
        draw(bar);
        bar.setText("done");
        // Dirtiness is checked before the next draw, showing that the setter itself invalidated
        // the view.
        assertEquals(true, bar.isDirty());
        assertEquals("done", draw(bar).text);
        bar.setTextColor(Color.RED);
        assertEquals(Color.RED, draw(bar).paint.getColor());
    }
}
