package sdk.pendo.io.animation2;

import android.animation.ObjectAnimator;
import android.view.View;

import reflect.RandomSource;
import app.reflect.SecureUtils;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;

public class HeightSlideOutAnimation extends sdk.pendo.io.animation.AnimatorBase {
    @Override
    public void animate(View view) {
        getAnimatorSet().playTogether(ObjectAnimator.ofFloat(view, ReflectUtil.decodeString("", (short)(SeedKeys.cachedClassHashInt() ^ 0xffffadda)), 0.0f, 1.0f), ObjectAnimator.ofFloat(view, SecureUtils.decodeLabel("", (short)(RandomSource.seedValue() ^ 0xffff9141)), new float[]{((float) view.getHeight()) / 4.0f, 0.0f}));
    }
}
