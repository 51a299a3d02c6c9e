package com.instabug.chat.ui.chat;

import android.view.View;

import com.instabug.chat.model.Message;

public class MessageClickListener implements View.OnClickListener {

    public final Message message;
    public final MessageListAdapter adapter;

    public MessageClickListener(MessageListAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            if (message.getAttachmentPath() != null)
                adapter.listener.onImageClicked(message.getAttachmentPath());
            else if (message.getAttachmentUrl() != null)
                adapter.listener.onImageClicked(message.getAttachmentUrl());
        }
    }
}
