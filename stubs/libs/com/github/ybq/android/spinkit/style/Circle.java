// Stand-in for Android-SpinKit's Circle style (no registry serves the library): twelve dots on a
// ring, each growing and shrinking in turn, so that the largest dot runs round the ring.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class Circle extends Sprite {

    private static final int DOTS = 12;

    public Circle() {
        super(1200);
    }

    @Override
    protected void drawFrame(Canvas canvas, Rect bounds, float fraction, Paint paint) {
        float size = Math.min(bounds.width(), bounds.height());
        float dotRadius = size / 12f;
        float ringRadius = size / 2f - dotRadius;
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        for (int i = 0; i < DOTS; i++) {
            // dot i peaks i/12 of a cycle after dot 0
            float phase = fraction - (float) i / DOTS;
            phase -= (float) Math.floor(phase);
            float grow = 1f - Math.abs(2f * phase - 1f);
            double angle = 2 * Math.PI * i / DOTS - Math.PI / 2;
            canvas.drawCircle(
                    cx + (float) (ringRadius * Math.cos(angle)),
                    cy + (float) (ringRadius * Math.sin(angle)),
                    dotRadius * grow,
                    paint);
        }
    }
}
