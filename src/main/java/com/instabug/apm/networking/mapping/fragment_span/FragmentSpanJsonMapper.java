package com.instabug.apm.networking.mapping.fragment_span;

import com.instabug.apm.cache.model.CachedSpan;
import com.instabug.apm.cache.model.CachedTrace;
import com.instabug.apm.cache.model.Session2;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.ReflectiveInvoker3;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;

public final class FragmentSpanJsonMapper implements FragmentSpanMapper {

    @Override
    public JSONObject toJson(List traces, Session2 summaryReport) throws JSONException {
        if (summaryReport == null || summaryReport.getTotalCount() == 0) {
            return null;
        }

        JSONObject traceJson = new JSONObject();
        int tracesBeforeDrop = 0;

        if (traces != null) {
            tracesBeforeDrop = traces.size();
        }

        int droppedSpansCount = summaryReport.getDroppedSpansCount();
        int droppedTracesCount = summaryReport.getDroppedTracesCount(tracesBeforeDrop);

        if (droppedSpansCount > 0) {
            traceJson.put(ZipEocdReader.decode("", (short) (RandomSource.get() ^ 0xffffe4ea), (short) (RandomSource.get() ^ 0xffffc2c6)), droppedSpansCount);
        }
        if (droppedTracesCount > 0) {
            traceJson.put(ReflectiveInvoker3.decode("", (short) (RandomSource3.get() ^ 0xffffcbb9),
                    (short) (RandomSource3.get() ^ 0xffff9c80)), droppedTracesCount);
        }

        JSONArray tracesArray = groupsToJson(traces);
        // Decodes the obfuscated key
        short tracesKey = (short) (SeededRandom.get() ^ 0x34b4);
        short tracesStep = (short) (SeededRandom.get() ^ 0x38b5);
        int[] tracesChars = new int["".length()];
        StringCursor tracesCursor = new StringCursor("");
        int tracesLength = 0;
        while (tracesCursor.hasNext()) {
            int codePoint = tracesCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            tracesChars[tracesLength] = decoder.toCodePoint(decoder.toValue(codePoint)
                    - (KeyTable.keys[tracesLength % KeyTable.keys.length] ^ tracesLength * tracesStep + tracesKey));
            tracesLength++;
        }
        traceJson.put(new String(tracesChars, 0, tracesLength), tracesArray);

        return traceJson;
    }


    private JSONArray groupsToJson(List traces) throws JSONException {
        JSONArray tracesJson = new JSONArray();

        if (traces != null) {
            Iterator iterator = traces.iterator();
            while (iterator.hasNext()) {
                Object group = iterator.next();

                JSONObject jsonObject = groupToJson((CachedTrace) group);
                tracesJson.put(jsonObject);
            }
        }
        return tracesJson;
    }

    private JSONObject groupToJson(CachedTrace trace) throws JSONException {
        JSONObject traceJson = new JSONObject();

        String key = trace.getKey();
        short keyShift = (short) (RandomSource2.get() ^ 0x50b9);
        int[] keyChars = new int["".length()];
        StringCursor keyCursor = new StringCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int codePoint = keyCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.toValue(codePoint);
            keyChars[keyLength] = decoder.toCodePoint((KeyTable.keys[keyLength % KeyTable.keys.length] ^ keyShift + keyShift + keyLength) + value);
            keyLength++;
        }
        traceJson.put(new String(keyChars, 0, keyLength), key);

        JSONArray spansJson = spansToJson(trace.getItems());
        traceJson.put(KeyTable.unscramble("", (short) (SeedKeyProviderB.get() ^ 0xffffac4f)), spansJson);

        return traceJson;
    }

    private JSONArray spansToJson(List spans) throws JSONException {
        JSONArray spansArray = new JSONArray();
        Iterator iterator = spans.iterator();
        while (iterator.hasNext()) {
            Object span = iterator.next();
            JSONObject singleSpan = spanToJson((CachedSpan) span);
            spansArray.put(singleSpan);
        }
        return spansArray;
    }

    private JSONObject spanToJson(CachedSpan span) throws JSONException {
        JSONObject spanJson = new JSONObject();

        String name = span.getName();
        short nameKey = (short) (RandomSource3.get() ^ 0xffff9a1e);
        short nameShift = (short) (RandomSource3.get() ^ 0xffffd38f);
        int[] nameChars = new int["".length()];
        StringCursor nameCursor = new StringCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            nameChars[nameLength] = decoder.toCodePoint(decoder.toValue(codePoint) - (nameKey + nameLength) + nameShift);
            nameLength++;
        }
        spanJson.put(new String(nameChars, 0, nameLength), name);

        long startTime = span.getStartTime();
        spanJson.put(FileCacheUtilKt.decode("", (short) (SeededRandom.get() ^ 0x65c), (short) (SeededRandom.get() ^ 0x7d07)), startTime);

        long endTime = span.getEndTime();
        spanJson.put(CertUtils.decode("", (short) (IntSource.get() ^ 0x30ca)), endTime);
        return spanJson;
    }
}
