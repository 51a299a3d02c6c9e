package com.instabug.chat.notification;

import android.view.View;

import com.instabug.chat.model.ChatMessage;
import com.instabug.library.Instabug;
import com.instabug.library.model.AssetEntity;
import com.instabug.library.ui.custom.CircularImageView;
import com.instabug.library.util.BitmapUtils;

public class AvatarLoader implements Runnable {

    public final InAppNotificationPresenter bubble;
    public final ChatMessage message;
    public final CircularImageView avatarView;
    public final View container;

    public AvatarLoader(InAppNotificationPresenter bubble, ChatMessage message, CircularImageView avatarView, View container) {
        this.bubble = bubble;
        this.message = message;
        this.avatarView = avatarView;
        this.container = container;
    }

    @Override
    public void run() {
        if (message.getAvatar() != null) {
            BitmapUtils.loadBitmapForAsset(Instabug.getApplicationContext(), message.getAvatar(), AssetEntity.AssetType.IMAGE, new AvatarBitmapCallback(this));
        }
    }
}
