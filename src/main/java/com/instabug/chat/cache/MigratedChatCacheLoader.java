package com.instabug.chat.cache;

import androidx.annotation.Nullable;

import com.instabug.chat.model.Chat;
import com.instabug.library.apichecker.ReturnableRunnable;
import com.instabug.library.internal.storage.cache.CacheManager;
import com.instabug.library.internal.storage.cache.InMemoryCache;

import app.reflect.CryptoHelper;
import app.reflect.MersenneRandom;
import app.reflect.ProbeUtils;
import app.reflect.SeedKeys;

/**
 * Resolves the in-memory chats cache, migrating it first if it doesn't exist yet.
 */
public class MigratedChatCacheLoader implements ReturnableRunnable<InMemoryCache<String, Chat>> {

    @Override
    public @Nullable InMemoryCache<String, Chat> run() {
        CacheManager cacheManager = CacheManager.getInstance();

        String cacheId = CryptoHelper.decode("", (short) (MersenneRandom.seed() ^ 0xffff88bd));

        if (!cacheManager.cacheExists(cacheId)) {
            cacheManager.migrateCache(ProbeUtils.decode("", (short) (SeedKeys.seed() ^ 0xffff8e3a)), cacheId, new LoaderChatKeyExtractor(this));
        }

        return (InMemoryCache<String, Chat>) CacheManager.getInstance().getCache(cacheId);
    }
}
