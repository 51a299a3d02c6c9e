package com.crashlytics.android.core;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;
import io.fabric.sdk.android.Logger;
import io.fabric.sdk.android.services.common.AbstractSpiCall;
import io.fabric.sdk.android.services.common.ResponseParser;
import io.fabric.sdk.android.services.network.HttpMethod;
import io.fabric.sdk.android.services.network.HttpRequest;
import io.fabric.sdk.android.services.network.HttpRequestFactory;

import java.io.File;
import java.util.Map;

import decoder.CharCodec;
import decoder.CodePointCursor;
import decoder.KeyTable;
import decoder.LabelDecoder;
import decoder.MessageDecoder;
import decoder.PartDecoder;
import decoder.PrefixDecoder;
import decoder.ResponseDecoder;
import decoder.SeedBox;
import decoder.SeedCache;
import decoder.SeedField;
import decoder.SeedHolder;
import decoder.SeedPool;
import app.reflect.SeedSource;
import decoder.SeedStore;
import decoder.SeedTable;
import decoder.StringDecoder;
import decoder.TextDecoder;

public class ReportSpiCall extends AbstractSpiCall implements ReportFilter {

    public ReportSpiCall(Kit kit, String protocolAndHostOverride, String url, HttpRequestFactory requestFactory) {
        super(kit, protocolAndHostOverride, url, requestFactory, HttpMethod.POST);
    }

    private HttpRequest addRequestHeaders(HttpRequest startingRequest, ReportRecord report) {
        short sessionKey = (short) (SeedStore.value() ^ 0xffffb67a);
        short sessionStep = (short) (SeedStore.value() ^ 0xffffb1c6);
        int[] sessionCodes = new int["".length()];
        CodePointCursor sessionCursor = new CodePointCursor("");
        int sessionLength = 0;
        while (sessionCursor.hasNext()) {
            int codePoint = sessionCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            short[] keys = KeyTable.KEYS;
            sessionCodes[sessionLength] = codec.fromCode(code - (keys[sessionLength % keys.length] ^ sessionLength * sessionStep + sessionKey));
            sessionLength++;
        }
        HttpRequest ret = startingRequest.header(new String(sessionCodes, 0, sessionLength), report.sessionId);

        short constantKey = (short) (SeedTable.value() ^ 0xffff96f4);
        short constantOffset = (short) (SeedTable.value() ^ 0xffffbb5b);
        int[] constantCodes = new int["".length()];
        CodePointCursor constantCursor = new CodePointCursor("");
        int constantLength = 0;
        while (constantCursor.hasNext()) {
            int codePoint = constantCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            constantCodes[constantLength] = codec.fromCode(codec.toCode(codePoint) - (constantKey + constantLength) + constantOffset);
            constantLength++;
        }
        ret = ret.header(new String(constantCodes, 0, constantLength),
                TextDecoder.decode("", (short) (SeedHolder.value() ^ 0xffffd6ea)));

        String version = this.kit.getVersion();
        short versionKey = (short) (SeedCache.value() ^ 0x3431);
        int[] versionCodes = new int["".length()];
        CodePointCursor versionCursor = new CodePointCursor("");
        int versionLength = 0;
        while (versionCursor.hasNext()) {
            int codePoint = versionCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            short[] keys = KeyTable.KEYS;
            versionCodes[versionLength] = codec.fromCode((keys[versionLength % keys.length] ^ versionKey + versionKey + versionLength) + code);
            versionLength++;
        }
        ret = ret.header(new String(versionCodes, 0, versionLength), version);

        final Map<String, String> parameters = (Map<String, String>) report.report.getCustomHeaders();
        for (Map.Entry<String, String> nextParameter : parameters.entrySet()) {
            ret = ret.header(nextParameter);
        }

        return ret;
    }

    private HttpRequest attachReportParts(HttpRequest startingRequest, Report report) {
        short idKey = (short) (SeedSource.value() ^ 0x2642);
        int[] idCodes = new int["".length()];
        CodePointCursor idCursor = new CodePointCursor("");
        int idLength = 0;
        while (idCursor.hasNext()) {
            int codePoint = idCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            idCodes[idLength] = codec.fromCode(codec.toCode(codePoint) - (idKey + idKey + idKey + idLength));
            idLength++;
        }
        HttpRequest ret = startingRequest
                .part(new String(idCodes, 0, idLength), report.getIdentifier());

        final int fileCount = report.getFiles().length;

        short paramKey = (short) (SeedCache.value() ^ 0x2373);
        int[] paramCodes = new int["".length()];
        CodePointCursor paramCursor = new CodePointCursor("");
        int paramLength = 0;
        while (paramCursor.hasNext()) {
            int codePoint = paramCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            paramCodes[paramLength] = codec.fromCode(paramKey + paramKey + paramLength + codec.toCode(codePoint));
            paramLength++;
        }
        final String fileParameterName = new String(paramCodes, 0, paramLength);

        short labelKey = (short) (SeedPool.value() ^ 0xffffe75c);
        int[] labelCodes = new int["".length()];
        CodePointCursor labelCursor = new CodePointCursor("");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            int codePoint = labelCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            labelCodes[labelLength] = codec.fromCode(labelKey + labelLength + codec.toCode(codePoint));
            labelLength++;
        }
        final String reportIdString = new String(labelCodes, 0, labelLength);

        final String TAG = StringDecoder.decodeWithKeys("", (short) (SeedPool.value() ^ 0xffffc226),
                (short) (SeedPool.value() ^ 0xffffe689));
        if (fileCount == 1) {
            Logger logger = Fabric.getLogger();
            short prefixKey = (short) (SeedSource.value() ^ 0x4744);
            int[] prefixCodes = new int["".length()];
            CodePointCursor prefixCursor = new CodePointCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int codePoint = prefixCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                prefixCodes[prefixLength] = codec.fromCode((prefixKey ^ prefixLength) + codec.toCode(codePoint));
                prefixLength++;
            }
            logger.d(TAG, new StringBuilder().append(new String(prefixCodes, 0, prefixLength)).append(report.getFileName()).append(reportIdString).append(report.getIdentifier()).toString());
            final String filename = report.getFileName();
            final File file = report.getFile();
            ret = ret.part(PartDecoder.decode("", (short) (SeedHolder.value() ^ 0xffffb12e),
                    (short) (SeedHolder.value() ^ 0xffffbadc)), filename, fileParameterName, file);
        } else {
            // Use the position as part of the field name.
            int i = 0;
            for (File file : report.getFiles()) {
                Fabric.getLogger().d(TAG, MessageDecoder.decode("", (short) (SeedHolder.value() ^ 0xffff9b1e), (short) (SeedHolder.value() ^ 0xffffe39f))
                        + file.getName() + reportIdString + report.getIdentifier());
                StringBuilder fieldName = new StringBuilder()
                        .append(PrefixDecoder.decode("", (short) (SeedBox.value() ^ 0x7bb2)))
                        .append(i);
                short suffixKey = (short) (SeedPool.value() ^ 0xffffb254);
                short suffixStep = (short) (SeedPool.value() ^ 0xffffcfd7);
                int[] suffixCodes = new int["".length()];
                CodePointCursor suffixCursor = new CodePointCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int codePoint = suffixCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    suffixCodes[suffixLength] = codec.fromCode(codec.toCode(codePoint) - (suffixLength * suffixStep ^ suffixKey));
                    suffixLength++;
                }
                ret = ret.part(fieldName.append(new String(suffixCodes, 0, suffixLength)).toString(), file.getName(), fileParameterName, file);
                i += 1;
            }
        }

        return ret;
    }

    @Override
    public boolean accept(ReportRecord report) {
        HttpRequest httpRequest = getHttpRequest();
        HttpRequest writableForm = addRequestHeaders(httpRequest, report);
        writableForm = attachReportParts(writableForm, report.report);
        Logger logger = Fabric.getLogger();
        StringBuilder sendingMessage = new StringBuilder();
        short sendingKey = (short) (SeedTable.value() ^ 0xfffff69c);
        short sendingOffset = (short) (SeedTable.value() ^ 0xfffff49c);
        int[] sendingCodes = new int["".length()];
        CodePointCursor sendingCursor = new CodePointCursor("");
        int sendingLength = 0;
        while (sendingCursor.hasNext()) {
            int codePoint = sendingCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            sendingCodes[sendingLength] = codec.fromCode(codec.toCode(codePoint) - (sendingKey + sendingLength) - sendingOffset);
            sendingLength++;
        }
        String message = sendingMessage.append(new String(sendingCodes, 0, sendingLength)).append(getUrl()).toString();
        short tagKey = (short) (SeedCache.value() ^ 0x2e15);
        short tagOffset = (short) (SeedCache.value() ^ 0x323d);
        int[] tagCodes = new int["".length()];
        CodePointCursor tagCursor = new CodePointCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            tagCodes[tagLength] = codec.fromCode(tagKey + tagLength + codec.toCode(codePoint) + tagOffset);
            tagLength++;
        }
        final String TAG = new String(tagCodes, 0, tagLength);
        logger.d(TAG, message);
        final int requestStatusCode = writableForm.code();
        Fabric.getLogger().d(TAG, LabelDecoder.decode("", (short) (SeedTable.value() ^ 0xfffffe0b)) + writableForm.header(ResponseDecoder.decodeName("", (short) (SeedField.value() ^ 0xc95))));
        Fabric.getLogger().d(TAG, ResponseDecoder.decodeText("", (short) (SeedPool.value() ^ 0xfffff56c)) + requestStatusCode);
        return ResponseParser.parse(requestStatusCode) == 0;
    }
}
