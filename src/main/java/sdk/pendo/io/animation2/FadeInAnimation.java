package sdk.pendo.io.animation2;

import android.animation.ObjectAnimator;
import android.view.View;

import app.reflect.ReflectiveCalls;
import app.reflect.SeedSource;
import sdk.pendo.io.animation.AnimatorBase;

public class FadeInAnimation extends AnimatorBase {

    @Override
    public void animate(View theView) {
        getAnimatorSet().playTogether(ObjectAnimator.ofFloat(theView, ReflectiveCalls.encodeString("", (short)(SeedSource.nextSeedInt() ^ 0xffffd3c7), (short)(SeedSource.nextSeedInt() ^ 0xffff9b63)), 0f, 1f));
    }
}
