// Stand-in for Android-SpinKit's Wave style (no registry serves the library): five vertical bars
// that stretch from 40% to full height and back, each a tenth of a cycle after the one before, so
// that a wave runs across them.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class Wave extends Sprite {

    private static final int BARS = 5;

    public Wave() {
        super(1200);
    }

    @Override
    protected void drawFrame(Canvas canvas, Rect bounds, float fraction, Paint paint) {
        float slot = bounds.width() / (float) BARS;
        float barWidth = slot * 0.6f;
        float cy = bounds.exactCenterY();
        for (int i = 0; i < BARS; i++) {
            float phase = fraction - i * 0.1f;
            phase -= (float) Math.floor(phase);
            // 0.4 -> 1 -> 0.4 over the first 40% of the cycle, 0.4 for the rest
            float stretch = phase < 0.4f ? 1f - Math.abs(phase / 0.2f - 1f) : 0f;
            float halfHeight = bounds.height() * (0.4f + 0.6f * stretch) / 2f;
            float left = bounds.left + i * slot + (slot - barWidth) / 2f;
            canvas.drawRect(left, cy - halfHeight, left + barWidth, cy + halfHeight, paint);
        }
    }
}
