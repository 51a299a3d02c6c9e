package com.instabug.chat.ui.chat;

/**
 * What the chat's message list asks of its screen: open a message action's link, or show an image or a video
 * attachment.
 */
public interface ChatMessageListener {

    void onMessageActionClicked(String url);

    void onImageClicked(String path);

    void onVideoClicked(String path);
}
