package com.instabug.chat.network.service;

import com.instabug.chat.model.a;
import com.instabug.chat.model.b;
import com.instabug.chat.model.d;
import com.instabug.library.model.State;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.FileToUpload;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.tokenmapping.TokenMappingServiceLocator;
import com.instabug.library.util.InstabugSDKLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import decoding.CodePointCursor;
import decoding.Glyph;
import app.integrity.KeySource;
import decoding.LiteralDecoder;
import decoding.MaskSource;
import decoding.NonceSource;
import decoding.OffsetSource;
import decoding.SaltSource;
import decoding.SeedSource;
import decoding.ShiftDecoder;
import decoding.ShiftSource;
import decoding.StringDecipher;
import decoding.StringResolver;
import decoding.StringRestorer;
import decoding.StringTable;
import decoding.StringUnmasker;
import decoding.StringUnpacker;
import decoding.TextRevealer;
import decoding.TextUnscrambler;
import decoding.TweakSource;

public class ChatService {

    public NetworkManager networkManager = new NetworkManager();
    public static ChatService instance = null;

    public static ChatService getInstance() {
        synchronized (ChatService.class.getName()) {
            if (instance == null) {
                instance = new ChatService();
            }
            return instance;
        }
    }


    public static String resolveAppToken(d message) {
        if (message.b() == null) {
            return TokenMappingServiceLocator.getTokenMappingConfigs().getAvailableAppToken();
        } else {
            return message.b();
        }
    }

    public static String resolveFallbackToken(d message) {
        if (message.b() == null) {
            return TokenMappingServiceLocator.getTokenMappingConfigs().getAvailableAppToken();
        } else {
            return message.b();
        }
    }

    public void sendMessages(long localTimeStamp, int badgeCount, JSONArray messagesArray, final Request.Callbacks<RequestResponse, Throwable> callbacks) {
        if (messagesArray == null || callbacks == null)
            return;

        // decode the log tag character by character
        short tagKey = (short) (KeySource.next() ^ 0x6867);
        short tagSalt = (short) (KeySource.next() ^ 0x763b);
        int[] tagCodes = new int["".length()];
        CodePointCursor tagCursor = new CodePointCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            Glyph glyph = Glyph.of(codePoint);
            tagCodes[tagLength] = glyph.fromCode(tagKey + tagLength + glyph.toCode(codePoint) - tagSalt);
            tagLength++;
        }
        InstabugSDKLogger.d(new String(tagCodes, 0, tagLength),
                StringTable.decode("", (short) (SeedSource.next() ^ 0x5c59)));

        Request request = com.instabug.chat.network.util.a.a(localTimeStamp, badgeCount, messagesArray);

        // decode the request id
        short urlKey = (short) (MaskSource.next() ^ 0xffffb0ca);
        int[] urlCodes = new int["".length()];
        CodePointCursor urlCursor = new CodePointCursor("");
        int urlLength = 0;
        while (urlCursor.hasNext()) {
            int codePoint = urlCursor.next();
            Glyph glyph = Glyph.of(codePoint);
            int code = glyph.toCode(codePoint);
            urlCodes[urlLength] = glyph.fromCode((StringTable.KEYS[urlLength % StringTable.KEYS.length] ^ urlKey + urlKey + urlLength) + code);
            urlLength++;
        }

        networkManager.doRequest(new String(urlCodes, 0, urlLength),
                1,
                request,
                new Request.Callbacks<RequestResponse, Throwable>() {
                    @Override
                    public void onSucceeded(RequestResponse response) {
                        String text = StringTable.unmask("", (short) (ShiftSource.next() ^ 0x3d06)) + response.getResponseCode();
                        short tagKey = (short) (NonceSource.next() ^ 0xffff8a5b);
                        short tagSalt = (short) (NonceSource.next() ^ 0xfffff68b);
                        int[] tagCodes = new int["".length()];
                        CodePointCursor tagCursor = new CodePointCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int codePoint = tagCursor.next();
                            Glyph glyph = Glyph.of(codePoint);
                            tagCodes[tagLength] = glyph.fromCode(glyph.toCode(codePoint) - (tagKey + tagLength) + tagSalt);
                            tagLength++;
                        }
                        String tag = new String(tagCodes, 0, tagLength);
                        InstabugSDKLogger.d(tag, text);
                        short bodyKey = (short) (MaskSource.next() ^ 0xffffb546);
                        short bodySalt = (short) (MaskSource.next() ^ 0xffff9abd);
                        int[] bodyCodes = new int["".length()];
                        CodePointCursor bodyCursor = new CodePointCursor("");
                        int bodyLength = 0;
                        while (bodyCursor.hasNext()) {
                            int codePoint = bodyCursor.next();
                            Glyph glyph = Glyph.of(codePoint);
                            bodyCodes[bodyLength] = glyph.fromCode(glyph.toCode(codePoint) - (bodyKey + bodyLength) - bodySalt);
                            bodyLength++;
                        }
                        InstabugSDKLogger.v(tag, new String(bodyCodes, 0, bodyLength) + response.getResponseBody());
                        callbacks.onSucceeded(response);
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        String text = ShiftDecoder.decode("", (short) (OffsetSource.next() ^ 0xffff9577)) + throwable.getMessage();
                        InstabugSDKLogger.v(StringUnpacker.unpack("", (short) (TweakSource.next() ^ 0x7153),
                                (short) (TweakSource.next() ^ 0x5e03)), text);
                        callbacks.onFailed(throwable);
                    }
                });
    }

    public void sendReport(final b chat, final Request.Callbacks<Boolean, b> callbacks) {
        if (chat == null || callbacks == null)
            return;

        Request.Builder builder = new Request.Builder()
                .method(StringTable.unmask("", (short) (SaltSource.next() ^ 0xffff8015)));
        String id = chat.getId();
        short templateKey = (short) (SeedSource.next() ^ 0x4265);
        short templateSalt = (short) (SeedSource.next() ^ 0x1dba);
        int[] templateCodes = new int["".length()];
        CodePointCursor templateCursor = new CodePointCursor("");
        int templateLength = 0;
        while (templateCursor.hasNext()) {
            int codePoint = templateCursor.next();
            Glyph glyph = Glyph.of(codePoint);
            templateCodes[templateLength] = glyph.fromCode(glyph.toCode(codePoint) - (templateKey + templateLength) + templateSalt);
            templateLength++;
        }
        String template = new String(templateCodes, 0, templateLength);
        short placeholderKey = (short) (SeedSource.next() ^ 0x2a4f);
        short placeholderSalt = (short) (SeedSource.next() ^ 0x39a9);
        int[] placeholderCodes = new int["".length()];
        CodePointCursor placeholderCursor = new CodePointCursor("");
        int placeholderLength = 0;
        while (placeholderCursor.hasNext()) {
            int codePoint = placeholderCursor.next();
            Glyph glyph = Glyph.of(codePoint);
            placeholderCodes[placeholderLength] = glyph.fromCode(glyph.toCode(codePoint) - (placeholderKey + placeholderLength) - placeholderSalt);
            placeholderLength++;
        }
        builder = builder.endpoint(template.replaceAll(new String(placeholderCodes, 0, placeholderLength), id));
        if (chat.getState() != null) {
            for (State.StateItem keyValue : chat.getState().getLogsItems()) {
                if (keyValue.getKey() != null) {
                    // two log keys are left out of the report
                    short firstKey = (short) (NonceSource.next() ^ 0xffffcec8);
                    int[] firstCodes = new int["".length()];
                    CodePointCursor firstCursor = new CodePointCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.next();
                        Glyph glyph = Glyph.of(codePoint);
                        firstCodes[firstLength] = glyph.fromCode(firstKey + firstKey + firstKey + firstLength + glyph.toCode(codePoint));
                        firstLength++;
                    }
                    if (!keyValue.getKey().equals(new String(firstCodes, 0, firstLength))) {
                        short secondKey = (short) (SaltSource.next() ^ 0xfffff2a2);
                        short secondSalt = (short) (SaltSource.next() ^ 0xffffbc05);
                        int[] secondCodes = new int["".length()];
                        CodePointCursor secondCursor = new CodePointCursor("");
                        int secondLength = 0;
                        while (secondCursor.hasNext()) {
                            int codePoint = secondCursor.next();
                            Glyph glyph = Glyph.of(codePoint);
                            secondCodes[secondLength] = glyph.fromCode(glyph.toCode(codePoint) - (secondLength * secondSalt ^ secondKey));
                            secondLength++;
                        }
                        if (!keyValue.getKey().equals(new String(secondCodes, 0, secondLength)) && keyValue.getValue() != null)
                            builder.addParameter(new RequestParameter<>(keyValue.getKey(), keyValue.getValue()));
                    }
                }
            }
        }
        Request request = builder.build();

        short urlKey = (short) (SeedSource.next() ^ 0x5779);
        short urlSalt = (short) (SeedSource.next() ^ 0x1423);
        int[] urlCodes = new int["".length()];
        CodePointCursor urlCursor = new CodePointCursor("");
        int urlLength = 0;
        while (urlCursor.hasNext()) {
            int codePoint = urlCursor.next();
            Glyph glyph = Glyph.of(codePoint);
            urlCodes[urlLength] = glyph.fromCode((urlLength * urlSalt ^ urlKey) + glyph.toCode(codePoint));
            urlLength++;
        }

        networkManager.doRequest(new String(urlCodes, 0, urlLength),
                1,
                request,
                new Request.Callbacks<RequestResponse, Throwable>() {
                    @Override
                    public void onSucceeded(RequestResponse response) {
                        String text = TextRevealer.reveal("", (short) (ShiftSource.next() ^ 0x3776),
                                (short) (ShiftSource.next() ^ 0x6365)) + response.getResponseCode();
                        String tag = TextUnscrambler.unscramble("", (short) (SeedSource.next() ^ 0x43a3), (short) (SeedSource.next() ^ 0x227a));
                        InstabugSDKLogger.d(tag, text);
                        short bodyKey = (short) (TweakSource.next() ^ 0x7ad9);
                        int[] bodyCodes = new int["".length()];
                        CodePointCursor bodyCursor = new CodePointCursor("");
                        int bodyLength = 0;
                        while (bodyCursor.hasNext()) {
                            int codePoint = bodyCursor.next();
                            Glyph glyph = Glyph.of(codePoint);
                            bodyCodes[bodyLength] = glyph.fromCode(glyph.toCode(codePoint) - (bodyKey + bodyLength));
                            bodyLength++;
                        }
                        InstabugSDKLogger.v(tag, new String(bodyCodes, 0, bodyLength) + response.getResponseBody());
                        callbacks.onSucceeded(true);
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        short textKey = (short) (SeedSource.next() ^ 0x5e94);
                        short textSalt = (short) (SeedSource.next() ^ 0x42ac);
                        int[] textCodes = new int["".length()];
                        CodePointCursor textCursor = new CodePointCursor("");
                        int textLength = 0;
                        while (textCursor.hasNext()) {
                            int codePoint = textCursor.next();
                            Glyph glyph = Glyph.of(codePoint);
                            textCodes[textLength] = glyph.fromCode(textKey + textLength + glyph.toCode(codePoint) + textSalt);
                            textLength++;
                        }
                        String text = new String(textCodes, 0, textLength) + throwable.getMessage();
                        short tagKey = (short) (SaltSource.next() ^ 0xffff8edc);
                        int[] tagCodes = new int["".length()];
                        CodePointCursor tagCursor = new CodePointCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int codePoint = tagCursor.next();
                            Glyph glyph = Glyph.of(codePoint);
                            tagCodes[tagLength] = glyph.fromCode((tagKey ^ tagLength) + glyph.toCode(codePoint));
                            tagLength++;
                        }
                        InstabugSDKLogger.d(new String(tagCodes, 0, tagLength), text);
                        callbacks.onFailed(chat);
                    }
                });
    }

    public void sendMessage(final d message, final Request.Callbacks<String, Throwable> callbacks) throws JSONException {
        if (message == null || callbacks == null)
            return;

        short tagKey = (short) (TweakSource.next() ^ 0xc01);
        short tagSalt = (short) (TweakSource.next() ^ 0x27f4);
        int[] tagCodes = new int["".length()];
        CodePointCursor tagCursor = new CodePointCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            Glyph glyph = Glyph.of(codePoint);
            tagCodes[tagLength] = glyph.fromCode(glyph.toCode(codePoint) - (StringTable.KEYS[tagLength % StringTable.KEYS.length] ^ tagLength * tagSalt + tagKey));
            tagLength++;
        }
        InstabugSDKLogger.d(new String(tagCodes, 0, tagLength),
                StringTable.translate("", (short) (NonceSource.next() ^ 0xffffcc57)));

        //endpoint
        Request.Builder builder = new Request.Builder()
                .endpoint(StringUnmasker.unmask("", (short) (NonceSource.next() ^ 0xffff8744), (short) (NonceSource.next() ^ 0xffff9871))
                        .replaceAll(StringRestorer.restore("", (short) (SeedSource.next() ^ 0x2eb4)), message.e()))
                .method(StringResolver.resolve("", (short) (SaltSource.next() ^ 0xffffac33)))
                .tokenProvider(() -> resolveAppToken(message));

        JSONObject body = new JSONObject()
                .put(StringRestorer.recover("", (short) (MaskSource.next() ^ 0xffffc8c6), (short) (MaskSource.next() ^ 0xffffa2ac)), message.d())
                .put(StringTable.unshift("", (short) (OffsetSource.next() ^ 0xffff96e2)), message.j())
                .put(StringTable.reveal("", (short) (SaltSource.next() ^ 0xffffcf86)), message.l())
                .put(LiteralDecoder.decode("", (short) (MaskSource.next() ^ 0xffffd8ee)), message.m())
                .put(StringRestorer.rebuild("", (short) (KeySource.next() ^ 0x3b6d), (short) (KeySource.next() ^ 0x4a37)), message.f());

        short keySeed = (short) (NonceSource.next() ^ 0xffffffe1);
        int[] keyCodes = new int["".length()];
        CodePointCursor keyCursor = new CodePointCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int codePoint = keyCursor.next();
            Glyph glyph = Glyph.of(codePoint);
            keyCodes[keyLength] = glyph.fromCode(glyph.toCode(codePoint) - (keySeed + keySeed + keyLength));
            keyLength++;
        }
        String key;
        key = new String(keyCodes, 0, keyLength);

        builder.addParameter(new RequestParameter<>(key, body));

        Request request = builder.build();

        short urlKey = (short) (TweakSource.next() ^ 0x3493);
        int[] urlCodes = new int["".length()];
        CodePointCursor urlCursor = new CodePointCursor("");
        int urlLength = 0;
        while (urlCursor.hasNext()) {
            int codePoint = urlCursor.next();
            Glyph glyph = Glyph.of(codePoint);
            int code = glyph.toCode(codePoint);
            urlCodes[urlLength] = glyph.fromCode((StringTable.KEYS[urlLength % StringTable.KEYS.length] ^ urlKey + urlKey + urlLength) + code);
            urlLength++;
        }

        networkManager.doRequest(new String(urlCodes, 0, urlLength),
                1,
                request,
                new Request.Callbacks<RequestResponse, Throwable>() {
                    @Override
                    public void onSucceeded(RequestResponse response) {
                        if (response != null) {
                            String text = TextRevealer.reveal("", (short) (ShiftSource.next() ^ 0x7e50),
                                    (short) (ShiftSource.next() ^ 0x3f63)) + response.getResponseCode();
                            short tagKey = (short) (OffsetSource.next() ^ 0xfffffe66);
                            short tagSalt = (short) (OffsetSource.next() ^ 0xffffb65e);
                            int[] tagCodes = new int["".length()];
                            CodePointCursor tagCursor = new CodePointCursor("");
                            int tagLength = 0;
                            while (tagCursor.hasNext()) {
                                int codePoint = tagCursor.next();
                                Glyph glyph = Glyph.of(codePoint);
                                tagCodes[tagLength] = glyph.fromCode(glyph.toCode(codePoint) - (StringTable.KEYS[tagLength % StringTable.KEYS.length] ^ tagLength * tagSalt + tagKey));
                                tagLength++;
                            }
                            String tag = new String(tagCodes, 0, tagLength);
                            InstabugSDKLogger.d(tag, text);
                            short bodyKey = (short) (TweakSource.next() ^ 0x6ac4);
                            int[] bodyCodes = new int["".length()];
                            CodePointCursor bodyCursor = new CodePointCursor("");
                            int bodyLength = 0;
                            while (bodyCursor.hasNext()) {
                                int codePoint = bodyCursor.next();
                                Glyph glyph = Glyph.of(codePoint);
                                bodyCodes[bodyLength] = glyph.fromCode(glyph.toCode(codePoint) - (bodyKey + bodyLength));
                                bodyLength++;
                            }
                            InstabugSDKLogger.v(tag, new String(bodyCodes, 0, bodyLength) + response.getResponseBody());
                            if (response.getResponseCode() == 200) {
                                try {
                                    if (response.getResponseBody() instanceof String) {
                                        JSONObject jsonObject = new JSONObject((String) response.getResponseBody());
                                        callbacks.onSucceeded(jsonObject.getString(StringUnmasker.unmask("", (short) (NonceSource.next() ^ 0xffff8007),
                                                (short) (NonceSource.next() ^ 0xffff8e37))));
                                    }
                                } catch (JSONException e) {
                                    InstabugSDKLogger.e(tag, StringRestorer.restore("", (short) (SeedSource.next() ^ 0x375d)) + e.getMessage());
                                }
                            } else {
                                callbacks.onFailed(new Throwable(StringResolver.resolve("", (short) (MaskSource.next() ^ 0xffffbaf0)) + response.getResponseCode()));
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        short textKey = (short) (KeySource.next() ^ 0x40eb);
                        short textSalt = (short) (KeySource.next() ^ 0x7647);
                        int[] textCodes = new int["".length()];
                        CodePointCursor textCursor = new CodePointCursor("");
                        int textLength = 0;
                        while (textCursor.hasNext()) {
                            int codePoint = textCursor.next();
                            Glyph glyph = Glyph.of(codePoint);
                            int code = glyph.toCode(codePoint);
                            textCodes[textLength] = glyph.fromCode((StringTable.KEYS[textLength % StringTable.KEYS.length] ^ textKey + textKey + textLength * textSalt) + code);
                            textLength++;
                        }
                        String text = new String(textCodes, 0, textLength) + throwable.getMessage();
                        short tagKey = (short) (MaskSource.next() ^ 0xffffbce7);
                        int[] tagCodes = new int["".length()];
                        CodePointCursor tagCursor = new CodePointCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int codePoint = tagCursor.next();
                            Glyph glyph = Glyph.of(codePoint);
                            tagCodes[tagLength] = glyph.fromCode(tagKey + tagLength + glyph.toCode(codePoint));
                            tagLength++;
                        }
                        InstabugSDKLogger.e(new String(tagCodes, 0, tagLength), text);
                        callbacks.onFailed(throwable);
                    }
                });
    }

    public void sendState(State state, final Request.Callbacks<String, Throwable> callbacks) {
        if (state == null || callbacks == null)
            return;

        short endpointKey = (short) (TweakSource.next() ^ 0x612c);
        int[] endpointCodes = new int["".length()];
        CodePointCursor endpointCursor = new CodePointCursor("");
        int endpointLength = 0;
        while (endpointCursor.hasNext()) {
            int codePoint = endpointCursor.next();
            Glyph glyph = Glyph.of(codePoint);
            endpointCodes[endpointLength] = glyph.fromCode(glyph.toCode(codePoint) - (endpointKey + endpointKey + endpointKey + endpointLength));
            endpointLength++;
        }
        short methodKey = (short) (SeedSource.next() ^ 0x1a1d);
        short methodSalt = (short) (SeedSource.next() ^ 0x620b);
        int[] methodCodes = new int["".length()];
        CodePointCursor methodCursor = new CodePointCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int codePoint = methodCursor.next();
            Glyph glyph = Glyph.of(codePoint);
            methodCodes[methodLength] = glyph.fromCode(glyph.toCode(codePoint) - (methodKey + methodLength) + methodSalt);
            methodLength++;
        }

        Request.Builder builder = new Request.Builder()
                .endpoint(new String(endpointCodes, 0, endpointLength))
                .method(new String(methodCodes, 0, methodLength));

        List<State.StateItem> stateItems = state.getStateItems();
        Arrays.asList(State.getUserDataKeys());

        for (int i = 0; i < state.getStateItems().size(); i++) {
            String key = stateItems.get(i).getKey();
            Object value = stateItems.get(i).getValue();
            if (key != null && value != null)
                builder.addParameter(new RequestParameter<>(key, value));
        }

        Request request = builder.build();

        networkManager.doRequest(StringResolver.resolveKeyed("", (short) (ShiftSource.next() ^ 0x53ce), (short) (ShiftSource.next() ^ 0x6fb4)),
                1,
                request,
                new Request.Callbacks<RequestResponse, Throwable>() {
                    @Override
                    public void onSucceeded(RequestResponse response) {
                        if (response != null) {
                            String text = StringTable.decode("", (short) (KeySource.next() ^ 0x2ebd)) + response.getResponseCode();
                            short tagKey = (short) (KeySource.next() ^ 0x14a0);
                            int[] tagCodes = new int["".length()];
                            CodePointCursor tagCursor = new CodePointCursor("");
                            int tagLength = 0;
                            while (tagCursor.hasNext()) {
                                int codePoint = tagCursor.next();
                                Glyph glyph = Glyph.of(codePoint);
                                int code = glyph.toCode(codePoint);
                                tagCodes[tagLength] = glyph.fromCode((StringTable.KEYS[tagLength % StringTable.KEYS.length] ^ tagKey + tagKey + tagLength) + code);
                                tagLength++;
                            }
                            String tag = new String(tagCodes, 0, tagLength);
                            InstabugSDKLogger.d(tag, text);
                            short bodyKey = (short) (TweakSource.next() ^ 0x45d2);
                            int[] bodyCodes = new int["".length()];
                            CodePointCursor bodyCursor = new CodePointCursor("");
                            int bodyLength = 0;
                            while (bodyCursor.hasNext()) {
                                int codePoint = bodyCursor.next();
                                Glyph glyph = Glyph.of(codePoint);
                                bodyCodes[bodyLength] = glyph.fromCode(glyph.toCode(codePoint) - (bodyKey + bodyKey + bodyKey + bodyLength));
                                bodyLength++;
                            }
                            InstabugSDKLogger.v(tag, new String(bodyCodes, 0, bodyLength) + response.getResponseBody());
                            if (response.getResponseCode() == 200) {
                                try {
                                    if (response.getResponseBody() != null) {
                                        JSONObject jsonObject = new JSONObject((String) response.getResponseBody());
                                        callbacks.onSucceeded(jsonObject.getString(StringDecipher.decipher("", (short) (ShiftSource.next() ^ 0x5b81),
                                                (short) (ShiftSource.next() ^ 0x3b8a))));
                                    }
                                } catch (JSONException e) {
                                    // a response that cannot be parsed is ignored
                                }
                            } else {
                                callbacks.onFailed(new Throwable(StringResolver.resolveKeyed("", (short) (ShiftSource.next() ^ 0x5af4),
                                        (short) (ShiftSource.next() ^ 0x3d65)) + response.getResponseCode()));
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        short textKey = (short) (TweakSource.next() ^ 0x59a6);
                        int[] textCodes = new int["".length()];
                        CodePointCursor textCursor = new CodePointCursor("");
                        int textLength = 0;
                        while (textCursor.hasNext()) {
                            int codePoint = textCursor.next();
                            Glyph glyph = Glyph.of(codePoint);
                            textCodes[textLength] = glyph.fromCode(textKey + textKey + textKey + textLength + glyph.toCode(codePoint));
                            textLength++;
                        }
                        String text = new String(textCodes, 0, textLength) + throwable.getMessage();
                        InstabugSDKLogger.e(StringUnpacker.unpack("", (short) (KeySource.next() ^ 0x2ca6),
                                (short) (KeySource.next() ^ 0x2118)), text);
                        callbacks.onFailed(throwable);
                    }
                });
    }

    public synchronized void validateToken(String identifyText, final Request.Callbacks<Boolean, Throwable> callbacks) {
        if (identifyText == null || callbacks == null) return;

        Request request = new Request.Builder()
                .endpoint(ShiftDecoder.decode("", (short) (KeySource.next() ^ 0x384b)))
                .method(StringUnpacker.unpack("", (short) (KeySource.next() ^ 0x3522), (short) (KeySource.next() ^ 0x395c)))
                .addParameter(new RequestParameter<>(TextRevealer.reveal("", (short) (MaskSource.next() ^ 0xffff981a),
                        (short) (MaskSource.next() ^ 0xffffe142)), identifyText))
                .build();

        networkManager.doRequestOnSameThread(1,
                request,
                new Request.Callbacks<RequestResponse, Throwable>() {
                    @Override
                    public void onSucceeded(RequestResponse requestResponse) {
                        if (requestResponse != null) {
                            String text = StringResolver.resolve("", (short) (SaltSource.next() ^ 0xffffe8c0));
                            String tag = StringRestorer.recover("", (short) (SeedSource.next() ^ 0x6414), (short) (SeedSource.next() ^ 0x524d));
                            InstabugSDKLogger.d(tag, text);

                            if (requestResponse.getResponseCode() == 200) {
                                callbacks.onSucceeded(true);
                            } else {
                                short errorKey = (short) (KeySource.next() ^ 0x4a10);
                                int[] errorCodes = new int["".length()];
                                CodePointCursor errorCursor = new CodePointCursor("");
                                int errorLength = 0;
                                while (errorCursor.hasNext()) {
                                    int codePoint = errorCursor.next();
                                    Glyph glyph = Glyph.of(codePoint);
                                    errorCodes[errorLength] = glyph.fromCode(errorKey + errorLength + glyph.toCode(codePoint));
                                    errorLength++;
                                }
                                InstabugSDKLogger.e(tag,
                                        new String(errorCodes, 0, errorLength) + requestResponse.getResponseCode());
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        short textKey = (short) (KeySource.next() ^ 0x7b9e);
                        int[] textCodes = new int["".length()];
                        CodePointCursor textCursor = new CodePointCursor("");
                        int textLength = 0;
                        while (textCursor.hasNext()) {
                            int codePoint = textCursor.next();
                            Glyph glyph = Glyph.of(codePoint);
                            textCodes[textLength] = glyph.fromCode(textKey + textKey + textLength + glyph.toCode(codePoint));
                            textLength++;
                        }
                        String text = new String(textCodes, 0, textLength) + throwable.getMessage();
                        short tagKey = (short) (KeySource.next() ^ 0x2dbf);
                        int[] tagCodes = new int["".length()];
                        CodePointCursor tagCursor = new CodePointCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int codePoint = tagCursor.next();
                            Glyph glyph = Glyph.of(codePoint);
                            tagCodes[tagLength] = glyph.fromCode(glyph.toCode(codePoint) - (StringTable.KEYS[tagLength % StringTable.KEYS.length] ^ tagKey + tagLength));
                            tagLength++;
                        }
                        InstabugSDKLogger.e(new String(tagCodes, 0, tagLength), text);
                    }
                });
    }

    public void sendAttachments(final d message, final Request.Callbacks<Boolean, d> callbacks) {
        synchronized (this) {
            if (message == null || callbacks == null)
                return;

            short tagKey = (short) (MaskSource.next() ^ 0xffff950f);
            short tagSalt = (short) (MaskSource.next() ^ 0xffffac3b);
            int[] tagCodes = new int["".length()];
            CodePointCursor tagCursor = new CodePointCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                Glyph glyph = Glyph.of(codePoint);
                tagCodes[tagLength] = glyph.fromCode(glyph.toCode(codePoint) - (StringTable.KEYS[tagLength % StringTable.KEYS.length] ^ tagLength * tagSalt + tagKey));
                tagLength++;
            }
            String tag = new String(tagCodes, 0, tagLength);
            short textKey = (short) (SeedSource.next() ^ 0x3d10);
            int[] textCodes = new int["".length()];
            CodePointCursor textCursor = new CodePointCursor("");
            int textLength = 0;
            while (textCursor.hasNext()) {
                int codePoint = textCursor.next();
                Glyph glyph = Glyph.of(codePoint);
                textCodes[textLength] = glyph.fromCode(glyph.toCode(codePoint) - (textKey + textLength));
                textLength++;
            }
            InstabugSDKLogger.v(tag, new String(textCodes, 0, textLength));
            final List<a> attachmentsResults = new ArrayList<>();
            for (int i = 0; i < message.c().size(); i++) {
                a attachment = (a) message.c().get(i);
                String typeText = StringUnmasker.unmask("", (short) (ShiftSource.next() ^ 0x939), (short) (ShiftSource.next() ^ 0x4eb9)) + attachment.f();
                short typeTagKey = (short) (SaltSource.next() ^ 0xffffd15a);
                int[] typeTagCodes = new int["".length()];
                CodePointCursor typeTagCursor = new CodePointCursor("");
                int typeTagLength = 0;
                while (typeTagCursor.hasNext()) {
                    int codePoint = typeTagCursor.next();
                    Glyph glyph = Glyph.of(codePoint);
                    typeTagCodes[typeTagLength] = glyph.fromCode((typeTagKey ^ typeTagLength) + glyph.toCode(codePoint));
                    typeTagLength++;
                }
                InstabugSDKLogger.v(new String(typeTagCodes, 0, typeTagLength), typeText);
                if (attachment.f() != null && attachment.d() != null && attachment.c() != null &&
                        attachment.b() != null && message.e() != null) {

                    Request.Builder builder = new Request.Builder()
                            .endpoint(StringResolver.resolve("", (short) (SaltSource.next() ^ 0xffffb3c5))
                                    .replaceAll(StringRestorer.recover("", (short) (TweakSource.next() ^ 0x2e1f), (short) (TweakSource.next() ^ 0x2600)), message.e())
                                    .replaceAll(StringTable.unshift("", (short) (SeedSource.next() ^ 0x2f6d)), String.valueOf(message.g())))
                            .method(StringTable.reveal("", (short) (SaltSource.next() ^ 0xfffff56c)))
                            .type(2)
                            .tokenProvider(() -> resolveFallbackToken(message));

                    short paramKey = (short) (KeySource.next() ^ 0x4b06);
                    int[] paramCodes = new int["".length()];
                    CodePointCursor paramCursor = new CodePointCursor("");
                    int paramLength = 0;
                    while (paramCursor.hasNext()) {
                        int codePoint = paramCursor.next();
                        Glyph glyph = Glyph.of(codePoint);
                        paramCodes[paramLength] = glyph.fromCode(glyph.toCode(codePoint) - (StringTable.KEYS[paramLength % StringTable.KEYS.length] ^ paramKey + paramLength));
                        paramLength++;
                    }
                    builder.addParameter(new RequestParameter<>(new String(paramCodes, 0, paramLength), attachment.f()));

                    if (attachment.f().equals(StringRestorer.rebuild("", (short) (OffsetSource.next() ^ 0xffffb556),
                            (short) (OffsetSource.next() ^ 0xffffce3a))) && attachment.a() != null) {
                        builder.addParameter(new RequestParameter<>(StringTable.decode("", (short) (MaskSource.next() ^ 0xffffe7d1)), attachment.a()));
                    }
                    builder.fileToUpload(new FileToUpload(ShiftDecoder.unshift("", (short) (ShiftSource.next() ^ 0x2d28)), attachment.d(), attachment.c(), attachment.b()));
                    String fileText = StringTable.unmask("", (short) (KeySource.next() ^ 0x428d)) + attachment.d()
                            + StringDecipher.decipher("", (short) (SeedSource.next() ^ 0x7c39), (short) (SeedSource.next() ^ 0x4ef)) + attachment.c()
                            + StringResolver.resolveKeyed("", (short) (TweakSource.next() ^ 0x5407), (short) (TweakSource.next() ^ 0x2ab4)) + attachment.b();
                    InstabugSDKLogger.v(ShiftDecoder.decode("", (short) (SeedSource.next() ^ 0x7e3)), fileText);

                    File file = new File(attachment.c());
                    if (file.exists() && file.length() > 0) {
                        attachment.d(StringUnpacker.unpack("", (short) (ShiftSource.next() ^ 0x6512), (short) (ShiftSource.next() ^ 0x1c7b)));
                        Request request = builder.build();

                        short urlKey = (short) (SaltSource.next() ^ 0xffff9333);
                        short urlSalt = (short) (SaltSource.next() ^ 0xffffc25c);
                        int[] urlCodes = new int["".length()];
                        CodePointCursor urlCursor = new CodePointCursor("");
                        int urlLength = 0;
                        while (urlCursor.hasNext()) {
                            int codePoint = urlCursor.next();
                            Glyph glyph = Glyph.of(codePoint);
                            urlCodes[urlLength] = glyph.fromCode((urlLength * urlSalt ^ urlKey) + glyph.toCode(codePoint));
                            urlLength++;
                        }

                        networkManager.doRequest(new String(urlCodes, 0, urlLength),
                                2,
                                request,
                                new Request.Callbacks<RequestResponse, Throwable>() {
                                    @Override
                                    public void onSucceeded(RequestResponse response) {
                                        String text = StringTable.reveal("", (short) (TweakSource.next() ^ 0xbc6)) + response.getResponseCode();
                                        short tagKey = (short) (NonceSource.next() ^ 0xffff8b13);
                                        int[] tagCodes = new int["".length()];
                                        CodePointCursor tagCursor = new CodePointCursor("");
                                        int tagLength = 0;
                                        while (tagCursor.hasNext()) {
                                            int codePoint = tagCursor.next();
                                            Glyph glyph = Glyph.of(codePoint);
                                            tagCodes[tagLength] = glyph.fromCode(glyph.toCode(codePoint)
                                                    - (StringTable.KEYS[tagLength % StringTable.KEYS.length] ^ tagKey + tagLength));
                                            tagLength++;
                                        }
                                        String tag = new String(tagCodes, 0, tagLength);
                                        InstabugSDKLogger.d(tag, text);
                                        short bodyKey = (short) (KeySource.next() ^ 0x58a2);
                                        short bodySalt = (short) (KeySource.next() ^ 0x2f90);
                                        int[] bodyCodes = new int["".length()];
                                        CodePointCursor bodyCursor = new CodePointCursor("");
                                        int bodyLength = 0;
                                        while (bodyCursor.hasNext()) {
                                            int codePoint = bodyCursor.next();
                                            Glyph glyph = Glyph.of(codePoint);
                                            bodyCodes[bodyLength] = glyph.fromCode(bodyKey + bodyLength + glyph.toCode(codePoint) - bodySalt);
                                            bodyLength++;
                                        }
                                        InstabugSDKLogger.v(tag, new String(bodyCodes, 0, bodyLength) + response.getResponseBody());

                                        attachmentsResults.add(attachment);
                                        // If the attachments list size is equal to the results list size, then no more attachments to sync
                                        if (attachmentsResults.size() == message.c().size()) {
                                            // a failed upload stands in the results as null
                                            if (attachmentsResults.contains(null)) callbacks.onFailed(message);
                                            else callbacks.onSucceeded(true);
                                        }
                                    }

                                    @Override
                                    public void onFailed(Throwable throwable) {
                                        String text = StringTable.decode("", (short) (MaskSource.next() ^ 0xffffe192)) + throwable.getMessage();
                                        InstabugSDKLogger.v(ShiftDecoder.unshift("", (short) (SeedSource.next() ^ 0x2070)), text);

                                        attachmentsResults.add(null);
                                        if (attachmentsResults.size() == message.c().size()) {
                                            callbacks.onFailed(message);
                                        }
                                    }
                                });
                    } else {
                        short suffixKey = (short) (SaltSource.next() ^ 0xffffe55b);
                        String missingText = TextUnscrambler.unscramble("", (short) (SaltSource.next() ^ 0xffff86eb),
                                (short) (SaltSource.next() ^ 0xffffc646)) + attachment.f();
                        int[] suffixCodes = new int["".length()];
                        CodePointCursor suffixCursor = new CodePointCursor("");
                        int suffixLength = 0;
                        while (suffixCursor.hasNext()) {
                            int codePoint = suffixCursor.next();
                            Glyph glyph = Glyph.of(codePoint);
                            suffixCodes[suffixLength] = glyph.fromCode(glyph.toCode(codePoint) - (suffixKey + suffixLength));
                            suffixLength++;
                        }
                        missingText = missingText + new String(suffixCodes, 0, suffixLength);
                        short errorTagKey = (short) (KeySource.next() ^ 0x5df9);
                        short errorTagSalt = (short) (KeySource.next() ^ 0x1daa);
                        int[] errorTagCodes = new int["".length()];
                        CodePointCursor errorTagCursor = new CodePointCursor("");
                        int errorTagLength = 0;
                        while (errorTagCursor.hasNext()) {
                            int codePoint = errorTagCursor.next();
                            Glyph glyph = Glyph.of(codePoint);
                            errorTagCodes[errorTagLength] = glyph.fromCode(errorTagKey + errorTagLength + glyph.toCode(codePoint) + errorTagSalt);
                            errorTagLength++;
                        }
                        InstabugSDKLogger.e(new String(errorTagCodes, 0, errorTagLength), missingText);
                    }
                }
            }
        }
    }

}
