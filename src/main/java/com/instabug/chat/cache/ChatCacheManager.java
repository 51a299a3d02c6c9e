package com.instabug.chat.cache;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.chat.model.Attachment2;
import com.instabug.chat.model.Chat;
import com.instabug.chat.model.ChatInfo;
import com.instabug.chat.model.ChatState;
import com.instabug.chat.model.MessageTimeComparator;
import com.instabug.chat.model.MessageType;
import com.instabug.library.internal.storage.DiskUtils;
import com.instabug.library.internal.storage.cache.AssetsCacheManager;
import com.instabug.library.internal.storage.cache.InMemoryCache;
import com.instabug.library.model.AssetEntity;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import decoder.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import decoder.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.ReflectiveCalls;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.ProbeUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;

/**
 * chat cache operations
 */
public abstract class ChatCacheManager {

    /**
     * This will fetch the chat object associated with the chat id
     *
     * @param chatId: Chat Id
     * @return Chat
     */
    public static @Nullable
    Chat getChatById(@Nullable String chatId) {
        if (chatId == null)
            return null;

        InMemoryCache<String, Chat> cache = getChatsCache();
        if (cache != null) {
            for (Chat chat : cache.getValues())
                if (chat.getId() != null && chat.getId().equals(chatId)) {
                    return chat;
                }
        }
        StringBuilder builder = new StringBuilder();
        // decode obfuscated strings
        short prefixSeed = (short) (Prng.seed() ^ 0x4a96);
        short prefixStep = (short) (Prng.seed() ^ 0x671a);
        int[] prefixChars = new int["".length()];
        TextCursor prefixCursor = new TextCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int code = mapper.toCode(codePoint);
            short[] keys = KeyTable.KEYS;
            prefixChars[prefixLength] = mapper.fromCode(code - (keys[prefixLength % keys.length] ^ prefixLength * prefixStep + prefixSeed));
            prefixLength++;
        }
        StringBuilder messageBuilder = builder.append(new String(prefixChars, 0, prefixLength)).append(chatId);
        short suffixSeed = (short) (Prng.seed() ^ 0xf50);
        short suffixOffset = (short) (Prng.seed() ^ 0x1a0d);
        int[] suffixChars = new int["".length()];
        TextCursor suffixCursor = new TextCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            suffixChars[suffixLength] = mapper.fromCode(mapper.toCode(codePoint) - (suffixSeed + suffixLength) + suffixOffset);
            suffixLength++;
        }
        String message = messageBuilder.append(new String(suffixChars, 0, suffixLength)).toString();
        InstabugSDKLogger.e(ReflectUtil.decodeString("", (short) (LongTable.seed() ^ 0x196a)), message);
        return null;
    }

    /**
     * remove sent chats from cache
     */
    public static void clearSentChats() {
        // decode obfuscated strings
        short tagSeed = (short) (SeedKeys.seed() ^ 0xffffd579);
        int[] tagChars = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int code = mapper.toCode(codePoint);
            short[] keys = KeyTable.KEYS;
            tagChars[tagLength] = mapper.fromCode((keys[tagLength % keys.length] ^ tagSeed + tagSeed + tagLength) + code);
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);
        short messageSeed = (short) (RandomSource.seed() ^ 0xffff9b2b);
        int[] messageChars = new int["".length()];
        TextCursor messageCursor = new TextCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            messageChars[messageLength] = mapper.fromCode(mapper.toCode(codePoint) - (messageSeed + messageSeed + messageSeed + messageLength));
            messageLength++;
        }
        InstabugSDKLogger.v(tag, new String(messageChars, 0, messageLength));
        InMemoryCache<String, Chat> cache = getChatsCache();
        if (cache != null) {
            List<Chat> chats = cache.getValues();
            List<Chat> sentChats = new ArrayList<>();
            for (int i = 0; i < chats.size(); i++) {
                if(chats.get(i).getChatState() == ChatState.SENT) {
                    sentChats.add(chats.get(i));
                }
            }
            deleteChats(sentChats, cache);
        }
        refreshCacheAsync();
    }

    /**
     * replace a cached message with its updated version and move its attachments into the assets cache
     *
     * @param context        - context object
     * @param oldMessageInfo - updated message that takes the place of the cached one
     */
    public static void replaceMessageInCache(@NonNull Context context, @NonNull ChatInfo oldMessageInfo) throws IOException {
        // decode obfuscated strings
        short tagSeed = (short) (RandomSource.seed() ^ 0xffffe161);
        int[] tagChars = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            tagChars[tagLength] = mapper.fromCode(tagSeed + tagSeed + tagLength + mapper.toCode(codePoint));
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);
        short messageSeed = (short) (SeedSource.seed() ^ 0xffffd542);
        int[] messageChars = new int["".length()];
        TextCursor messageCursor = new TextCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            messageChars[messageLength] = mapper.fromCode(messageSeed + messageLength + mapper.toCode(codePoint));
            messageLength++;
        }
        InstabugSDKLogger.v(tag, new String(messageChars, 0, messageLength));
        String chatId;
        InMemoryCache<String, Chat> cache = getChatsCache();
        if (cache != null) {
            if (oldMessageInfo.getChatId() != null) {
                chatId = oldMessageInfo.getChatId();
            } else {
                return;
            }
            Chat chat = cache.get(chatId);
            if (chat != null) {
                List<ChatInfo> chatItems = chat.getChatInfos();
                for (int i = 0; i < chatItems.size(); i++) {
                    if (chatItems.get(i).getKey().equals(oldMessageInfo.getKey())
                            && chatItems.get(i).getMessageType().equals(MessageType.SENT)
                            && chatItems.get(i).getAttachments().size() == oldMessageInfo.getAttachments().size()) {
                        for (int k = 0; k < chatItems.get(i).getAttachments().size(); k++) {
                            Attachment2 assetFromMessage = oldMessageInfo.getAttachments().get(k);
                            if (assetFromMessage != null && assetFromMessage.getType() != null && assetFromMessage.getUrl() != null) {
                                String type = assetFromMessage.getType();
                                int typeIndex = -1;
                                switch (type.hashCode()) {
                                    case 93166550:
                                        if (!type.equals(ProbeUtils.decodeText("", (short) (Entropy.seed() ^ 0x6bcd),
                                                (short) (Entropy.seed() ^ 0x337)))) {
                                            break;
                                        }
                                        typeIndex = 0;
                                        break;
                                    case 1710800780:
                                        if (!type.equals(CodeUtils.decodeWithKey("", (short) (Prng.seed() ^ 0x76d2)))) {
                                            break;
                                        }
                                        typeIndex = 1;
                                        break;
                                    case 1830389646:
                                        if (!type.equals(CodeUtils.decodeName("", (short) (Prng.seed() ^ 0x63a4),
                                                (short) (Prng.seed() ^ 0x1583)))) {
                                            break;
                                        }
                                        typeIndex = 2;
                                        break;
                                    default:
                                        break;
                                }
                                String url = assetFromMessage.getUrl();
                                AssetEntity.AssetType assetType;
                                switch (typeIndex) {
                                    case 0:
                                        assetType = AssetEntity.AssetType.AUDIO;
                                        break;
                                    case 1:
                                    case 2:
                                        assetType = AssetEntity.AssetType.VIDEO;
                                        break;
                                    default:
                                        assetType = AssetEntity.AssetType.IMAGE;
                                        break;
                                }
                                AssetEntity assetEntity = AssetsCacheManager.createEmptyEntity(context, url, assetType);
                                String oldIamge = chatItems.get(i).getAttachments().get(k).getLocalPath();
                                if (oldIamge != null) {
                                    File oldFiles = new File(oldIamge);
                                    DiskUtils.copyFromUriIntoFile(context, Uri.fromFile(oldFiles), assetEntity.getFile());
                                    AssetsCacheManager.addAssetEntity(assetEntity);
                                    oldFiles.delete();
                                }
                            }
                        }
                        chat.getChatInfos().set(i, oldMessageInfo);
                        cache.put(chat.getId(), chat);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Helper method to delete a list of chats from the in-memory cache
     *
     * @param chats the chats to delete
     * @param cache the in-memory chats cache
     */
    public static void deleteChats(List<Chat> chats, InMemoryCache<String, Chat> cache) {
        if (cache != null) {
            for (Chat chat : chats) {
                cache.delete(chat.getId());
            }
        }
    }

    /**
     * Remove all chats from the cache
     */
    public static void clearAllChats() {
        InMemoryCache<String, Chat> cache = getChatsCache();

        if (cache != null) {
            deleteChats(cache.getValues(), cache);
        }

        refreshCacheAsync();
    }

    @Nullable
    /** Every chat in the chats' cache (none if it is not set up). */
    public static List<Chat> getAllChats() {
        InMemoryCache<String, Chat> cache = getChatsCache();
        return cache == null ? new ArrayList<>() : new ArrayList<>(cache.getValues());
    }

    public static synchronized InMemoryCache getChatsCache() {
        return (InMemoryCache) PoolProvider.getChatsCacheExecutor().executeAndGet(new MigratedChatCacheLoader());
    }

    public static long getLastMediaDuration() {
        List<ChatInfo> chatInfos = new ArrayList<>();
        InMemoryCache cache = getChatsCache();
        if (cache != null) {
            for (Chat chat : (Collection<Chat>) cache.getValues()) {
                for (ChatInfo chatItem : chat.getChatInfos()) {
                    if (!(chatItem.getMessageType() != MessageType.SYNCED))
                        chatInfos.add(chatItem);
                }
            }
        }
        Collections.sort(chatInfos, new MessageTimeComparator());
        for (int i = chatInfos.size() - 1; i >= 0; i--) {
            ChatInfo chatInfo = (ChatInfo) chatInfos.get(i);
            if (!chatInfo.getKey().equals(ReflectiveCalls.decodeString("", (short) (Prng.seed() ^ 0x29b0), (short) (Prng.seed() ^ 0x3f7f))))
                return chatInfo.getTime();
        }
        return 0;
    }

    public static List<ChatInfo> getUnsentMessages() {
        List<ChatInfo> unsentChatInfo = new ArrayList<>();
        InMemoryCache cache = getChatsCache();
        if (cache != null) {
            for (Chat chat : (Collection<Chat>) cache.getValues()) {
                for (ChatInfo message : chat.getChatInfos()) {
                    if (message.getMessageType() == MessageType.SENDING || message.getMessageType() == MessageType.READY_TO_SEND)
                        unsentChatInfo.add(message);
                }
            }
        }
        String logMessage = SecureUtils.decodeText("", (short) (SeedSource.seed() ^ 0xffffb70b)) + unsentChatInfo.size();
        InstabugSDKLogger.v(CryptoHelper.decode("", (short) (MersenneRandom.seed() ^ 0xffffea10),
                (short) (MersenneRandom.seed() ^ 0xffffe752)), logMessage);
        return unsentChatInfo;
    }

    public static synchronized List<Chat> getPendingChats() {
        List<Chat> chats = new ArrayList<>();
        InMemoryCache cache = getChatsCache();
        if (cache != null) {
            for (Chat chat : (Collection<Chat>) cache.getValues()) {
                if (chat.getChatState() != null && (chat.getChatState().equals(ChatState.PENDING) || chat.getChatState().equals(ChatState.WAITING))
                        && chat.getChatInfos().size() > 0) {
                    chats.add(chat);
                }
            }
        }
        return chats;
    }

    public static List<ChatInfo> getOfflineUnsentMessages() {
        List<ChatInfo> units = new ArrayList<>();
        InMemoryCache cache = getChatsCache();
        if (cache != null) {
            for (Chat chat : (Collection<Chat>) cache.getValues()) {
                if (chat.getChatState() != null && chat.getChatState().equals(ChatState.OFFLINE)) {
                    for (ChatInfo chatInfo : chat.getChatInfos()) {
                        if (chatInfo.getMessageType().equals(MessageType.READY_TO_SEND) || chatInfo.getMessageType().equals(MessageType.SENDING))
                            units.add(chatInfo);
                    }
                }
            }
        }

        return units;
    }

    public static int countMessagesOfType() {
        int count = 0;
        InMemoryCache cache = getChatsCache();
        if (cache != null) {
            for (Chat chat : (Collection<Chat>) cache.getValues()) {
                for (ChatInfo chatInfo : chat.getChatInfos()) {
                    if (chatInfo.getMessageType().equals(MessageType.SYNCED))
                        count ++;
                }

            }
        }

        return count;
    }

    public static int getTotalCacheSize() {
        int totalCacheSize = 0;
        InMemoryCache cache = getChatsCache();
        if (cache != null) {
            for (Chat chat : (Collection<Chat>) cache.getValues()) {
               totalCacheSize += chat.getCount();
            }
        }
        return totalCacheSize;
    }

    public static List<Chat> getChatsWithMessages() {
        List<Chat> chats = new ArrayList<>();
        InMemoryCache cache = getChatsCache();
        if (cache != null) {
            for (Chat chat : (Collection<Chat>) cache.getValues()) {
                if (chat.getChatInfos().size() > 0)
                    chats.add(chat);
            }
        }
        return chats;
    }

    public static void clearCacheAsync() {
        PoolProvider.getChatsCacheExecutor().execute(new ChatCacheReindexTask());
    }

    public static void refreshCacheAsync() {
        // decode obfuscated string
        short tagSeed = (short) (RandomSource.seed() ^ 0xffff859b);
        short tagOffset = (short) (RandomSource.seed() ^ 0xffffe581);
        int[] tagChars = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            tagChars[tagLength] = mapper.fromCode(mapper.toCode(codePoint) - (tagSeed + tagLength) - tagOffset);
            tagLength++;
        }
        InstabugSDKLogger.d(new String(tagChars, 0, tagLength),
                ProtocolUtils.decodeText("",
                (short) (RandomSource.seed() ^ 0xffff80b4), (short) (RandomSource.seed() ^ 0xffff8855)));
        PoolProvider.getChatsCacheExecutor().execute(new ChatCacheMigrationTask());
    }

}
