package sdk.pendo.io.animation2;

import android.animation.ObjectAnimator;
import android.view.View;

import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;

public class WidthSlideInAnimation extends sdk.pendo.io.animation.AnimatorBase {
    @Override
    public void animate(View view) {
        getAnimatorSet().playTogether(ObjectAnimator.ofFloat(view, ApkUtil.decodeString("", (short)(Entropy.nextInt() ^ 2432)), 0.0f, 1.0f), ObjectAnimator.ofFloat(view, ApkUtil.decodeName("", (short)(Prng.nextSeedInt() ^ 22406)), new float[]{((float) (-view.getWidth())) / 4.0f, 0.0f}));
    }
}
