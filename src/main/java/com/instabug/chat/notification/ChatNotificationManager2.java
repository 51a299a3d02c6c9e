package com.instabug.chat.notification;

import android.app.Activity;
import android.content.Intent;

import com.instabug.chat.ChatUtils;
import com.instabug.chat.model.Chat;
import com.instabug.chat.model.ChatMessage;
import com.instabug.chat.model.Message;
import com.instabug.chat.ui.ChatActivity;
import com.instabug.library.core.InstabugCore;

import java.lang.ref.WeakReference;
import java.util.List;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.instabug.chat.settings.ChatSettings;

/**
 * The chat notifications: the device's notification sound for a new chat message when the chat settings enable
 * it, and the in-app bubble for new messages.
 */
public class ChatNotificationManager2 {

    @Nullable
    private static ChatNotificationManager2 instance;

    public static synchronized ChatNotificationManager2 getInstance() {
        if (instance == null) {
            instance = new ChatNotificationManager2();
        }
        return instance;
    }

    public void playNewMessageSound(@Nullable Context context) {
        if (context == null || !ChatSettings.isNotificationSoundEnabled()) {
            return;
        }
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        MediaPlayer mediaPlayer = MediaPlayer.create(context, sound, null,
                new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build(), 0);
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setOnCompletionListener(new MediaPlayerReleaseListener(this, mediaPlayer));
        mediaPlayer.start();
    }

    /**
     * Shows the in-app bubble for the newest message of the chats that got new messages (when in-app
     * notifications may show): replying opens the chats screen, dismissing closes the bubble.
     */
    public void showNotification(final Context context, @Nullable List chats) {
        final Activity activity = InstabugCore.getTargetActivity();
        if (chats == null || chats.isEmpty() || activity == null || !ChatUtils.canShowInAppNotification()) {
            return;
        }
        Message last = ((Chat) chats.get(0)).getLastMessage();
        if (last == null) {
            return;
        }
        new InAppNotificationPresenter().present(new WeakReference<>(activity),
                new ChatMessage(last.getBody(), last.getSenderName(), last.getSenderAvatarUrl()),
                new NotificationActionListener() {
                    @Override
                    public void onReplyClicked() {
                        context.startActivity(new Intent(context, ChatActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }

                    @Override
                    public void onDismissClicked() {
                    }
                });
    }
}
