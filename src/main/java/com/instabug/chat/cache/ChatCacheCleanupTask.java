package com.instabug.chat.cache;

import com.instabug.library.util.InstabugSDKLogger;

import app.reflect.ApkUtils;
import app.reflect.Mapper2;
import app.reflect.Prng;
import app.reflect.SeedKeys;
import app.reflect.TextCursor;

public class ChatCacheCleanupTask implements Runnable {
    @Override
    public void run() {
        try {
            ChatCacheManager.clearSentChats();
        } catch (Exception e) {
            // Decode the log message prefix
            StringBuilder messageBuilder = new StringBuilder();
            short key = (short) (SeedKeys.seed() ^ 0xffffab90);
            int[] codePoints = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codePoints[length] = mapper.fromValue(key + key + length + mapper.toValue(codePoint));
                length++;
            }
            String message = messageBuilder.append(new String(codePoints, 0, length)).append(e.getMessage()).toString();
            InstabugSDKLogger.e(ApkUtils.decode("", (short) (Prng.seed() ^ 0x1e15)), message);

        }
    }
}
