package sdk.pendo.io.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import app.reflect.ProtocolUtils;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import sdk.pendo.io.animation.AnimatorBase;

public class SlideDownAnimation extends AnimatorBase {

    @Override
    public void animate(View view) {
        AnimatorSet animatorSet = getAnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, ReflectiveCalls.encodeString("", (short)(RandomSource2.nextInt()^0x1742), (short)(RandomSource2.nextInt()^0x7702)), new float[]{view.getMeasuredHeight(), -30f, 10f, 0f}),
                ObjectAnimator.ofFloat(view, ProtocolUtils.decodeText("", (short)(RandomSource2.nextInt()^0x2bd), (short)(RandomSource2.nextInt()^0x7639)), new float[]{0f, 1f, 1f, 1f})
        );
    }
}
