package com.instabug.chat.notification;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.threading.PoolProvider;

public class AvatarBitmapCallback implements BitmapUtils.OnBitmapReady {

    public final AvatarLoader holder;

    public AvatarBitmapCallback(AvatarLoader holder) {
        this.holder = holder;
    }

    @Override
    public void onBitmapFailedToLoad() {
        if (!holder.bubble.isShowing) {
            InAppNotificationPresenter.requestDisplay(holder.bubble);
        } else if (holder.container.getVisibility() != View.VISIBLE) {
            holder.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBitmapReady(@Nullable Bitmap bitmap) {
        PoolProvider.postMainThreadTask(new AvatarBitmapRunnable(this, bitmap));
    }
}
