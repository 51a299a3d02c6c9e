package sdk.pendo.io.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import app.reflect.Mapper2;
import app.reflect.TextCursor;
import app.reflect.Entropy;
import app.reflect.Prng;
import sdk.pendo.io.animation.AnimatorBase;

public class SlideUpAnimation extends AnimatorBase {

    @Override
    public void animate(View view) {
        AnimatorSet animatorSet = getAnimatorSet();
        // decode the first property name code point by code point
        short key = (short) (Prng.nextSeedInt() ^ 0x4dda);
        short offset = (short) (Prng.nextSeedInt() ^ 0x223a);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[i] = mapper.fromCode(key + i + mapper.toCode(codePoint) - offset);
            i++;
        }
        String firstProperty = new String(codes, 0, i);
        float[] translation = {-view.getHeight(), 30f, -10f, 0f};
        // decode the second property name
        short secondKey = (short) (Entropy.nextInt() ^ 0x5a6c);
        int[] secondCodes = new int["".length()];
        TextCursor secondCursor = new TextCursor("");
        int j = 0;
        while (secondCursor.hasNext()) {
            int codePoint = secondCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            secondCodes[j] = mapper.fromCode((secondKey ^ j) + mapper.toCode(codePoint));
            j++;
        }
        String secondProperty = new String(secondCodes, 0, j);
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, firstProperty, new float[]{0f, 1f, 1f, 1f}),
                ObjectAnimator.ofFloat(view, secondProperty, translation)
        );
    }
}
