package com.instabug.chat.model;

/** Whether a voice message is playing. */
public enum AudioState {
    PLAYING, STOPPED
}
