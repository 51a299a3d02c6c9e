package com.instabug.chat.cache;

import android.content.Context;

import com.instabug.chat.model.Chat;
import com.instabug.chat.model.MessageRecord;
import com.instabug.library.internal.storage.cache.CacheManager;
import com.instabug.library.internal.storage.cache.OnDiskCache;
import com.instabug.library.util.InstabugSDKLogger;

import app.reflect.Entropy;
import reflect.KeyTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import reflect.RandomSource;
import app.reflect.ReflectUtil;
import app.reflect.SecureUtils;
import app.reflect.SeedKeys;
import app.reflect.TextCursor;

public class ChatCacheInitializer implements Runnable {
    public final Context context;

    public ChatCacheInitializer(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // Decode the chats cache id
            short idKey = (short) (MersenneRandom.seed() ^ 0xffff9841);
            int[] idCodePoints = new int["".length()];
            TextCursor idCursor = new TextCursor("");
            int idLength = 0;
            while (idCursor.hasNext()) {
                int codePoint = idCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                idCodePoints[idLength] = mapper.fromValue(mapper.toValue(codePoint) - (idKey + idKey + idLength));
                idLength++;
            }
            String chatCacheId = new String(idCodePoints, 0, idLength);
            // Decode the chats cache name
            short nameBase = (short) (RandomSource.seed() ^ 0x2f13);
            short nameStep = (short) (RandomSource.seed() ^ 0x1c1c);
            int[] nameCodePoints = new int["".length()];
            TextCursor nameCursor = new TextCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                nameCodePoints[nameLength] = mapper.fromValue(value - (keys[nameLength % keys.length] ^ nameLength * nameStep + nameBase));
                nameLength++;
            }
            String chatCacheName = new String(nameCodePoints, 0, nameLength);
            // Registering chats cache
            CacheManager.getInstance().addCache(new OnDiskCache<>(context, chatCacheId, chatCacheName, Chat.class));
            String messageCacheId = SecureUtils.decodeWithKeys("", (short) (SeedKeys.seed() ^ 0xffff9329),
                    (short) (SeedKeys.seed() ^ 0xffffbfbd));
            String messageCacheName = SecureUtils.decode("", (short) (SeedKeys.seed() ^ 0xffffbade));
            // Registering messages cache
            CacheManager.getInstance().addCache(new OnDiskCache<>(context, messageCacheId, messageCacheName, MessageRecord.class));
        } catch (Exception e) {
            String message = ReflectUtil.decode("", (short) (Entropy.seed() ^ 0xffffbd85)) + e.getMessage();
            // Decode the log tag
            short tagKey = (short) (MersenneRandom.seed() ^ 0xffffdb8a);
            int[] tagCodePoints = new int["".length()];
            TextCursor tagCursor = new TextCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                tagCodePoints[tagLength] = mapper.fromValue(mapper.toValue(codePoint) - (tagKey + tagKey + tagKey + tagLength));
                tagLength++;
            }
            InstabugSDKLogger.e(new String(tagCodePoints, 0, tagLength), message);
        }
    }
}
