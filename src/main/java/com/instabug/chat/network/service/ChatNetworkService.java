package com.instabug.chat.network.service;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.instabug.chat.model.Attachment2;
import com.instabug.chat.model.Chat;
import com.instabug.chat.model.ChatInfo;
import com.instabug.chat.network.util.RequestFactory;
import com.instabug.library.model.State;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.request.FileToUpload;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.tokenmapping.TokenMappingServiceLocator;
import com.instabug.library.util.InstabugSDKLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import decoder.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import decoder.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.ApkUtils;
import app.reflect.ProbeUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;

/**
 * Sends chat messages, their attachments, state items and identifiers.
 * All endpoints, methods, keys and log texts are decoded at runtime.
 */
public class ChatNetworkService {

    public static ChatNetworkService instance;
    public NetworkManager networkManager = new NetworkManager();

    public static ChatNetworkService getInstance() {
        synchronized (ChatNetworkService.class.getName()) {
            if (instance == null) {
                instance = new ChatNetworkService();
            }
            return instance;
        }
    }

    public static String getAppToken(final ChatInfo chatInfo) {
        return chatInfo.getAppToken() == null ? TokenMappingServiceLocator.getTokenMappingConfigs().getAvailableAppToken() : chatInfo.getAppToken();
    }

    public static String getAppTokenOrDefault(final ChatInfo chatInfo) {
        return chatInfo.getAppToken() == null ? TokenMappingServiceLocator.getTokenMappingConfigs().getAvailableAppToken() : chatInfo.getAppToken();
    }

    public synchronized void uploadChatMessages(final ChatInfo chatInfo,
                                                final Request.Callbacks callbacks) {
        if (chatInfo == null) return;
        if (callbacks == null) return;

        // decode the log tag
        short tagKey = (short) (RandomSource2.nextInt() ^ 0x7966);
        short tagStep = (short) (RandomSource2.nextInt() ^ 0x3e3c);
        int[] tagCodes = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            Mapper2 mapper = Mapper2.get(codePoint);
            tagCodes[tagLength] = mapper.fromCode((tagLength * tagStep ^ tagKey) + mapper.toCode(codePoint));
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        short messageKey = (short) (Prng.seedB() ^ 0x796);
        short messageStep = (short) (Prng.seedB() ^ 0x5d34);
        int[] messageCodes = new int["".length()];
        TextCursor messageCursor = new TextCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            Mapper2 mapper = Mapper2.get(codePoint);
            int code = mapper.toCode(codePoint);
            short[] keys = KeyTable.KEYS;
            messageCodes[messageLength] = mapper.fromCode((keys[messageLength % keys.length] ^ messageKey + messageKey + messageLength * messageStep) + code);
            messageLength++;
        }
        InstabugSDKLogger.v(tag, new String(messageCodes, 0, messageLength));

        final ArrayList<Boolean> attachmentsSyncStatus = new ArrayList<>();

        for (int i = 0; i < chatInfo.getAttachments().size(); i++) {
            Attachment2 attachment = chatInfo.getAttachments().get(i);

            short prefixKey = (short) (SeedSource.nextSeedInt() ^ 0xffffb60b);
            int[] prefixCodes = new int["".length()];
            TextCursor prefixCursor = new TextCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int codePoint = prefixCursor.next();
                Mapper2 mapper = Mapper2.get(codePoint);
                prefixCodes[prefixLength] = mapper.fromCode(prefixKey + prefixKey + prefixKey + prefixLength + mapper.toCode(codePoint));
                prefixLength++;
            }
            String uploadMessage = new String(prefixCodes, 0, prefixLength) + attachment.getType();
            short attachmentTagKey = (short) (Prng.seedB() ^ 0x12fe);
            short attachmentTagStep = (short) (Prng.seedB() ^ 0x5768);
            int[] attachmentTagCodes = new int["".length()];
            TextCursor attachmentTagCursor = new TextCursor("");
            int attachmentTagLength = 0;
            while (attachmentTagCursor.hasNext()) {
                int codePoint = attachmentTagCursor.next();
                Mapper2 mapper = Mapper2.get(codePoint);
                attachmentTagCodes[attachmentTagLength] = mapper.fromCode(mapper.toCode(codePoint) - (attachmentTagLength * attachmentTagStep ^ attachmentTagKey));
                attachmentTagLength++;
            }
            InstabugSDKLogger.v(new String(attachmentTagCodes, 0, attachmentTagLength), uploadMessage);

            if (attachment.getType() != null
                    && attachment.getName() != null
                    && attachment.getLocalPath() != null
                    && attachment.getFileType() != null
                    && chatInfo.getChatId() != null) {

                String chatId = chatInfo.getChatId();
                short endpointKey = (short) (MersenneRandom.nextInt() ^ 0xffffdae5);
                short endpointOffset = (short) (MersenneRandom.nextInt() ^ 0xffff8593);
                int[] endpointCodes = new int["".length()];
                TextCursor endpointCursor = new TextCursor("");
                int endpointLength = 0;
                while (endpointCursor.hasNext()) {
                    int codePoint = endpointCursor.next();
                    Mapper2 mapper = Mapper2.get(codePoint);
                    endpointCodes[endpointLength] = mapper.fromCode(mapper.toCode(codePoint) - (endpointKey + endpointLength) - endpointOffset);
                    endpointLength++;
                }
                String url = new String(endpointCodes, 0, endpointLength)
                        .replaceAll(ProtocolUtils.decodeText("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffebfb), (short) (SeedKeys.cachedClassHashInt() ^ 0xffff97b3)), chatId);
                String messageId = String.valueOf(chatInfo.getMessageId());
                short messageIdKey = (short) (Entropy.nextInt() ^ 0x6468);
                int[] messageIdCodes = new int["".length()];
                TextCursor messageIdCursor = new TextCursor("");
                int messageIdLength = 0;
                while (messageIdCursor.hasNext()) {
                    int codePoint = messageIdCursor.next();
                    Mapper2 mapper = Mapper2.get(codePoint);
                    messageIdCodes[messageIdLength] = mapper.fromCode(mapper.toCode(codePoint) - (messageIdKey + messageIdLength));
                    messageIdLength++;
                }
                url = url.replaceAll(new String(messageIdCodes, 0, messageIdLength), messageId);

                short methodKey = (short) (LongTable.initCursor() ^ 0x3026);
                int[] methodCodes = new int["".length()];
                TextCursor methodCursor = new TextCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int codePoint = methodCursor.next();
                    Mapper2 mapper = Mapper2.get(codePoint);
                    methodCodes[methodLength] = mapper.fromCode(mapper.toCode(codePoint) - (methodKey ^ methodLength));
                    methodLength++;
                }
                Request.Builder requestBuilder = new Request.Builder()
                        .method(new String(methodCodes, 0, methodLength))
                        .type(2)
                        .endpoint(url)
                        .tokenProvider(() -> getAppToken(chatInfo));

                String type = attachment.getType();
                short typeKey = (short) (SeedKeys.cachedClassHashInt() ^ 0xfffff252);
                int[] typeCodes = new int["".length()];
                TextCursor typeCursor = new TextCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int codePoint = typeCursor.next();
                    Mapper2 mapper = Mapper2.get(codePoint);
                    typeCodes[typeLength] = mapper.fromCode(mapper.toCode(codePoint) - (typeKey + typeKey + typeLength));
                    typeLength++;
                }
                requestBuilder.addParameter(new RequestParameter<>(new String(typeCodes, 0, typeLength), type));

                String attachmentType = attachment.getType();
                short extraTypeKey = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffca1b);
                short extraTypeStep = (short) (SeedKeys.cachedClassHashInt() ^ 0xfffff098);
                int[] extraTypeCodes = new int["".length()];
                TextCursor extraTypeCursor = new TextCursor("");
                int extraTypeLength = 0;
                while (extraTypeCursor.hasNext()) {
                    int codePoint = extraTypeCursor.next();
                    Mapper2 mapper = Mapper2.get(codePoint);
                    int code = mapper.toCode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    extraTypeCodes[extraTypeLength] = mapper.fromCode(code - (keys[extraTypeLength % keys.length] ^ extraTypeLength * extraTypeStep + extraTypeKey));
                    extraTypeLength++;
                }
                if (
                        attachmentType.equals(new String(extraTypeCodes, 0, extraTypeLength))
                                && attachment.getExtraValue() != null
                ) {
                    requestBuilder.addParameter(new RequestParameter<>(ReflectUtil.decodeName("", (short) (LongTable.initCursor() ^ 0x6373), (short) (LongTable.initCursor() ^ 0x6273)), attachment.getExtraValue()));
                }

                String name = attachment.getName();
                String localPath = attachment.getLocalPath();
                String fileType = attachment.getFileType();
                short fileKey = (short) (Entropy.nextInt() ^ 0x2e7d);
                int[] fileCodes = new int["".length()];
                TextCursor fileCursor = new TextCursor("");
                int fileLength = 0;
                while (fileCursor.hasNext()) {
                    int codePoint = fileCursor.next();
                    Mapper2 mapper = Mapper2.get(codePoint);
                    int code = mapper.toCode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    fileCodes[fileLength] = mapper.fromCode(code - (keys[fileLength % keys.length] ^ fileKey + fileLength));
                    fileLength++;
                }
                requestBuilder.fileToUpload(new FileToUpload(new String(fileCodes, 0, fileLength), name, localPath, fileType));

                short detailsKey = (short) (SeedSource.nextSeedInt() ^ 0xffff823f);
                int[] detailsCodes = new int["".length()];
                TextCursor detailsCursor = new TextCursor("");
                int detailsLength = 0;
                while (detailsCursor.hasNext()) {
                    int codePoint = detailsCursor.next();
                    Mapper2 mapper = Mapper2.get(codePoint);
                    int code = mapper.toCode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    detailsCodes[detailsLength] = mapper.fromCode((keys[detailsLength % keys.length] ^ detailsKey + detailsKey + detailsLength) + code);
                    detailsLength++;
                }
                String detailsPrefix = new String(detailsCodes, 0, detailsLength) + attachment.getName();
                short separatorKey = (short) (Entropy.nextInt() ^ 0x3106);
                int[] separatorCodes = new int["".length()];
                TextCursor separatorCursor = new TextCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int codePoint = separatorCursor.next();
                    Mapper2 mapper = Mapper2.get(codePoint);
                    separatorCodes[separatorLength] = mapper.fromCode(mapper.toCode(codePoint) - (separatorKey + separatorKey + separatorKey + separatorLength));
                    separatorLength++;
                }
                String details = detailsPrefix
                        + new String(separatorCodes, 0, separatorLength)
                        + attachment.getLocalPath()
                        + ProbeUtils.decodeString("", (short) (RandomSource.seedValue() ^ 0xffffa0ac))
                        + attachment.getFileType();
                InstabugSDKLogger.v(ApkUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff989f)), details);

                final String attachmentUrl = attachment.getLocalPath();
                File file = new File(attachmentUrl);

                if (!file.exists() || file.length() <= 0L) {
                    InstabugSDKLogger.e(
                            SecureUtils.decodeText("", (short) (RandomSource.seedValue() ^ 0xffff928d)),
                            ProbeUtils.decodeText("", (short) (SeedSource.nextSeedInt() ^ 0xffffd567), (short) (SeedSource.nextSeedInt() ^ 0xffffcf2b))
                                    + attachment.getType()
                                    + ReflectiveCalls.decodeString("", (short) (RandomSource.seedValue() ^ 0xffffd267), (short) (RandomSource.seedValue() ^ 0xffffe61a))
                    );
                    continue;
                }

                attachment.setState(CodeUtils.decodeName("", (short) (SeedSource.nextSeedInt() ^ 0xffffe436), (short) (SeedSource.nextSeedInt() ^ 0xfffffb34)));

                Request request = requestBuilder.build();
                AggregatingCallbacks uploadCallbacks = new AggregatingCallbacks(this, attachmentsSyncStatus, attachment, chatInfo, callbacks);
                short pathKey = (short) (SeedSource.nextSeedInt() ^ 0xffffa2b0);
                int[] pathCodes = new int["".length()];
                TextCursor pathCursor = new TextCursor("");
                int pathLength = 0;
                while (pathCursor.hasNext()) {
                    int codePoint = pathCursor.next();
                    Mapper2 mapper = Mapper2.get(codePoint);
                    pathCodes[pathLength] = mapper.fromCode((pathKey ^ pathLength) + mapper.toCode(codePoint));
                    pathLength++;
                }
                networkManager.doRequest(
                        new String(pathCodes, 0, pathLength),
                        2,
                        request,
                        uploadCallbacks);
            }
        }
    }

    public void sendChatArray(final long requestParamsTime, final int newMessagesCount, final JSONArray assets, final Request.Callbacks callbacks) {
        if (assets == null) return;
        if (callbacks == null) return;

        InstabugSDKLogger.d(
                ApkUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0xffffb259), (short) (MersenneRandom.nextInt() ^ 0xffffe151)),
                ReflectUtil.decodeName("", (short) (SeedSource.nextSeedInt() ^ 0xfffff82f), (short) (SeedSource.nextSeedInt() ^ 0xffffc246)));

        Request request = RequestFactory.createRequest(requestParamsTime, newMessagesCount, assets);
        ForwardingCallbacks syncCallbacks = new ForwardingCallbacks(this, callbacks);
        networkManager.doRequest(ReflectUtil.decodeKey("", (short) (LongTable.initCursor() ^ 0x6f3d)), 1, request, syncCallbacks);
    }

    /**
     * Sends the log items of the chat's state.
     */
    public void sendStateLogs(final Chat chat, final Request.Callbacks callbacks) {
        if (chat == null) return;
        if (callbacks == null) return;

        Request.Builder requestBuilder = new Request.Builder()
                .method(SecureUtils.decodeLabel("", (short) (RandomSource2.nextInt() ^ 0x35a)))
                .endpoint(
                        CryptoHelper.decodeString("", (short) (LongTable.initCursor() ^ 0x3a6e))
                                .replaceAll(ProbeUtils.decodeString("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffff8584)), chat.getId())
                );

        if (chat.getState() != null) {
            for (State.StateItem stateItem : chat.getState().getLogsItems()) {
                if (stateItem.getKey() != null) {
                    String key = stateItem.getKey();
                    short firstKey = (short) (LongTable.initCursor() ^ 0x1919);
                    int[] firstCodes = new int["".length()];
                    TextCursor firstCursor = new TextCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.next();
                        Mapper2 mapper = Mapper2.get(codePoint);
                        firstCodes[firstLength] = mapper.fromCode(firstKey + firstLength + mapper.toCode(codePoint));
                        firstLength++;
                    }
                    if (!key.equals(new String(firstCodes, 0, firstLength))) {
                        String itemKey = stateItem.getKey();
                        short secondKey = (short) (RandomSource.seedValue() ^ 0xffffec5f);
                        short secondOffset = (short) (RandomSource.seedValue() ^ 0xffffc70a);
                        int[] secondCodes = new int["".length()];
                        TextCursor secondCursor = new TextCursor("");
                        int secondLength = 0;
                        while (secondCursor.hasNext()) {
                            int codePoint = secondCursor.next();
                            Mapper2 mapper = Mapper2.get(codePoint);
                            secondCodes[secondLength] = mapper.fromCode(secondKey + secondLength + mapper.toCode(codePoint) - secondOffset);
                            secondLength++;
                        }
                        if (!itemKey.equals(new String(secondCodes, 0, secondLength)) && stateItem.getValue() != null) {
                            requestBuilder.addParameter(new RequestParameter<>(stateItem.getKey(), stateItem.getValue()));
                        }
                    }
                }
            }
        }

        Request request = requestBuilder.build();
        ResultLoggingCallbacks stateLogsCallbacks = new ResultLoggingCallbacks(this, callbacks, chat);
        networkManager.doRequest(
                CodeUtils.decodeWithKey("", (short) (RandomSource.seedValue() ^ 0xffffc110)),
                1,
                request,
                stateLogsCallbacks);
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public void sendChatMessage(final ChatInfo chatInfo, final Request.Callbacks callbacks) throws JSONException {

        if (chatInfo == null) {
            return;
        }
        if (callbacks == null) {
            return;
        }

        short tagKey = (short) (SeedSource.nextSeedInt() ^ 0xfffff209);
        short tagStep = (short) (SeedSource.nextSeedInt() ^ 0xffff9f29);
        int[] tagCodes = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            Mapper2 mapper = Mapper2.get(codePoint);
            tagCodes[tagLength] = mapper.fromCode((tagLength * tagStep ^ tagKey) + mapper.toCode(codePoint));
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        short messageKey = (short) (RandomSource2.nextInt() ^ 0x1745);
        short messageStep = (short) (RandomSource2.nextInt() ^ 0x409d);
        int[] messageCodes = new int["".length()];
        TextCursor messageCursor = new TextCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            Mapper2 mapper = Mapper2.get(codePoint);
            int code = mapper.toCode(codePoint);
            short[] keys = KeyTable.KEYS;
            messageCodes[messageLength] = mapper.fromCode((keys[messageLength % keys.length] ^ messageKey + messageKey + messageLength * messageStep) + code);
            messageLength++;
        }
        InstabugSDKLogger.d(tag, new String(messageCodes, 0, messageLength));

        final Request.Builder requestBuilder = new Request.Builder()
                .endpoint(
                        SecureUtils.decodeText("", (short) (SeedSource.nextSeedInt() ^ 0xffffe39c))
                                .replaceAll(CryptoHelper.decodeChar("", (short) (Prng.seedB() ^ 0x295f), (short) (Prng.seedB() ^ 0x2862)), chatInfo.getChatId()))
                .method(ReflectiveCalls.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0xffffae10), (short) (MersenneRandom.nextInt() ^ 0xffffac8b)))
                .tokenProvider(() -> getAppTokenOrDefault(chatInfo));

        JSONObject message = new JSONObject()
                .put(ProtocolUtils.decodeText("", (short) (RandomSource.seedValue() ^ 0xffffcc2c), (short) (RandomSource.seedValue() ^ 0xffff8cad)), chatInfo.getBody())
                .put(ProtocolUtils.decodeSingle("", (short) (RandomSource2.nextInt() ^ 0x65e9)), chatInfo.getMessagedAt())
                .put(ApkUtil.decodeString("", (short) (RandomSource2.nextInt() ^ 0x41b7)), chatInfo.getSenderEmail());
        String senderName = chatInfo.getSenderName();
        short nameKey = (short) (RandomSource2.nextInt() ^ 0x4204);
        int[] nameCodes = new int["".length()];
        TextCursor nameCursor = new TextCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.next();
            Mapper2 mapper = Mapper2.get(codePoint);
            nameCodes[nameLength] = mapper.fromCode(mapper.toCode(codePoint) - (nameKey + nameKey + nameLength));
            nameLength++;
        }
        message.put(new String(nameCodes, 0, nameLength), senderName);
        String pushToken = chatInfo.getPushToken();
        short tokenKey = (short) (Prng.seedB() ^ 0xb44);
        short tokenStep = (short) (Prng.seedB() ^ 0xa49);
        int[] tokenCodes = new int["".length()];
        TextCursor tokenCursor = new TextCursor("");
        int tokenLength = 0;
        while (tokenCursor.hasNext()) {
            int codePoint = tokenCursor.next();
            Mapper2 mapper = Mapper2.get(codePoint);
            int code = mapper.toCode(codePoint);
            short[] keys = KeyTable.KEYS;
            tokenCodes[tokenLength] = mapper.fromCode(code - (keys[tokenLength % keys.length] ^ tokenLength * tokenStep + tokenKey));
            tokenLength++;
        }
        message.put(new String(tokenCodes, 0, tokenLength), pushToken);

        requestBuilder.addParameter(new RequestParameter<>(
                ReflectUtil.decodeName("", (short) (LongTable.initCursor() ^ 0x2878), (short) (LongTable.initCursor() ^ 0x1dea)), message));

        Request request = requestBuilder.build();
        ChatResponseCallbacks messageCallbacks = new ChatResponseCallbacks(this, callbacks);
        short pathKey = (short) (RandomSource2.nextInt() ^ 0x248f);
        int[] pathCodes = new int["".length()];
        TextCursor pathCursor = new TextCursor("");
        int pathLength = 0;
        while (pathCursor.hasNext()) {
            int codePoint = pathCursor.next();
            Mapper2 mapper = Mapper2.get(codePoint);
            int code = mapper.toCode(codePoint);
            short[] keys = KeyTable.KEYS;
            pathCodes[pathLength] = mapper.fromCode(code - (keys[pathLength % keys.length] ^ pathKey + pathLength));
            pathLength++;
        }
        networkManager.doRequest(
                new String(pathCodes, 0, pathLength),
                1,
                request,
                messageCallbacks);
    }

    public void sendStateItems(@Nullable State chatState,
                               final Request.Callbacks callbacks) {
        if (chatState == null) return;
        if (callbacks == null) return;

        short endpointKey = (short) (RandomSource2.nextInt() ^ 0x328d);
        int[] endpointCodes = new int["".length()];
        TextCursor endpointCursor = new TextCursor("");
        int endpointLength = 0;
        while (endpointCursor.hasNext()) {
            int codePoint = endpointCursor.next();
            Mapper2 mapper = Mapper2.get(codePoint);
            int code = mapper.toCode(codePoint);
            short[] keys = KeyTable.KEYS;
            endpointCodes[endpointLength] = mapper.fromCode((keys[endpointLength % keys.length] ^ endpointKey + endpointKey + endpointLength) + code);
            endpointLength++;
        }
        short methodKey = (short) (MersenneRandom.nextInt() ^ 0xffffb5b9);
        int[] methodCodes = new int["".length()];
        TextCursor methodCursor = new TextCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int codePoint = methodCursor.next();
            Mapper2 mapper = Mapper2.get(codePoint);
            methodCodes[methodLength] = mapper.fromCode(mapper.toCode(codePoint) - (methodKey + methodKey + methodKey + methodLength));
            methodLength++;
        }
        Request.Builder requestBuilder = new Request.Builder()
                .endpoint(new String(endpointCodes, 0, endpointLength))
                .method(new String(methodCodes, 0, methodLength));

        final ArrayList<State.StateItem> stateFields = chatState.getStateItems();
        Arrays.asList(State.getUserDataKeys());

        for (int i = 0; i < chatState.getStateItems().size(); i++) {
            String key = stateFields.get(i).getKey();
            Object value = stateFields.get(i).getValue();

            if (key != null && value != null) {
                requestBuilder.addParameter(new RequestParameter<>(key, value));
            }
        }

        Request request = requestBuilder.build();
        ChatRequestCallbacks stateItemsCallbacks = new ChatRequestCallbacks(this, callbacks);
        short pathKey = (short) (MersenneRandom.nextInt() ^ 0xffffecc2);
        int[] pathCodes = new int["".length()];
        TextCursor pathCursor = new TextCursor("");
        int pathLength = 0;
        while (pathCursor.hasNext()) {
            int codePoint = pathCursor.next();
            Mapper2 mapper = Mapper2.get(codePoint);
            pathCodes[pathLength] = mapper.fromCode(pathKey + pathKey + pathLength + mapper.toCode(codePoint));
            pathLength++;
        }
        networkManager.doRequest(
                new String(pathCodes, 0, pathLength),
                1,
                request,
                stateItemsCallbacks
        );
    }

    public synchronized void sendIdentifier(String identifier, final Request.Callbacks callbacks) {
        if (identifier == null) return;
        if (callbacks == null) return;

        Request.Builder requestBuilder = new Request.Builder()
                .endpoint(ApkUtils.decodeString("", (short) (Entropy.nextInt() ^ 0x7091)));
        short methodKey = (short) (MersenneRandom.nextInt() ^ 0xffffec91);
        short methodOffset = (short) (MersenneRandom.nextInt() ^ 0xffff8feb);
        int[] methodCodes = new int["".length()];
        TextCursor methodCursor = new TextCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int codePoint = methodCursor.next();
            Mapper2 mapper = Mapper2.get(codePoint);
            methodCodes[methodLength] = mapper.fromCode(methodKey + methodLength + mapper.toCode(codePoint) - methodOffset);
            methodLength++;
        }

        Request request = requestBuilder.method(new String(methodCodes, 0, methodLength))
                .addParameter(new RequestParameter<>(CodeUtils.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffffc322)), identifier))
                .build();

        networkManager.doRequestOnSameThread(1, request, new ResponseCheckCallbacks(this, callbacks));
    }

}
