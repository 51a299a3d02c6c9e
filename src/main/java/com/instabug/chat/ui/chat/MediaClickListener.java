package com.instabug.chat.ui.chat;

import android.view.View;

import com.instabug.chat.model.Message;

public class MediaClickListener implements View.OnClickListener {

    public final Message message;
    public final MessageListAdapter adapter;

    public MediaClickListener(MessageListAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null && message.getAttachmentPath() != null) {
            adapter.listener.onVideoClicked(message.getAttachmentPath());
        }
    }
}
