package com.okta.android.auth.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.okta.android.auth.R;

public class OktaHorizontalProgressBar extends View {

    public static final int PROGRESS_MAX = 30000;
    public int mProgress;
    public int mWidth;
    public ValueAnimator animation;

    public OktaHorizontalProgressBar(Context context) {
        super(context);
    }

    public OktaHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OktaHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Set the background color
        canvas.drawColor(getResources().getColor((R.color.totp_progress_bar)));

        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int h = MeasureSpec.getSize(heightMeasureSpec);
        int w = (mWidth * mProgress) / PROGRESS_MAX;

        // Overwrite the width measured by super, we specify the width ourselves based on the progress amount
        setMeasuredDimension(w, h);
    }

    public void setProgress(int progress) {
        this.mProgress = progress > PROGRESS_MAX ? PROGRESS_MAX : progress;

        requestLayout();
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }

    public void startAnimation(final int currentProgress, long duration) {

        int from = currentProgress> PROGRESS_MAX?PROGRESS_MAX:currentProgress;

        if (animation != null) {
            animation.cancel();
        }

        animation = ValueAnimator.ofInt(from, PROGRESS_MAX);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(duration - from);
        animation.addUpdateListener(animator -> setProgress((Integer) animator.getAnimatedValue()));
        animation.start();
    }

    public void stopAnimation() {
        if (animation != null) {
            animation.cancel();
            animation = null;
        }
    }
}
