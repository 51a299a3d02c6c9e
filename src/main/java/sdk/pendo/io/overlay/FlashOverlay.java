package sdk.pendo.io.overlay;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import sdk.pendo.io.SdkCore;
import sdk.pendo.io.views.listener.FloatingListenerButton;

/**
 * Flash animation overlay view.
 */
public class FlashOverlay extends View {

    public ViewGroup container;
    public FloatingListenerButton button;
    public static final Interpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();

    public FlashOverlay(Context context) {
        super(context);
    }

    public FlashOverlay show(View screenView, FloatingListenerButton button) {
        container = (ViewGroup) screenView;
        this.button = button;
        DisplayMetrics displayMetrics = SdkCore.getAppContext().getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);

        this.setAlpha(0.5f);
        this.setBackgroundColor(Color.WHITE);

        container.addView(this, params);

        ObjectAnimator alphaIn = ObjectAnimator.ofFloat(this, View.ALPHA, 0.5f, 1.0f);
        ObjectAnimator alphaOut = ObjectAnimator.ofFloat(this, View.ALPHA, 1.0f, 0.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(alphaIn, alphaOut);
        animatorSet.setInterpolator(ACCELERATE_INTERPOLATOR);
        animatorSet.setDuration(50);

        animatorSet.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                FlashOverlay.this.setVisibility(View.GONE);
                container.removeView(FlashOverlay.this);

                if (FlashOverlay.this.button != null) {
                    FlashOverlay.this.button.flashFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        animatorSet.start();

        return this;
    }
}
