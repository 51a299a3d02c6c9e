package com.instabug.library.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A navigation icon drawn in lines of one colour: a menu (three bars), a back arrow, a cross or a check;
 * the arrow points the other way for right-to-left layouts.
 */
public class MaterialMenuDrawable extends Drawable {

    public enum IconState { BURGER, ARROW, X, CHECK }

    public enum Stroke {
        REGULAR(3), THIN(2), EXTRA_THIN(1);

        final int strokeWidthDp;

        Stroke(int strokeWidthDp) {
            this.strokeWidthDp = strokeWidthDp;
        }
    }

    private static final int SIZE_DP = 24;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private IconState iconState = IconState.BURGER;
    private boolean rtlEnabled;

    public MaterialMenuDrawable(Context context, int color, Stroke stroke) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(stroke.strokeWidthDp * density);
    }

    public void setIconState(IconState iconState) {
        this.iconState = iconState;
        invalidateSelf();
    }

    public IconState getIconState() {
        return iconState;
    }

    public void setRTLEnabled(boolean rtlEnabled) {
        this.rtlEnabled = rtlEnabled;
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        float w = getBounds().width() > 0 ? getBounds().width() : getIntrinsicWidth();
        float h = getBounds().height() > 0 ? getBounds().height() : getIntrinsicHeight();
        float left = getBounds().left + w * 0.2f, right = getBounds().left + w * 0.8f;
        float top = getBounds().top + h * 0.3f, mid = getBounds().top + h * 0.5f, bottom = getBounds().top + h * 0.7f;
        canvas.save();
        if (rtlEnabled) canvas.scale(-1f, 1f, getBounds().exactCenterX(), getBounds().exactCenterY());
        switch (iconState) {
            case ARROW:
                canvas.drawLine(left, mid, right, mid, paint);
                canvas.drawLine(left, mid, (left + right) / 2f, top, paint);
                canvas.drawLine(left, mid, (left + right) / 2f, bottom, paint);
                break;
            case X:
                canvas.drawLine(left, top, right, bottom, paint);
                canvas.drawLine(left, bottom, right, top, paint);
                break;
            case CHECK:
                canvas.drawLine(left, mid, (left + right) / 2.2f, bottom, paint);
                canvas.drawLine((left + right) / 2.2f, bottom, right, top, paint);
                break;
            default:
                canvas.drawLine(left, top, right, top, paint);
                canvas.drawLine(left, mid, right, mid, paint);
                canvas.drawLine(left, bottom, right, bottom, paint);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return Math.round(SIZE_DP * density);
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.round(SIZE_DP * density);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
