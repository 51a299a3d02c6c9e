package com.crashlytics.android.answers;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;
import io.fabric.sdk.android.Logger;
import io.fabric.sdk.android.services.common.AbstractSpiCall;
import io.fabric.sdk.android.services.common.ResponseParser;
import io.fabric.sdk.android.services.events.FilesSender;
import io.fabric.sdk.android.services.network.HttpMethod;
import io.fabric.sdk.android.services.network.HttpRequest;
import io.fabric.sdk.android.services.network.HttpRequestFactory;

import java.io.File;
import java.util.List;

import codec.CharCodec;
import codec.KeyTable;
import codec.KeyedDecoder;
import codec.SeedProvider;
import codec.SeedRegistry;
import codec.SeedStore;
import codec.SeedTable;
import codec.SeedValue;
import codec.ShiftDecoder;
import app.reflect.TextCursor;
import codec.XorDecoder;

public class AnswersFilesSender extends AbstractSpiCall implements FilesSender {
    public final String apiKey;

    public AnswersFilesSender(Kit kit, String protocolAndHostOverride, String url, HttpRequestFactory requestFactory, String apiKey) {
        super(kit, protocolAndHostOverride, url, requestFactory, HttpMethod.POST);
        this.apiKey = apiKey;
    }

    @Override // io.fabric.sdk.android.services.events.FilesSender
    public boolean send(List<File> files) {
        HttpRequest baseRequest = getHttpRequest();
        short nameKey = (short) (SeedStore.seed() ^ 0x191a);
        int[] nameCodes = new int["".length()];
        TextCursor nameCursor = new TextCursor("");
        int nameCount = 0;
        // Decodes the first header name one character at a time.
        while (nameCursor.hasNext()) {
            int ch = nameCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            nameCodes[nameCount] = codec.fromCode((nameKey ^ nameCount) + codec.toCode(ch));
            nameCount++;
        }
        String headerName = new String(nameCodes, 0, nameCount);
        short valueKey = (short) (SeedRegistry.seed() ^ 0xffff854b);
        short valueStep = (short) (SeedRegistry.seed() ^ 0xffffcba5);
        int[] valueCodes = new int["".length()];
        TextCursor valueCursor = new TextCursor("");
        int valueCount = 0;
        // Decodes the first header value one character at a time.
        while (valueCursor.hasNext()) {
            int ch = valueCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            valueCodes[valueCount] = codec.fromCode((valueCount * valueStep ^ valueKey) + codec.toCode(ch));
            valueCount++;
        }
        HttpRequest headedRequest = baseRequest.header(headerName, new String(valueCodes, 0, valueCount));
        String version = this.kit.getVersion();
        short versionKey = (short) (SeedValue.seed() ^ 0xffff8a73);
        short versionStep = (short) (SeedValue.seed() ^ 0xffffc044);
        int[] versionCodes = new int["".length()];
        TextCursor versionCursor = new TextCursor("");
        int versionCount = 0;
        // Decodes the version header name one character at a time.
        while (versionCursor.hasNext()) {
            int ch = versionCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.KEYS;
            versionCodes[versionCount] = codec.fromCode((keys[versionCount % keys.length] ^ versionKey + versionKey + versionCount * versionStep) + code);
            versionCount++;
        }
        HttpRequest httpRequest = headedRequest.header(new String(versionCodes, 0, versionCount), version)
                .header(KeyedDecoder.decode("", (short) (SeedValue.seed() ^ 0xffffda98)), this.apiKey);
        int i = 0;
        for (File file : files) {
            StringBuilder sb = new StringBuilder();
            short partKey = (short) (SeedRegistry.seed() ^ 0xffffca70);
            short partStep = (short) (SeedRegistry.seed() ^ 0xffffcef5);
            int[] partCodes = new int["".length()];
            TextCursor partCursor = new TextCursor("");
            int partCount = 0;
            // Decodes the part name prefix one character at a time.
            while (partCursor.hasNext()) {
                int ch = partCursor.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                partCodes[partCount] = codec.fromCode(codec.toCode(ch) - (partCount * partStep ^ partKey));
                partCount++;
            }
            String partName = sb.append(new String(partCodes, 0, partCount)).append(i).toString();
            String name = file.getName();
            short typeKey = (short) (SeedValue.seed() ^ 0xffffacc8);
            short typeStep = (short) (SeedValue.seed() ^ 0xffffff7b);
            int[] typeCodes = new int["".length()];
            TextCursor typeCursor = new TextCursor("");
            int typeCount = 0;
            // Decodes the content type one character at a time.
            while (typeCursor.hasNext()) {
                int ch = typeCursor.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                typeCodes[typeCount] = codec.fromCode(codec.toCode(ch) - (typeKey + typeCount) - typeStep);
                typeCount++;
            }
            httpRequest.part(partName, name, new String(typeCodes, 0, typeCount), file);
            i++;
        }
        Logger logger = Fabric.getLogger();
        String message = ShiftDecoder.decode("", (short) (SeedStore.seed() ^ 0x1995), (short) (SeedStore.seed() ^ 0x5a1a))
                + files.size()
                + ShiftDecoder.decodeSingle("", (short) (SeedTable.seed() ^ 0x33e)) + getUrl();
        String tag = XorDecoder.decode("", (short) (SeedProvider.seed() ^ 0xffffbaa6));
        logger.d(tag, message);
        int code = httpRequest.code();
        Logger responseLogger = Fabric.getLogger();
        StringBuilder builder = new StringBuilder();
        short responseKey = (short) (SeedRegistry.seed() ^ 0xffff9a86);
        int[] responseCodes = new int["".length()];
        TextCursor responseCursor = new TextCursor("");
        int responseCount = 0;
        // Decodes the response message one character at a time.
        while (responseCursor.hasNext()) {
            int ch = responseCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            responseCodes[responseCount] = codec.fromCode(codec.toCode(ch) - (responseKey + responseKey + responseCount));
            responseCount++;
        }
        responseLogger.d(tag, builder.append(new String(responseCodes, 0, responseCount)).append(code).toString());
        return ResponseParser.parse(code) == 0;
    }
}
