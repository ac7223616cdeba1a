/*
 * Animates four bars from one phase value: a repeating animator moves the phase and requests a
 * redraw each frame, and onDraw uses the phase, or the resting height when no animator exists.
 */
package com.solneto.xbqcore.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.solneto.xbqcore.R;

/**
 * A "now playing" mark: four bars that rise and fall while the animation runs ({@link #startWave()}
 * starts it, {@link #stopWave()} stops it and lays the bars low).
 */
public class WaveView extends View {
    private static final int BARS = 4;
    /**
     * Resting height share, which is also the lowest a moving bar reaches.
     */
    private static final float REST_LEVEL = 0.3f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.primary));
    }

    public void startWave() {
        if (animator != null) {
            return;
        }
        // Phase runs from 0 to 2π each second, linear and endless; |sin| repeats every π, so each
        // bar rises and falls twice a second.
        animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopWave() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        phase = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Seven equal slots with bars in the even ones: a width of 70 gives slot 10 and bars
        // starting at 0, 20, 40 and 60.
        float slot = getWidth() / (float) (BARS * 2 - 1);
        int height = getHeight();
        for (int i = 0; i < BARS; i++) {
            // Bars are 0.8 rad apart in phase so they move out of step; level 0.3 puts a bar's top
            // 70% of the way down.
            float level = animator == null ? REST_LEVEL
                    : REST_LEVEL + (1 - REST_LEVEL) * (float) Math.abs(Math.sin(phase + i * 0.8));
            float left = i * 2 * slot;
            canvas.drawRect(left, height * (1 - level), left + slot, height, paint);
        }
    }
}
