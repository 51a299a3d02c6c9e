package com.instabug.chat.notification;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.instabug.chat.settings.ChatSettings;

/**
 * The chat notifications' sound: plays the device's notification sound for a new chat message when the chat
 * settings enable it.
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
}
