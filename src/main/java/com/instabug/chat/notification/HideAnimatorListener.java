package com.instabug.chat.notification;

import android.animation.Animator;
import android.view.View;

public class HideAnimatorListener extends BubbleAnimatorListener {

    public final View view;

    public HideAnimatorListener(InAppNotificationPresenter bubble, View view) {
        super(bubble, null);
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        view.setVisibility(View.INVISIBLE);
    }
}
