package com.crashlytics.android.beta;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;
import io.fabric.sdk.android.services.common.AbstractSpiCall;
import io.fabric.sdk.android.services.network.HttpMethod;
import io.fabric.sdk.android.services.network.HttpRequest;
import io.fabric.sdk.android.services.network.HttpRequestFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.reflect.ApkUtil;
import reflect.CharMapper;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import reflect.KeyTable;
import app.reflect.LongTable;
import app.reflect.MersenneRandom;
import app.reflect.ProbeUtils;
import app.reflect.ProtocolUtils;
import app.reflect.Prng;
import reflect.RandomSource;
import app.reflect.ReflectUtil;
import app.reflect.ReflectiveCalls;
import app.reflect.SecureUtils;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public class d_2 extends AbstractSpiCall {
    public final f f;

    public d_2(Kit kit, String protocolAndHostOverride, String url, HttpRequestFactory requestFactory, f parser) {
        super(kit, protocolAndHostOverride, url, requestFactory, HttpMethod.GET);
        this.f = parser;
    }

    public e f(String instanceIdentifier, String apiKey, c_2 betaInfo) {
        String headerPrefix = ReflectUtil.decodeStringOffset("", (short) (Entropy.nextInt() ^ 0x5aad), (short) (Entropy.nextInt() ^ 0x1f4d));
        String headerTag = ReflectUtil.decodeString("", (short) (SeedSource.nextSeedInt() ^ 0xffff825a));

        // each loop below decodes an obfuscated string
        short headerNameKey = (short) (RandomSource.seedValue() ^ 0xffffb49a);
        int[] headerNameChars = new int["".length()];
        TextCursor headerNameCursor = new TextCursor("");
        int headerNameLength = 0;
        while (headerNameCursor.hasNext()) {
            int codePoint = headerNameCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int code = mapper.codeOf(codePoint);
            short[] keys = KeyTable.KEYS;
            headerNameChars[headerNameLength] = mapper.fromCode((keys[headerNameLength % keys.length] ^ headerNameKey + headerNameKey + headerNameLength) + code);
            headerNameLength++;
        }
        String headerName = new String(headerNameChars, 0, headerNameLength);

        short tagKey = (short) (LongTable.initCursor() ^ 0x2200);
        int[] tagChars = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            tagChars[tagLength] = mapper.fromCode(mapper.codeOf(codePoint) - (tagKey + tagKey + tagKey + tagLength));
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);

        HttpRequest httpRequest = null;
        try {
            Map<String, String> queryParams = e(betaInfo);
            httpRequest = getHttpRequest(queryParams);
            httpRequest = c(httpRequest, instanceIdentifier, apiKey);

            short urlMessageKey = (short) (Prng.nextSeedInt() ^ 0x5826);
            int[] urlMessageChars = new int["".length()];
            TextCursor urlMessageCursor = new TextCursor("");
            int urlMessageLength = 0;
            while (urlMessageCursor.hasNext()) {
                int codePoint = urlMessageCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                urlMessageChars[urlMessageLength] = mapper.fromCode(urlMessageKey + urlMessageKey + urlMessageLength + mapper.codeOf(codePoint));
                urlMessageLength++;
            }
            String urlMessage = new String(urlMessageChars, 0, urlMessageLength);
            Fabric.getLogger().d(tag, urlMessage + getUrl());

            short paramsMessageKey = (short) (Prng.nextSeedInt() ^ 0x3fff);
            int[] paramsMessageChars = new int["".length()];
            TextCursor paramsMessageCursor = new TextCursor("");
            int paramsMessageLength = 0;
            while (paramsMessageCursor.hasNext()) {
                int codePoint = paramsMessageCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                paramsMessageChars[paramsMessageLength] = mapper.fromCode(paramsMessageKey + paramsMessageLength + mapper.codeOf(codePoint));
                paramsMessageLength++;
            }
            String paramsMessage = new String(paramsMessageChars, 0, paramsMessageLength);
            Fabric.getLogger().d(tag, paramsMessage + queryParams);

            if (!httpRequest.ok()) {
                Fabric.getLogger().e(tag, CodeUtils.decodeSingle("", (short) (MersenneRandom.nextInt() ^ 0xffff9044)) + httpRequest.code());
                return null;
            }
            Fabric.getLogger().d(tag, CodeUtils.decodePair("", (short) (RandomSource.seedValue() ^ 0xffffe7ab), (short) (RandomSource.seedValue() ^ 0xffffab77)));
            e result = this.f.a(new JSONObject(httpRequest.body()));
            return result;
        } catch (Exception exception) {
            Fabric.getLogger().e(tag, ProbeUtils.decodeText("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffcbea), (short) (SeedKeys.cachedClassHashInt() ^ 0xffffe7b3)) + getUrl(), exception);
            return null;
        } finally {
            if (httpRequest != null) {
                String headerValue = httpRequest.header(headerName);
                Fabric.getLogger().d(headerTag, headerPrefix + headerValue);
            }
        }
    }

    private HttpRequest c(HttpRequest httpRequest, String instanceIdentifier, String token) {
        HttpRequest request1 = httpRequest.header(ReflectUtil.decodeString("", (short) (Prng.nextSeedInt() ^ 0x2183)),
                SecureUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0xffffcb38)));
        StringBuilder builder = new StringBuilder();

        // each loop below decodes an obfuscated string
        short prefixKey = (short) (SeedKeys.cachedClassHashInt() ^ 0xfffffdda);
        int[] prefixChars = new int["".length()];
        TextCursor prefixCursor = new TextCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            prefixChars[prefixLength] = mapper.fromCode(mapper.codeOf(codePoint) - (prefixKey + prefixKey + prefixKey + prefixLength));
            prefixLength++;
        }
        String versionValue = builder.append(new String(prefixChars, 0, prefixLength)).append(kit.getVersion()).toString();

        short versionNameKey = (short) (SeedSource.nextSeedInt() ^ 0xfffffbe1);
        int[] versionNameChars = new int["".length()];
        TextCursor versionNameCursor = new TextCursor("");
        int versionNameLength = 0;
        while (versionNameCursor.hasNext()) {
            int codePoint = versionNameCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            versionNameChars[versionNameLength] = mapper.fromCode(versionNameKey + versionNameKey + versionNameLength + mapper.codeOf(codePoint));
            versionNameLength++;
        }
        HttpRequest request2 = request1.header(new String(versionNameChars, 0, versionNameLength), versionValue);

        short fixedNameKey = (short) (Prng.nextSeedInt() ^ 0x5cb);
        int[] fixedNameChars = new int["".length()];
        TextCursor fixedNameCursor = new TextCursor("");
        int fixedNameLength = 0;
        while (fixedNameCursor.hasNext()) {
            int codePoint = fixedNameCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            fixedNameChars[fixedNameLength] = mapper.fromCode(fixedNameKey + fixedNameLength + mapper.codeOf(codePoint));
            fixedNameLength++;
        }
        HttpRequest request3 = request2.header(new String(fixedNameChars, 0, fixedNameLength),
                CodeUtils.decodePair("", (short) (SeedSource.nextSeedInt() ^ 0xffff928c), (short) (SeedSource.nextSeedInt() ^ 0xffff9cbe)));

        String fixedValueName = CodeUtils.decodeSingle("", (short) (Prng.nextSeedInt() ^ 0x15f));
        short fixedValueKey = (short) (RandomSource.seedValue() ^ 0xffffceb8);
        short fixedValueStep = (short) (RandomSource.seedValue() ^ 0xffffda5d);
        int[] fixedValueChars = new int["".length()];
        TextCursor fixedValueCursor = new TextCursor("");
        int fixedValueLength = 0;
        while (fixedValueCursor.hasNext()) {
            int codePoint = fixedValueCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            fixedValueChars[fixedValueLength] = mapper.fromCode((fixedValueLength * fixedValueStep ^ fixedValueKey) + mapper.codeOf(codePoint));
            fixedValueLength++;
        }
        HttpRequest request4 = request3.header(fixedValueName, new String(fixedValueChars, 0, fixedValueLength));

        String buildVersionString = kit.getVersion();
        HttpRequest request5 = request4.header(ReflectiveCalls.decodeString("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffb459), (short) (SeedKeys.cachedClassHashInt() ^ 0xffff9472)), buildVersionString);

        short instanceNameKey = (short) (Entropy.nextInt() ^ 0x1de);
        int[] instanceNameChars = new int["".length()];
        TextCursor instanceNameCursor = new TextCursor("");
        int instanceNameLength = 0;
        while (instanceNameCursor.hasNext()) {
            int codePoint = instanceNameCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            instanceNameChars[instanceNameLength] = mapper.fromCode(instanceNameKey + instanceNameKey + instanceNameKey + instanceNameLength + mapper.codeOf(codePoint));
            instanceNameLength++;
        }
        return request5.header(new String(instanceNameChars, 0, instanceNameLength), instanceIdentifier)
                .header(CryptoHelper.decodeText("", (short) (Prng.nextSeedInt() ^ 0x1d0), (short) (Prng.nextSeedInt() ^ 0x5c62)), d(token));
    }

    public static String d(String token) {
        return ReflectiveCalls.encodeString("", (short) (LongTable.initCursor() ^ 0x3cb0), (short) (LongTable.initCursor() ^ 0x1b35)) + token;
    }

    private Map<String, String> e(c_2 betaInfo) {
        Map<String, String> params = new HashMap<>();
        params.put(ProtocolUtils.decodeText("", (short) (RandomSource.seedValue() ^ 0xffffdee8), (short) (RandomSource.seedValue() ^ 0xffff8cc8)), betaInfo.a);
        params.put(ProtocolUtils.decodeShifted("", (short) (Prng.nextSeedInt() ^ 0x7c6e)), betaInfo.b);

        // each loop below decodes an obfuscated string
        short keyKey = (short) (SeedSource.nextSeedInt() ^ 0xffffdf95);
        int[] keyChars = new int["".length()];
        TextCursor keyCursor = new TextCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int codePoint = keyCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            keyChars[keyLength] = mapper.fromCode(mapper.codeOf(codePoint) - (keyKey ^ keyLength));
            keyLength++;
        }
        params.put(new String(keyChars, 0, keyLength), betaInfo.c);

        String lastKey = ApkUtil.decodeName("", (short) (RandomSource.seedValue() ^ 0xfffffed0));
        short valueOffset = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffdfc5);
        short valueStep = (short) (SeedKeys.cachedClassHashInt() ^ 0xffff8200);
        int[] valueChars = new int["".length()];
        TextCursor valueCursor = new TextCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int codePoint = valueCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int code = mapper.codeOf(codePoint);
            short[] keys = KeyTable.KEYS;
            valueChars[valueLength] = mapper.fromCode(code - (keys[valueLength % keys.length] ^ valueLength * valueStep + valueOffset));
            valueLength++;
        }
        params.put(lastKey, new String(valueChars, 0, valueLength));
        return params;
    }
}
