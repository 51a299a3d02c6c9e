package com.instabug.library.internal.media;

import android.media.MediaPlayer;

import androidx.annotation.Nullable;

import com.instabug.library.util.InstabugSDKLogger;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Plays one voice message at a time (a file path or URL). Starting another stops the one playing;
 * the stop listener of a path hears when its playback stops (finished, paused or replaced).
 */
public class AudioPlayer {

    private static final String TAG = "IBG-AudioPlayer";

    /**
     * Told when the playback of its path stops.
     */
    public abstract static class OnStopListener {
        private final String path;

        public OnStopListener(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }

        public abstract void onStop();
    }

    private final Map<String, OnStopListener> stopListeners = new LinkedHashMap<>();
    @Nullable
    private MediaPlayer mediaPlayer;
    @Nullable
    private String playingPath;

    public void addOnStopListener(OnStopListener listener) {
        stopListeners.put(listener.getPath(), listener);
    }

    public void start(String path) {
        stop();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(finished -> stop());
            player.prepareAsync();
            mediaPlayer = player;
            playingPath = path;
        } catch (IOException | RuntimeException e) {
            InstabugSDKLogger.e(TAG, "Couldn't play audio: " + e.getMessage());
            player.release();
            notifyStopped(path);
        }
    }

    public void pause() {
        stop();
    }

    public void release() {
        stop();
        stopListeners.clear();
    }

    private void stop() {
        MediaPlayer player = mediaPlayer;
        String path = playingPath;
        mediaPlayer = null;
        playingPath = null;
        if (player != null) {
            try {
                if (player.isPlaying()) player.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            player.release();
        }
        if (path != null) notifyStopped(path);
    }

    private void notifyStopped(String path) {
        OnStopListener listener = stopListeners.get(path);
        if (listener != null) listener.onStop();
    }
}
