package com.instabug.apm.networking.mapping.networklog;

import android.text.TextUtils;

import com.instabug.apm.model.APMNetworkLog;
import com.instabug.library.diagnostics.IBGDiagnostics;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.ReflectiveInvoker3;
import app.integrity.RegisterBank;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import integrity.StringCodec;
import app.integrity.StringCursor;
import integrity.StringDecoder;
import integrity.TextDecoder;

public class NetworkLogJsonMapper implements NetworkLogMapper {

    // JSON keys are decoded at runtime, code point by code point, from the given key seeds.
    @Override
    public JSONArray toJsonArray(List<APMNetworkLog> logs) throws JSONException {
        JSONArray logsJsonArray = new JSONArray();
        for (APMNetworkLog log : logs) {
            JSONObject object = new JSONObject();

            // Request info
            if (log.getMethod() != null) {
                String method = log.getMethod().toLowerCase();
                short key = (short) (SeedKeyProviderB.nextKey() ^ 0x60b);
                short offset = (short) (SeedKeyProviderB.nextKey() ^ 0x15ab);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codePoints[index] = decoder.charFrom(decoder.codeOf(codePoint) - (key + index) + offset);
                    index++;
                }
                object.put(new String(codePoints, 0, index), method);
            }
            if (log.getUrl() != null) {
                String url = log.getUrl();
                short key = (short) (RandomSource3.nextInt2() ^ 0xffff8851);
                short offset = (short) (RandomSource3.nextInt2() ^ 0xfffff507);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codePoints[index] = decoder.charFrom(decoder.codeOf(codePoint) - (key + index) - offset);
                    index++;
                }
                object.put(new String(codePoints, 0, index), url);
            }

            // Network conditions
            if (!TextUtils.isEmpty(log.getRadio())) {
                String radio = log.getRadio();
                short key = (short) (RegisterBank.getHashSeed() ^ 0xffffbf84);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codePoints[index] = decoder.charFrom(key + key + key + index + decoder.codeOf(codePoint));
                    index++;
                }
                object.put(new String(codePoints, 0, index), radio);
            }
            if (!TextUtils.isEmpty(log.getCarrier())) {
                String carrier = log.getCarrier();
                object.put(ReflectiveInvoker3.decodeString("", (short) (KeySource.nextValue() ^ 0x3a6c), (short) (KeySource.nextValue() ^ 0x4f39)), carrier);
            }

            int responseCode = log.getResponseCode();
            JSONObject grpcJsonObject = buildGrpcJson(log);
            final boolean isGrpc = grpcJsonObject != null;

            // gRPC response info
            if (grpcJsonObject != null) {
                short key = (short) (RegisterBank.getHashSeed() ^ 0xfffffa46);
                short step = (short) (RegisterBank.getHashSeed() ^ 0xffffd306);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codePoints[index] = decoder.charFrom((index * step ^ key) + decoder.codeOf(codePoint));
                    index++;
                }
                object.put(new String(codePoints, 0, index), grpcJsonObject);
            }

            // REST response info
            JSONObject errorInfo = buildErrorJson(log);
            if (errorInfo != null) {
                object.put(TextDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0xffff9d3e), (short) (RandomSource2.nextInt() ^ 0xffff90d5)), errorInfo);
            } else if (responseCode >= 0 && (isGrpc || responseCode > 0)) {
                short key = (short) (KeySource.nextValue() ^ 0x420c);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codePoints[index] = decoder.charFrom(decoder.codeOf(codePoint) - (key + index));
                    index++;
                }
                object.put(new String(codePoints, 0, index), responseCode);
            }

            JSONObject requestInfo = buildRequestJson(log);
            if (requestInfo != null) {
                object.put(SecurityChecks.decodeString("", (short) (KeySource.nextValue() ^ 0x6370), (short) (KeySource.nextValue() ^ 0x7be4)), requestInfo);
            }

            JSONObject responseInfo = buildResponseJson(log);
            if (responseInfo != null) {
                object.put(CertUtils.decode("", (short) (RandomSource2.nextInt() ^ 0xffffb969)), responseInfo);
            }

            // Metadata
            if (log.getTotalDuration() > 0) {
                long totalDuration = log.getTotalDuration();
                short key = (short) (RandomSource2.nextInt() ^ 0xffffe025);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codePoints[index] = decoder.charFrom(decoder.codeOf(codePoint) - (key ^ index));
                    index++;
                }
                object.put(new String(codePoints, 0, index), totalDuration);
            }

            final boolean executedInBackground = log.getExecutedInBackground();
            object.put(CertUtils.decryptString("", (short) (SeededRandom.nextInt() ^ 0x3880), (short) (SeededRandom.nextInt() ^ 0x6fd0)), executedInBackground);

            if (log.getStartTime() != null) {
                Long startTime = log.getStartTime();
                object.put(KeyTable.decodeString("", (short) (KeySource.nextValue() ^ 0x2437)), startTime);
            }

            // Custom attributes
            if (log.getAttributes() != null) {
                JSONObject attributesJson = new JSONObject(log.getAttributes());
                object.put(KeyTable.decodeText("", (short) (IntSource.nextIntKey() ^ 0x2f61)), attributesJson);
            }

            String queryName = log.getGraphQlQueryName();
            if (queryName != null) {
                JSONObject queryNameJson = new JSONObject();
                queryNameJson.put(MiscUtil.decodeText("", (short) (SeedKeyProviderB.nextKey() ^ 0x5376)), queryName);
                object.put(CertUtils.decodeText("", (short) (RandomSource2.nextInt() ^ 0xffffe026), (short) (RandomSource2.nextInt() ^ 0xffff9d83)), queryNameJson);
            }

            String graphQlServerMessage = log.getServerSideErrorMessage();
            if (graphQlServerMessage != null) {
                JSONObject serverMessageJson = new JSONObject();
                short key = (short) (KeySource.nextValue() ^ 0x4431);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codePoints[index] = decoder.charFrom(decoder.codeOf(codePoint) - (key + key + index));
                    index++;
                }
                serverMessageJson.put(new String(codePoints, 0, index), graphQlServerMessage);
                object.put(StringDecoder.decodeText("", (short) (RandomSource3.nextInt2() ^ 0xfffff7f8)), serverMessageJson);
            }

            final boolean modified = log.isModified();
            object.put(KeyTable.decryptString("", (short) (IntSource.nextIntKey() ^ 0x29d1)), modified);

            // Add to json array
            logsJsonArray.put(object);

            // parse latency spans
            final JSONArray latencySpansJsonArray = parseLatencySpans(log);
            if (latencySpansJsonArray != null) {
                short key = (short) (KeySource.nextValue() ^ 0x64c7);
                short offset = (short) (KeySource.nextValue() ^ 0x1a78);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codePoints[index] = decoder.charFrom(decoder.codeOf(codePoint) - (key + index) + offset);
                    index++;
                }
                object.put(new String(codePoints, 0, index), latencySpansJsonArray);
            }

            if (log.getExternalTraceId() != null) {
                Long externalTraceId = log.getExternalTraceId();
                object.put(StringCodec.decode("", (short) (SeededRandom.nextInt() ^ 0x73e1), (short) (SeededRandom.nextInt() ^ 0x1802)), externalTraceId);
            }

            Long externalTraceStartTimestampMillis = log.getExternalTraceStartTimestampMillis();
            short timestampSeed = (short) (RegisterBank.getHashSeed() ^ 0xffff87bc);
            int[] timestampCodePoints = new int["".length()];
            StringCursor timestampCursor = new StringCursor("");
            int timestampLength = 0;
            while (timestampCursor.hasNext()) {
                int codePoint = timestampCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                timestampCodePoints[timestampLength] = decoder.charFrom(timestampSeed + timestampSeed + timestampSeed + timestampLength + decoder.codeOf(codePoint));
                timestampLength++;
            }
            String externalTraceStartKey = new String(timestampCodePoints, 0, timestampLength);
            if (externalTraceStartTimestampMillis != null) {
                object.put(externalTraceStartKey, log.getExternalTraceStartTimestampMillis());
            }

            if (log.isW3CTraceIdCaptured() != null) {
                Boolean w3CTraceIdCaptured = log.isW3CTraceIdCaptured();
                short key = (short) (RandomSource.nextInt() ^ 0xffffc114);
                short step = (short) (RandomSource.nextInt() ^ 0xffffb33e);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codePoints[index] = decoder.charFrom(decoder.codeOf(codePoint) - (index * step ^ key));
                    index++;
                }
                object.put(new String(codePoints, 0, index), w3CTraceIdCaptured);
            }

            if (log.getGeneratedW3CPid() != null) {
                Long generatedW3CPid = log.getGeneratedW3CPid();
                short key = (short) (KeySource.nextValue() ^ 0x15f7);
                short step = (short) (KeySource.nextValue() ^ 0x6ea4);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codePoints[index] = decoder.charFrom((index * step ^ key) + decoder.codeOf(codePoint));
                    index++;
                }
                object.put(new String(codePoints, 0, index), generatedW3CPid);
            }
            if (log.getGeneratedW3CTimestampSeconds() != null) {
                object.put(TextDecoder.decode("", (short) (SeededRandom.nextInt3() ^ 0x55e), (short) (SeededRandom.nextInt3() ^ 0x1c82)), log.getGeneratedW3CTimestampSeconds());
            }

            if (log.getSyncableGeneratedW3CTraceId() != null) {
                String syncableGeneratedW3CTraceId = log.getSyncableGeneratedW3CTraceId();
                short key = (short) (RandomSource.nextInt() ^ 0xffffa73a);
                short step = (short) (RandomSource.nextInt() ^ 0xffffc01d);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codePoints[index] = decoder.charFrom(decoder.codeOf(codePoint) - (KeyTable.values[index % KeyTable.values.length] ^ index * step + key));
                    index++;
                }
                object.put(new String(codePoints, 0, index), syncableGeneratedW3CTraceId);
            }
            if (log.getSyncableCapturedW3CTraceId() != null) {
                String syncableCapturedW3CTraceId = log.getSyncableCapturedW3CTraceId();
                short key = (short) (RandomSource2.nextInt() ^ 0xffff8afa);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codePoints[index] = decoder.charFrom(decoder.codeOf(codePoint) - (key + index));
                    index++;
                }
                object.put(new String(codePoints, 0, index), syncableCapturedW3CTraceId);
            }
        }

        return logsJsonArray;
    }


    // Removes every match of two decoded patterns from the given value
    private String sanitizeHeaders(String headers) {
        short key = (short) (RandomSource2.nextInt() ^ 0xffffa024);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codePoints[index] = decoder.charFrom(decoder.codeOf(codePoint) - (key + index));
            index++;
        }
        return headers.replaceAll(new String(codePoints, 0, index), "")
                .replaceAll(SecurityChecks.decodeString("", (short) (KeySource.nextValue() ^ 0x3eeb), (short) (KeySource.nextValue() ^ 0x33aa)), "");
    }

    private JSONObject buildErrorJson(APMNetworkLog log) throws JSONException {
        final String errorMessage = log.getErrorMessage();
        final int clientErrorCode = log.getClientErrorCode();
        if (errorMessage == null && clientErrorCode <= 0) {
            return null;
        }

        JSONObject errorInfo = new JSONObject();

        if (errorMessage != null) {
            short key = (short) (KeySource.nextValue() ^ 0x4c8f);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                codePoints[index] = decoder.charFrom((key ^ index) + decoder.codeOf(codePoint));
                index++;
            }
            errorInfo.put(new String(codePoints, 0, index), errorMessage);
        }

        if (clientErrorCode > 0) {
            short key = (short) (RandomSource3.nextInt2() ^ 0xffffcdc1);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                codePoints[index] = decoder.charFrom(decoder.codeOf(codePoint) - (key ^ index));
                index++;
            }
            errorInfo.put(new String(codePoints, 0, index), clientErrorCode);
        }

        return errorInfo;
    }

    private JSONObject buildGrpcJson(APMNetworkLog log) throws JSONException {
        final String grpcMethodName = log.getGrpcMethodName();
        if (grpcMethodName != null) {
            JSONObject grpcJson = new JSONObject();
            grpcJson.put(CertUtils.decryptString("", (short) (RandomSource.nextInt() ^ 0xffffe366), (short) (RandomSource.nextInt() ^ 0xffffd661)), grpcMethodName);
            return grpcJson;
        }

        return null;
    }

    private JSONArray parseLatencySpans(APMNetworkLog log) {
        JSONArray latencySpansJsonArray = null;
        final String jsonString = log.getLatencySpansJsonString();
        if (jsonString != null) {
            try {
                latencySpansJsonArray = new JSONArray(jsonString);
            } catch (JSONException e) {
                // A malformed spans string is reported as non-fatal and the spans are left out
                IBGDiagnostics.reportNonFatal(e, KeyTable.decodeString("", (short) (RandomSource3.nextInt2() ^ 0xffff916c)));
            }
        }

        return latencySpansJsonArray;
    }

    private JSONObject buildRequestJson(APMNetworkLog log) throws JSONException {
        if (log.getRequestBodySize() > 0 || log.getRequestContentType() != null || log.getRequestHeaders() != null) {
            JSONObject requestInfo = new JSONObject();
            if (log.getRequestBodySize() > 0) {
                long requestBodySize = log.getRequestBodySize();
                short key = (short) (SeededRandom.nextInt() ^ 0x3bb8);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codePoints[index] = decoder.charFrom(key + key + index + decoder.codeOf(codePoint));
                    index++;
                }
                requestInfo.put(new String(codePoints, 0, index), requestBodySize);
            }

            String requestHeaders = log.getRequestHeaders();
            if (requestHeaders != null) {
                requestHeaders = sanitizeHeaders(requestHeaders);
                requestInfo.put(MiscUtil.decodeText("", (short) (SeededRandom.nextInt() ^ 0x4c23)), requestHeaders);
            }

            String requestContentType = log.getRequestContentType();
            if (requestContentType != null) {
                requestContentType = sanitizeHeaders(requestContentType);
                short key = (short) (SeededRandom.nextInt() ^ 0x30e6);
                short offset = (short) (SeededRandom.nextInt() ^ 0x5c46);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codePoints[index] = decoder.charFrom(key + index + decoder.codeOf(codePoint) - offset);
                    index++;
                }
                requestInfo.put(new String(codePoints, 0, index), requestContentType);
            }
            return requestInfo;
        }

        return null;
    }

    private JSONObject buildResponseJson(APMNetworkLog log) throws JSONException {
        if (log.getResponseBodySize() > 0 || log.getResponseContentType() != null || log.getResponseHeaders() != null) {
            JSONObject responseInfo = new JSONObject();
            if (log.getResponseBodySize() > 0) {
                long responseBodySize = log.getResponseBodySize();
                responseInfo.put(KeyTable.decodeValue("", (short) (RegisterBank.getHashSeed() ^ 0xffffbf4b)), responseBodySize);
            }

            String responseHeaders = log.getResponseHeaders();
            if (responseHeaders != null) {
                responseHeaders = sanitizeHeaders(responseHeaders);
                responseInfo.put(StringDecoder.decodeText("", (short) (KeySource.nextValue() ^ 0x5383)), responseHeaders);
            }

            String responseContentType = log.getResponseContentType();
            if (responseContentType != null) {
                responseContentType = sanitizeHeaders(responseContentType);
                short key = (short) (SeedKeyProviderB.nextKey() ^ 0x50ac);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codePoints[index] = decoder.charFrom(decoder.codeOf(codePoint) - (key + key + key + index));
                    index++;
                }
                responseInfo.put(new String(codePoints, 0, index), responseContentType);
            }

            return responseInfo;
        }

        return null;
    }
}
