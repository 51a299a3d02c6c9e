package com.instabug.chat.cache;

import android.content.Context;

import com.instabug.library.util.threading.PoolProvider;

import app.reflect.LongTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.Prng;
import app.reflect.ProbeUtils;
import app.reflect.ReflectiveCalls;
import app.reflect.TextCursor;

public abstract class ChatCacheExecutor {
    public static void initCache(Context context) {
        PoolProvider.getSingleThreadExecutor(ReflectiveCalls.decodeWithKeys("",
                (short) (MersenneRandom.seed() ^ 0xffff92a8), (short) (MersenneRandom.seed() ^ 0xfffffd58)))
                .execute(new ChatCacheInitializer(context));
    }

    public static void resetCache() {
        // Decode the executor name
        short key = (short) (LongTable.seed() ^ 0x78a5);
        int[] codePoints = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codePoints[length] = mapper.fromValue(key + key + key + length + mapper.toValue(codePoint));
            length++;
        }
        PoolProvider.getSingleThreadExecutor(new String(codePoints, 0, length)).execute(new ChatCacheResetTask());
    }

    public static void runCacheCleanup() {
        PoolProvider.getSingleThreadExecutor(ProbeUtils.decodeWithKeys("",
                (short) (Prng.seed() ^ 0x135a), (short) (Prng.seed() ^ 0x7b30))).execute(new ChatCacheCleanupTask());
    }
}
