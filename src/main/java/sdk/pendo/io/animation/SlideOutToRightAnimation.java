package sdk.pendo.io.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import app.reflect.CryptoHelper;
import app.reflect.MersenneRandom;
import app.reflect.SecureUtils;
import app.reflect.Entropy;
import sdk.pendo.io.animation.AnimatorBase;

public class SlideOutToRightAnimation extends AnimatorBase {

    @Override
    public void animate(View view) {
        AnimatorSet animatorSet = getAnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, SecureUtils.decodeText("", (short)(Entropy.nextInt()^0xa81)), new float[]{view.getMeasuredWidth() + view.getWidth(), -30f, 10f, 0f}),
                ObjectAnimator.ofFloat(view, CryptoHelper.decodeString("", (short)(MersenneRandom.nextInt()^0xffffa6ad), (short)(MersenneRandom.nextInt()^0xffffee4c)), new float[]{0f, 1f, 1f, 1f})
        );
    }
}
