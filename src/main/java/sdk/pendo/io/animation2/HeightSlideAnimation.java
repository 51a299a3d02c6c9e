package sdk.pendo.io.animation2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import app.reflect.ProtocolUtils;
import app.reflect.MersenneRandom;
import app.reflect.SeedKeys;
import app.reflect.TextCursor;
import app.reflect.Mapper2;

public class HeightSlideAnimation extends sdk.pendo.io.animation.AnimatorBase {
    @Override
    public void animate(View view) {
        AnimatorSet set = getAnimatorSet();
        Animator[] animators = new Animator[2];
        animators[0] = ObjectAnimator.ofFloat(view, ProtocolUtils.decodeText("", (short)(MersenneRandom.nextInt() ^ 0xffffec33), (short)(MersenneRandom.nextInt() ^ 0xfffff494)), 0.0f, 1.0f);
        float[] values = {((float) (-view.getHeight())) / 4.0f, 0.0f};
        // Decodes the property name one code point at a time
        short seed = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffb8e7);
        int[] codePoints = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            codePoints[count] = mapper.mapChar(mapper.widthOf(codePoint) - (seed + count));
            count++;
        }
        animators[1] = ObjectAnimator.ofFloat(view, new String(codePoints, 0, count), values);
        set.playTogether(animators);
    }
}
