package com.instabug.chat.notification;

import android.graphics.Bitmap;
import android.view.View;

import com.instabug.library.ui.custom.CircularImageView;
import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.threading.PoolProvider;

public class AvatarLoadCallback implements BitmapUtils.OnBitmapReady {
    public final ChatNotificationManager owner;
    public final CircularImageView avatar;
    public final View notificationView;

    public AvatarLoadCallback(ChatNotificationManager owner, CircularImageView avatar, View notificationView) {
        this.owner = owner;
        this.avatar = avatar;
        this.notificationView = notificationView;
    }

    @Override
    public void onBitmapReady(final Bitmap bitmap) {
        PoolProvider.postMainThreadTask(() -> applyLoadedAvatar(avatar, bitmap, notificationView));
    }

    @Override
    public void onBitmapFailedToLoad() {
        if (!ChatNotificationManager.isShowing(owner)) {
            ChatNotificationManager.requestShow(owner);
        } else if (notificationView.getVisibility() != View.VISIBLE) {
            notificationView.setVisibility(View.VISIBLE);
        }
    }

    private void applyLoadedAvatar(CircularImageView avatar, Bitmap bitmap, View notificationView) {
        ChatNotificationManager.setAvatarBitmap(owner, avatar, bitmap);

        // Show notification with the Sender's AVATAR
        if (!ChatNotificationManager.isShowing(owner)) {
            ChatNotificationManager.requestShow(owner);
        } else if (notificationView.getVisibility() != View.VISIBLE) {
            notificationView.setVisibility(View.VISIBLE);
        }
    }
}
