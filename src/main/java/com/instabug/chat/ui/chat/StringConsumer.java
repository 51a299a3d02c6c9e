package com.instabug.chat.ui.chat;

import io.reactivex.functions.Consumer;

public class StringConsumer implements Consumer<String> {

    public final ChatPresenter presenter;

    public StringConsumer(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String remoteUrl) {
        ChatPresenter.handleRemoteUrl(presenter, remoteUrl);
    }
}
