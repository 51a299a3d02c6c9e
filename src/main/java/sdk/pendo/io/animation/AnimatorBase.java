package sdk.pendo.io.animation;

import android.animation.AnimatorSet;
import android.view.View;

public abstract class AnimatorBase {

    private final AnimatorSet animatorSet = new AnimatorSet();

    public abstract void animate(View view);

    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }
}
