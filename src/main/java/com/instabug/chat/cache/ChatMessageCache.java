package com.instabug.chat.cache;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.chat.model.ChatInfo;
import com.instabug.chat.model.MessageRecord;
import com.instabug.library.internal.storage.cache.Cache;
import com.instabug.library.internal.storage.cache.CacheManager;
import com.instabug.library.internal.storage.cache.InMemoryCache;
import com.instabug.library.util.InstabugDateFormatter;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import decoder.CodePointMapper;
import decoder.CounterSource;
import decoder.EntropySource;
import decoder.KeyTable;
import decoder.MaskDecoder;
import decoder.MaskSource;
import decoder.NoiseSource;
import decoder.OffsetDecoder;
import decoder.OffsetSource;
import decoder.RotateDecoder;
import decoder.SaltSource;
import app.reflect.SeedSource;
import decoder.ShiftDecoder;
import decoder.ShiftSource;
import decoder.StepDecoder;
import decoder.TableDecoder;
import app.reflect.TextCursor;
import decoder.XorDecoder;

public class ChatMessageCache {

    @Nullable
    public static ChatMessageCache instance;

    public static ChatMessageCache getInstance() {
        if (instance == null) {
            instance = new ChatMessageCache();
        }

        return instance;
    }

    @VisibleForTesting
    public MessageRecord buildMessage(@NonNull ChatInfo chat) {
        final MessageRecord message = new MessageRecord();
        message.setChatId(chat.getId());
        message.setMessageId(chat.getMessageId());
        message.setTimestamp(InstabugDateFormatter.getCurrentUTCTimeStampInSeconds());
        return message;
    }

    /**
     * Returns a list of the cached messages
     *
     * @return a List of MessageRecord
     */
    public List getCachedMessages() {
        CacheManager cacheManager = CacheManager.getInstance();
        short key = (short) (SeedSource.seed() ^ 0xfffff108);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodePointMapper mapper = CodePointMapper.forCode(code);
            int value = mapper.toValue(code);
            short[] keys = KeyTable.KEYS;
            codes[length] = mapper.fromValue((keys[length % keys.length] ^ key + key + length) + value);
            length++;
        }
        Cache cache = cacheManager.getCache(new String(codes, 0, length));
        if (cache != null) {
            return cache.getValues();
        } else {
            return new ArrayList();
        }
    }

    /**
     * Creates and store a new message record corresponding to the given ChatInfo object
     *
     * @param chat the ChatInfo object to be cached
     */
    public void cacheMessage(@NonNull ChatInfo chat) {
        storeMessage(buildMessage(chat));
    }

    /**
     * Store the given message record in the messages cache
     *
     * @param message message to be cached
     */
    public void storeMessage(MessageRecord message) {
        short key = (short) (EntropySource.entropy() ^ 0xffffc48c);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodePointMapper mapper = CodePointMapper.forCode(code);
            codes[length] = mapper.fromValue(mapper.toValue(code) - (key + key + key + length));
            length++;
        }
        String logMessage = new String(codes, 0, length);
        String tag = XorDecoder.decode("", (short) (EntropySource.entropy() ^ 0xffffc816));
        InstabugSDKLogger.v(tag, logMessage);
        Cache chatCache = CacheManager.getInstance()
                .getCache(ShiftDecoder.decode("", (short) (SeedSource.seed() ^ 0xffffc47b)));
        if (chatCache != null && message != null && message.getChatId() != null) {
            chatCache.put(message.getChatId(), message);
            InstabugSDKLogger.v(tag,
                    OffsetDecoder.decodeWithStep("", (short) (NoiseSource.noise() ^ 0x48ee),
                            (short) (NoiseSource.noise() ^ 0x51e7)) + chatCache.size());
        }
    }

    /**
     * Delete the message record with the given kID from the cache
     *
     * @param kID the key of the message to be deleted
     */
    private void deleteMessage(String kID) {
        Cache chatCache = CacheManager.getInstance()
                .getCache(RotateDecoder.decode("", (short) (SaltSource.salt() ^ 0xffff8855)));
        if (chatCache != null) {
            chatCache.delete(kID);
        }
    }

    /**
     * Delete all the messages from the cache that matches the given list of messages
     *
     * @param messageRecords messages to be removed from the cache
     */
    public void removeSentMessages(List messageRecords) {
        List cachedMessages = getCachedMessages();

        for (MessageRecord cm : (List<MessageRecord>) cachedMessages) {
            for (MessageRecord rm : (List<MessageRecord>) messageRecords) {
                if (cm.getChatId() != null && cm.getChatId().equals(rm.getChatId()) && cm.getMessageId() != null && cm.getMessageId().equals(rm.getMessageId())) {
                    if (rm.getChatId() != null) {
                        deleteMessage(rm.getChatId());
                    }
                }
            }
        }
    }

    public ChatMessageCache() {
        short key = (short) (MaskSource.mask() ^ 0x12fa);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodePointMapper mapper = CodePointMapper.forCode(code);
            codes[length] = mapper.fromValue(mapper.toValue(code) - (key + length));
            length++;
        }
        String cacheName = new String(codes, 0, length);
        final InMemoryCache<String, MessageRecord> inMemoryCache = new InMemoryCache<>(cacheName);
        CacheManager.getInstance().addCache(inMemoryCache);
    }

    public static void migrateLegacyCache(){
        Cache chatCache = CacheManager.getInstance()
                .getCache(RotateDecoder.decodeInverted("", (short) (ShiftSource.shift() ^ 0x46c6)));
        CacheManager cacheManager = CacheManager.getInstance();
        short key = (short) (OffsetSource.offset() ^ 0x67f9);
        short step = (short) (OffsetSource.offset() ^ 0x41c7);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodePointMapper mapper = CodePointMapper.forCode(code);
            int value = mapper.toValue(code);
            short[] keys = KeyTable.KEYS;
            codes[length] = mapper.fromValue(value - (keys[length % keys.length] ^ length * step + key));
            length++;
        }
        Cache chatCacheV2 = cacheManager.getCache(new String(codes, 0, length));
        if (chatCache != null && chatCacheV2 != null) {
            short messageKey = (short) (MaskSource.mask() ^ 0x4549);
            short messageOffset = (short) (MaskSource.mask() ^ 0x103);
            int[] messageCodes = new int["".length()];
            TextCursor messageCursor = new TextCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int code = messageCursor.next();
                CodePointMapper mapper = CodePointMapper.forCode(code);
                messageCodes[messageLength] = mapper.fromValue(mapper.toValue(code) - (messageKey + messageLength) + messageOffset);
                messageLength++;
            }
            String logMessage = new String(messageCodes, 0, messageLength) + chatCache.getValues();
            short tagKey = (short) (SaltSource.salt() ^ 0xffffff98);
            int[] tagCodes = new int["".length()];
            TextCursor tagCursor = new TextCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int code = tagCursor.next();
                CodePointMapper mapper = CodePointMapper.forCode(code);
                int value = mapper.toValue(code);
                short[] keys = KeyTable.KEYS;
                tagCodes[tagLength] = mapper.fromValue(value - (keys[tagLength % keys.length] ^ tagKey + tagLength));
                tagLength++;
            }
            InstabugSDKLogger.d(new String(tagCodes, 0, tagLength), logMessage);
            CacheManager.getInstance().migrateCache(chatCache, chatCacheV2, new ChatKeyExtractor());
        }
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public JSONArray toJsonArray() {
        JSONArray messages = new JSONArray();
        for (MessageRecord storedMessage : (List<MessageRecord>) getCachedMessages()) {

            try {
                JSONObject messageObject = new JSONObject();
                messageObject.put(OffsetDecoder.decode("", (short) (MaskSource.mask() ^ 0x2311)), storedMessage.getChatId());
                short key = (short) (CounterSource.count() ^ 0xffffcb20);
                short step = (short) (CounterSource.count() ^ 0xffff867f);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodePointMapper mapper = CodePointMapper.forCode(code);
                    codes[length] = mapper.fromValue((length * step ^ key) + mapper.toValue(code));
                    length++;
                }
                messageObject.put(new String(codes, 0, length), storedMessage.getMessageId());
                messageObject.put(TableDecoder.decode("", (short) (NoiseSource.noise() ^ 0x279f),
                        (short) (NoiseSource.noise() ^ 0x7a65)), storedMessage.getTimestamp());
                messages.put(messageObject);
            } catch (JSONException e) {
                String errorMessage = MaskDecoder.decode("", (short) (ShiftSource.shift() ^ 0xc5f)) + e.getMessage()
                        + StepDecoder.decode("", (short) (CounterSource.count() ^ 0xffffeab9),
                        (short) (CounterSource.count() ^ 0xffffcb17));
                InstabugSDKLogger.e(TableDecoder.decodeInverted("", (short) (CounterSource.count() ^ 0xffff8646),
                        (short) (CounterSource.count() ^ 0xffffc83f)), errorMessage);
            }
        }
        return messages;
    }

}
