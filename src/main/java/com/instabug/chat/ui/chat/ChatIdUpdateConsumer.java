package com.instabug.chat.ui.chat;

import io.reactivex.functions.Consumer;

import com.instabug.chat.eventbus.ChatIdChangedEvent;

public class ChatIdUpdateConsumer implements Consumer<ChatIdChangedEvent> {

    public final ChatPresenter presenter;

    public ChatIdUpdateConsumer(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ChatIdChangedEvent msg) {
        if(ChatPresenter.getChat(presenter).getId().equals(msg.getOldId())){
            ChatPresenter.getChat(presenter).setId(msg.getNewId());
        }
    }
}
