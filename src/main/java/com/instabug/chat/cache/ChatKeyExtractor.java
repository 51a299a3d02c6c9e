package com.instabug.chat.cache;

import com.instabug.chat.model.MessageRecord;
import com.instabug.library.internal.storage.cache.CacheManager;

public class ChatKeyExtractor extends CacheManager.KeyExtractor {

    public String extractStringKey(MessageRecord bug) {
        return String.valueOf(bug.getId());
    }

    @Override
    public Object extractKey(Object bug) {
        return extractStringKey((MessageRecord) bug);
    }

}
