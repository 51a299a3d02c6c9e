package com.instabug.chat.notification;

import com.instabug.chat.cache.ChatMessageCache;
import com.instabug.chat.model.ChatInfo;
import com.instabug.chat.synchronization.SynchronizationManager;
import com.instabug.library.PresentationManager;
import com.instabug.library.core.InstabugCore;

import app.reflect.Entropy;
import app.reflect.Mapper2;
import app.reflect.TextCursor;

public class NotificationActionHandler implements NotificationActionListener {

    public final ChatNotificationManager owner;
    public final ChatInfo chat;

    public NotificationActionHandler(ChatNotificationManager owner,
                                     ChatInfo chat) {
        this.owner = owner;
        this.chat = chat;
    }

    @Override
    public void onDismissClicked() {
        // Cache the chat message
        ChatMessageCache.getInstance().cacheMessage(chat);
        if (SynchronizationManager.getInstance() != null) {
            SynchronizationManager.getInstance().sync(false);
        }

        ChatNotificationManager.resetNotificationState(owner);
    }

    @Override
    public void onReplyClicked() {
        short key1 = (short) (Entropy.next() ^ 0x19ce);
        short key2 = (short) (Entropy.next() ^ 0x3531);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            Mapper2 mapper = Mapper2.of(c);
            codes[index] = mapper.write(mapper.read(c) - (key1 + index) + key2);
            index++;
        }
        if (InstabugCore.isFeatureEnabled(new String(codes, 0, index))) {
            ChatNotificationManager.openChat(owner);
            PresentationManager.getInstance().setNotificationShowing(false);
        }
    }
}
