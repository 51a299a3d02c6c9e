package com.instabug.chat.cache;

import com.instabug.chat.model.Chat;
import com.instabug.library.internal.storage.cache.CacheManager;

/**
 * Keys chats by their id.
 */
public class ReindexChatKeyExtractor extends CacheManager.KeyExtractor {
    public ReindexChatKeyExtractor(ChatCacheReindexTask task) {
    }

    public String extractId(Chat item) {
        return item.getId();
    }

    @Override
    public Object extractKey(Object item) {
        return extractId((Chat) item);
    }
}
