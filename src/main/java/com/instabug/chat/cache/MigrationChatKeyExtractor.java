package com.instabug.chat.cache;

import com.instabug.chat.model.Chat;
import com.instabug.library.internal.storage.cache.CacheManager;

/**
 * Keys chats by their id.
 */
public class MigrationChatKeyExtractor extends CacheManager.KeyExtractor {
    public MigrationChatKeyExtractor(ChatCacheMigrationTask task) {
    }

    public String extractId(Chat item) {
        return item.getId();
    }

    @Override
    public Object extractKey(Object item) {
        return extractId((Chat) item);
    }
}
