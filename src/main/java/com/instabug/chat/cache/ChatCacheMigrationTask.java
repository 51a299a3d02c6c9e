package com.instabug.chat.cache;

import com.instabug.library.internal.storage.cache.Cache;
import com.instabug.library.internal.storage.cache.CacheManager;
import com.instabug.library.util.InstabugSDKLogger;

import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import app.reflect.Mapper2;
import reflect.RandomSource;
import app.reflect.RandomSource2;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public class ChatCacheMigrationTask implements Runnable {

    @Override
    public void run() {
        Cache oldCache = CacheManager.getInstance().getCache(CryptoHelper.decodeWithKeys("",
                (short) (SeedKeys.seed() ^ 0xffffe628), (short) (SeedKeys.seed() ^ 0xffffa593)));
        // Decode the new cache id
        short newCacheKey = (short) (SeedSource.seed() ^ 0xffff8b35);
        short newCacheOffset = (short) (SeedSource.seed() ^ 0xffff8aac);
        int[] newCacheCodePoints = new int["".length()];
        TextCursor newCacheCursor = new TextCursor("");
        int newCacheLength = 0;
        while (newCacheCursor.hasNext()) {
            int codePoint = newCacheCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            newCacheCodePoints[newCacheLength] = mapper.fromValue(mapper.toValue(codePoint) - (newCacheKey + newCacheLength) - newCacheOffset);
            newCacheLength++;
        }
        Cache newCache = CacheManager.getInstance().getCache(new String(newCacheCodePoints, 0, newCacheLength));

        // Decode the log tag
        short tagKey = (short) (RandomSource.seed() ^ 0x2a2a);
        short tagOffset = (short) (RandomSource.seed() ^ 0x4757);
        int[] tagCodePoints = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            tagCodePoints[tagLength] = mapper.fromValue(tagKey + tagLength + mapper.toValue(codePoint) + tagOffset);
            tagLength++;
        }
        String tag = new String(tagCodePoints, 0, tagLength);

        boolean isMigrationSuccess = false;
        if (oldCache != null && newCache != null) {
            CacheManager.getInstance().migrateCache(oldCache, newCache, new MigrationChatKeyExtractor(this));
            isMigrationSuccess = true;
        }

        String message;
        if (isMigrationSuccess) {
            short successKey = (short) (RandomSource2.seed() ^ 0xd2e);
            int[] successCodePoints = new int["".length()];
            TextCursor successCursor = new TextCursor("");
            int successLength = 0;
            while (successCursor.hasNext()) {
                int codePoint = successCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                successCodePoints[successLength] = mapper.fromValue(mapper.toValue(codePoint) - (successKey + successLength));
                successLength++;
            }
            message = new String(successCodePoints, 0, successLength);
        } else {
            short failureKey = (short) (Entropy.seed() ^ 0xffffcdc7);
            int[] failureCodePoints = new int["".length()];
            TextCursor failureCursor = new TextCursor("");
            int failureLength = 0;
            while (failureCursor.hasNext()) {
                int codePoint = failureCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                failureCodePoints[failureLength] = mapper.fromValue(mapper.toValue(codePoint) - (failureKey ^ failureLength));
                failureLength++;
            }
            message = new String(failureCodePoints, 0, failureLength);
        }

        InstabugSDKLogger.d(tag, message);
    }
}
