package com.instabug.chat.cache;

import com.instabug.chat.model.Chat;
import com.instabug.library.internal.storage.cache.Cache;
import com.instabug.library.internal.storage.cache.CacheManager;

import java.util.List;

import app.reflect.ApkUtil;
import app.reflect.Prng;

public class ChatCacheReindexTask implements Runnable {

    @Override
    public void run() {
        Cache cachedChats = CacheManager.getInstance().getCache(ApkUtil.decode("", (short) (Prng.seed() ^ 0x59d5)));

        if (cachedChats != null) {
            List<Chat> chats = cachedChats.getValues();
            ReindexChatKeyExtractor keyExtractor = new ReindexChatKeyExtractor(this);
            cachedChats.invalidate();
            for (Chat chat : chats) {
                cachedChats.put(keyExtractor.extractKey(chat), chat);
            }
        }
    }
}
