package com.instabug.chat.screenrecording;

import com.instabug.chat.eventbus.ChatEvent;

import io.reactivex.functions.Consumer;

public class ChatEventConsumer implements Consumer<ChatEvent> {

    public final String chatId;
    public final ScreenRecordingManager manager;

    public ChatEventConsumer(ScreenRecordingManager manager, String chatId) {
        this.manager = manager;
        this.chatId = chatId;
    }

    public void onChatEvent(ChatEvent chatEvent) {
        if (chatId.equalsIgnoreCase(chatEvent.getChatId())){
            ScreenRecordingManager.onChatId(manager,chatEvent.getNewChatId());
        }
    }

    @Override
    public void accept(ChatEvent chatEvent) {
        onChatEvent(chatEvent);
    }
}
