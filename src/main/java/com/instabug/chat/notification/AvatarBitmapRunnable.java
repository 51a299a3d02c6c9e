package com.instabug.chat.notification;

import android.graphics.Bitmap;
import android.view.View;

public class AvatarBitmapRunnable implements Runnable {

    public final Bitmap bitmap;

    public final AvatarBitmapCallback holder;

    public AvatarBitmapRunnable(AvatarBitmapCallback holder,
                                Bitmap bitmap) {
        this.holder = holder;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        InAppNotificationPresenter.setAvatar(holder.holder.bubble, holder.holder.avatarView, bitmap);
        if (!holder.holder.bubble.isShowing) {
            InAppNotificationPresenter.requestDisplay(holder.holder.bubble);
        } else if (holder.holder.container.getVisibility() != View.VISIBLE) {
            holder.holder.container.setVisibility(View.VISIBLE);
        }
    }
}
