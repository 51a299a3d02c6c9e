package com.instabug.apm.networking.mapping.uitrace;

import com.instabug.apm.cache.model.CacheTiming;
import com.instabug.apm.cache.model.PageTimingRecord;
import com.instabug.apm.networking.mapping.uiloading.UiLoadingJsonMapper;
import com.instabug.apm.webview.webview_trace.WebViewTraceJsonMapper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.MiscUtil;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.ApkSignatureUtils;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

public class UiTraceJsonMapper implements UiTraceMapper {

    public final UiLoadingJsonMapper uiLoadingMapper;
    public final WebViewTraceJsonMapper webViewTraceStore;

    public UiTraceJsonMapper(UiLoadingJsonMapper uiLoadingMapper, WebViewTraceJsonMapper webViewTraceStore) {
        this.uiLoadingMapper = uiLoadingMapper;
        this.webViewTraceStore = webViewTraceStore;
    }

    @Override
    public JSONArray toJsonArray(List uiTraces) throws JSONException {
        JSONArray traceJsonArray = new JSONArray();
        for (CacheTiming trace : (List<CacheTiming>) uiTraces) {
            traceJsonArray.put(toJsonObject(trace));
        }
        return traceJsonArray;
    }

    public JSONObject toJsonObject(CacheTiming trace) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        String name = trace.getName();
        short nameKey = (short) (RandomSource3.nextInt2() ^ -32036);
        int[] nameCodes = new int["(".length()];
        StringCursor nameCursor = new StringCursor("(");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            nameCodes[nameLength] = decoder.encode(nameKey + nameLength + decoder.decode(ch));
            nameLength++;
        }
        jsonObject.put(new String(nameCodes, 0, nameLength), name);
        jsonObject.put(KeyTable.decodeKeyA("",(short) (RandomSource3.nextInt2() ^ -15546)), trace.getStartTime());
        // end time and duration are only written when both are set
        long endTime = trace.getEndTime();
        long duration = trace.getDuration();
        if (endTime != -1 && duration != -1) {
            jsonObject.put(MiscUtil.decodeText("[)7",(short) (SeedKeyProviderB.nextKey() ^ 10345)), endTime);
            short durationKey = (short) (RandomSource2.getEntropyInt() ^ -8800);
            short durationOffset = (short) (RandomSource2.getEntropyInt() ^ -18888);
            int[] durationCodes = new int["3#\"".length()];
            StringCursor durationCursor = new StringCursor("3#\"");
            int durationLength = 0;
            while (durationCursor.hasNext()) {
                int ch = durationCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                durationCodes[durationLength] = decoder.encode(durationKey + durationLength + decoder.decode(ch) - durationOffset);
                durationLength++;
            }
            jsonObject.put(new String(durationCodes, 0, durationLength), duration);
        }
        jsonObject.put(KeyTable.decodeKeyB("",(short) (SeedKeyProviderB.nextKey() ^ 21552)), trace.isFinished());
        long timestamp = trace.getTimestamp();
        short timestampKey = (short) (RandomSource2.getEntropyInt() ^ -13377);
        int[] timestampCodes = new int["".length()];
        StringCursor timestampCursor = new StringCursor("");
        int timestampLength = 0;
        while (timestampCursor.hasNext()) {
            int ch = timestampCursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int code = decoder.decode(ch);
            timestampCodes[timestampLength] = decoder.encode((KeyTable.MASKS[timestampLength % KeyTable.MASKS.length] ^ timestampKey + timestampKey + timestampLength) + code);
            timestampLength++;
        }
        jsonObject.put(new String(timestampCodes, 0, timestampLength), timestamp);
        int index = trace.getIndex();
        short indexKey = (short) (SeededRandom.nextInt3() ^ 18477);
        int[] indexCodes = new int["".length()];
        StringCursor indexCursor = new StringCursor("");
        int indexLength = 0;
        while (indexCursor.hasNext()) {
            int ch = indexCursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            indexCodes[indexLength] = decoder.encode(decoder.decode(ch) - (indexKey + indexKey + indexKey + indexLength));
            indexLength++;
        }
        jsonObject.put(new String(indexCodes, 0, indexLength), index);
        final int traceId = trace.getId();
        if (traceId != -1) jsonObject.put(ApkSignatureUtils.decodeString("",(short) (RandomSource.nextInt() ^ -29059),(short) (RandomSource.nextInt() ^ -16644)), traceId);
        if (trace.getUrl() != null) jsonObject.put(CertUtils.decodeStringWithKeys("",(short) (IntSource.nextInt() ^ 21328),(short) (IntSource.nextInt() ^ 13743)), trace.getUrl());
        if (trace.getScreen() != null) jsonObject.put(FileCacheUtilKt.decodeName("",(short) (SeedKeyProviderB.nextKey() ^ 19259)), trace.getScreen());
        if (trace.getType() != null) {
            String type = trace.getType();
            short typeKey = (short) (RegisterBank.getHashSeed() ^ -22288);
            short typeStep = (short) (RegisterBank.getHashSeed() ^ -24363);
            int[] typeCodes = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int ch = typeCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                typeCodes[typeLength] = decoder.encode(decoder.decode(ch) - (typeLength * typeStep ^ typeKey));
                typeLength++;
            }
            jsonObject.put(new String(typeCodes, 0, typeLength), type);
        }
        if (trace.getTitle() != null) jsonObject.put(ZipEocdReader.transformText("",(short) (SeededRandom.nextInt3() ^ 11423),(short) (SeededRandom.nextInt3() ^ 22020)), trace.getTitle());
        if (trace.getVisible() != null) {
            Boolean visible = trace.getVisible();
            short visibleKey = (short) (RegisterBank.getHashSeed() ^ -31521);
            short visibleStep = (short) (RegisterBank.getHashSeed() ^ -1678);
            int[] visibleCodes = new int["".length()];
            StringCursor visibleCursor = new StringCursor("");
            int visibleLength = 0;
            while (visibleCursor.hasNext()) {
                int ch = visibleCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                visibleCodes[visibleLength] = decoder.encode(decoder.decode(ch) - (KeyTable.MASKS[visibleLength % KeyTable.MASKS.length] ^ visibleLength * visibleStep + visibleKey));
                visibleLength++;
            }
            jsonObject.put(new String(visibleCodes, 0, visibleLength), visible);
        }
        final PageTimingRecord pageTiming = trace.getPageTiming();
        if (pageTiming != null && uiLoadingMapper != null) {
            JSONObject pageTimingObject = uiLoadingMapper.toJsonObject(pageTiming);
            if (pageTimingObject != null) {
                jsonObject.put(KeyTable.decodeKeyC("",(short) (KeySource.getKey() ^ 6041)), pageTimingObject);
            }
        }
        // put web view traces
        addTraces(jsonObject, trace.getChildTraces());

        return jsonObject;
    }

    private void addTraces(JSONObject traceJsonObject, List traces) throws JSONException {
        JSONArray childTraces = webViewTraceStore.toJsonArray(traces);
        if (childTraces != null) {
            short key = (short) (KeySource.getKey() ^ 1412);
            short step = (short) (KeySource.getKey() ^ 25521);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int code = decoder.decode(ch);
                codes[length] = decoder.encode((KeyTable.MASKS[length % KeyTable.MASKS.length] ^ key + key + length * step) + code);
                length++;
            }
            traceJsonObject.put(new String(codes, 0, length), childTraces);
        }
    }
}
