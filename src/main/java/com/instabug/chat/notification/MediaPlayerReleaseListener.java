package com.instabug.chat.notification;

import android.media.MediaPlayer;

public class MediaPlayerReleaseListener implements MediaPlayer.OnCompletionListener {

    public final MediaPlayer mediaPlayer;

    public MediaPlayerReleaseListener(ChatNotificationManager2 chatNotificationManager, MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.mediaPlayer.release();
    }
}
