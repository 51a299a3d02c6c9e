package sdk.pendo.io.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import app.reflect.Mapper2;
import app.reflect.LongTable;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;
import app.reflect.ApkUtils;
import app.reflect.ProbeUtils;
import app.reflect.Entropy;
import sdk.pendo.io.animation.AnimatorBase;

public class PulseAnimation extends AnimatorBase {

    @Override
    public void animate(View view) {
        AnimatorSet animatorSet = getAnimatorSet();
        // decode the first property name code point by code point
        short key = (short) (RandomSource2.nextInt() ^ 0x324a);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[i] = mapper.fromCode(mapper.toCode(codePoint) - (key + key + key + i));
            i++;
        }
        String firstProperty = new String(codes, 0, i);
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, firstProperty, new float[]{0f, 1f, 1f, 1f}),
                ObjectAnimator.ofFloat(view, ProbeUtils.decode("", (short) (LongTable.initCursor() ^ 0x43fd)), new float[]{0.3f, 1.05f, 0.9f, 1f}),
                ObjectAnimator.ofFloat(view, ApkUtils.decryptString("", (short) (Entropy.nextInt() ^ 0x4ac8)), new float[]{0.3f, 1.05f, 0.9f, 1f})
        );
    }
}
