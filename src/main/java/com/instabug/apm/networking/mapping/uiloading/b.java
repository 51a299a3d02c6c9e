package com.instabug.apm.networking.mapping.uiloading;

import com.instabug.apm.cache.model.g;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.RandomSource3;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public class b implements a {

    @Override
    public JSONObject a(g pageTimingRecord) throws JSONException {

        g record = pageTimingRecord;
        if (record == null) {
            return null;
        }

        String activityName = record.e();
        Map uiLoadingTimings = record.c();

        JSONObject startTime = new JSONObject();
        long startTimestampValue = record.a();
        // decode key
        short seed = (short) (SeedKeyProviderB.nextSeed() ^ 0x26d5);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            chars[length] = decoder.encode(decoder.decode(ch) - (seed + length));
            length++;
        }
        String obj = new String(chars, 0, length);
        startTime.put(obj, startTimestampValue);
        long timestampValue = record.d();
        // decode key
        short seed2 = (short) (KeySource.nextKey() ^ 0x864);
        short seed3 = (short) (KeySource.nextKey() ^ 0x21e7);
        int[] chars2 = new int["\u0001\u0001".length()];
        StringCursor cursor2 = new StringCursor("\u0001\u0001");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            chars2[length2] = decoder.encode(seed2 + length2 + decoder.decode(ch) + seed3);
            length2++;
        }
        String obj2 = new String(chars2, 0, length2);
        startTime.put(obj2, timestampValue);
        if (activityName != null) {
            // decode key
            short seed4 = (short) (SeededRandom.nextInt3() ^ 0x6c72);
            int[] chars3 = new int["'".length()];
            StringCursor cursor3 = new StringCursor("'");
            int length3 = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                chars3[length3] = decoder.encode((seed4 ^ length3) + decoder.decode(ch));
                length3++;
            }
            String obj3 = new String(chars3, 0, length3);
            startTime.put(obj3, activityName);
        }

        if (uiLoadingTimings != null) {
            JSONObject pages = new JSONObject();
            for (Object o : uiLoadingTimings.entrySet()) {
                JSONArray pageArray = new JSONArray();
                pageArray.put(((Map.Entry<?, ?>) o).getValue());
                pages.put((String) ((Map.Entry<?, ?>) o).getKey(), pageArray);
            }
            // decode key
            short seed4 = (short) (RandomSource3.nextInt2() ^ 0xfffffbde);
            int[] chars4 = new int["".length()];
            StringCursor cursor4 = new StringCursor("");
            int length4 = 0;
            while (cursor4.hasNext()) {
                int ch = cursor4.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                chars4[length4] = decoder.encode(decoder.decode(ch) - (seed4 ^ length4));
                length4++;
            }
            String obj4 = new String(chars4, 0, length4);
            startTime.put(obj4, pages);
        }

        return startTime;
    }
}
