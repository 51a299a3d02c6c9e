package com.instabug.chat.ui.chat;

import android.view.View;

import com.instabug.chat.model.MessageAction;

public class ActionButtonClickListener implements View.OnClickListener {

    public final MessageListAdapter adapter;
    public final MessageAction action;

    public ActionButtonClickListener(MessageListAdapter adapter, MessageAction action) {
        this.adapter = adapter;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onMessageActionClicked(action.getUrl());
    }
}
