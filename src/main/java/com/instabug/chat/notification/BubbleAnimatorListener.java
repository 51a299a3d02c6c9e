package com.instabug.chat.notification;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.Nullable;

/**
 * Listens to an animation of the in-app notification bubble; when it ends, runs the given action, if any.
 */
public abstract class BubbleAnimatorListener extends AnimatorListenerAdapter {

    public final InAppNotificationPresenter bubble;
    @Nullable
    public final Runnable endAction;

    public BubbleAnimatorListener(InAppNotificationPresenter bubble, @Nullable Runnable endAction) {
        this.bubble = bubble;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (endAction != null) {
            endAction.run();
        }
    }
}
