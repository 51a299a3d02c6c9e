package sdk.pendo.io.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import app.reflect.RandomSource;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import app.reflect.ProbeUtils;
import sdk.pendo.io.animation.AnimatorBase;

public class SlideInFromLeftAnimation extends AnimatorBase {

    @Override
    public void animate(View view) {
        AnimatorSet animatorSet = getAnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, ProbeUtils.decodeText("", (short)(RandomSource.seedValue()^0xffffab50), (short)(RandomSource.seedValue()^0xffffadfa)),new float[]{-view.getWidth(), 30f, -10f, 0f}),
                ObjectAnimator.ofFloat(view, ReflectiveCalls.decodeString("", (short)(RandomSource2.nextInt()^0xfcd), (short)(RandomSource2.nextInt()^0x7331) ), new float[]{0f, 1f, 1f, 1f})
        );
    }
}
