package com.instabug.chat.cache;

import com.instabug.library.util.InstabugSDKLogger;

import app.reflect.CodeUtils;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.SeedKeys;
import app.reflect.TextCursor;

public class ChatCacheResetTask implements Runnable {
    @Override
    public void run() {
        try {
            ChatCacheManager.refreshCacheAsync();
            ChatMessageCache.migrateLegacyCache();
        } catch (Exception e) {
            // Decode the log message prefix
            StringBuilder messageBuilder = new StringBuilder();
            short key = (short) (SeedKeys.seed() ^ 0xffffefce);
            short offset = (short) (SeedKeys.seed() ^ 0xffffad75);
            int[] codePoints = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codePoints[length] = mapper.fromValue(key + length + mapper.toValue(codePoint) - offset);
                length++;
            }
            String message = messageBuilder.append(new String(codePoints, 0, length)).append(e.getMessage()).toString();
            InstabugSDKLogger.e(CodeUtils.decode("", (short) (MersenneRandom.seed() ^ 0xffff8668)), message);

        }
    }
}
