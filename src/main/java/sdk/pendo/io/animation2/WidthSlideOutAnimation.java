package sdk.pendo.io.animation2;

import android.animation.ObjectAnimator;
import android.view.View;

import app.reflect.ApkUtils;
import app.reflect.Prng;
import app.reflect.ReflectUtil;

public class WidthSlideOutAnimation extends sdk.pendo.io.animation.AnimatorBase {
    @Override
    public void animate(View view) {
        getAnimatorSet().playTogether(ObjectAnimator.ofFloat(view, ApkUtils.decryptWithKeys("", (short)(Prng.nextSeedInt() ^ 14781), (short)(Prng.nextSeedInt() ^ 21698)), 0.0f, 1.0f), ObjectAnimator.ofFloat(view, ReflectUtil.decodeStringOffset("", (short)(Prng.nextSeedInt() ^ 12011), (short)(Prng.nextSeedInt() ^ 2277)), new float[]{((float) view.getWidth()) / 4.0f, 0.0f}));
    }
}
