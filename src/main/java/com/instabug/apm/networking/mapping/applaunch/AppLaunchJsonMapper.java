package com.instabug.apm.networking.mapping.applaunch;

import com.instabug.apm.cache.model.LaunchCacheEntry;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import integrity.RandomSource2;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public class AppLaunchJsonMapper implements AppLaunchMapper {
    @Override
    public JSONArray toJsonArray(List appLaunchEntry) throws JSONException {
        JSONArray array = new JSONArray();
        for (LaunchCacheEntry entry : (List<LaunchCacheEntry>) appLaunchEntry) {
            JSONObject json = toJson(entry);
            array.put(json);
        }
        return array;
    }


    public JSONObject toJson(LaunchCacheEntry appLaunchEntry) throws JSONException {
        JSONObject json = new JSONObject();

        String type = appLaunchEntry.getType();
        // Decodes the obfuscated key
        short typeKey = (short) (KeySource.get() ^ 0x325b);
        int[] typeChars = new int["\f".length()];
        StringCursor typeCursor = new StringCursor("\f");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int codePoint = typeCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            typeChars[typeLength] = decoder.toCodePoint(typeKey + typeLength + decoder.toValue(codePoint));
            typeLength++;
        }
        json.put(new String(typeChars, 0, typeLength), type);

        long startTime = appLaunchEntry.getStartTime();
        short startTimeKey = (short) (RandomSource2.get() ^ 0x284e);
        int[] startTimeChars = new int["".length()];
        StringCursor startTimeCursor = new StringCursor("");
        int startTimeLength = 0;
        while (startTimeCursor.hasNext()) {
            int codePoint = startTimeCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            startTimeChars[startTimeLength] = decoder.toCodePoint(startTimeKey + startTimeKey + startTimeLength + decoder.toValue(codePoint));
            startTimeLength++;
        }
        json.put(new String(startTimeChars, 0, startTimeLength), startTime);

        long duration = appLaunchEntry.getDuration();
        json.put(MiscUtil.decode("", (short) (SeededRandom.get() ^ 0x1b7f)), duration);

        String screenName = appLaunchEntry.getScreenName();
        json.put(CertificateUtils.unscramble("", (short) (SeedKeyProviderB.get() ^ 0xffffe4d5), (short) (SeedKeyProviderB.get() ^ 0xfffffcd2)), screenName);

        Map<String, String> customAttributes = appLaunchEntry.getMetrics();

        if (customAttributes != null && customAttributes.size() > 0) {

            JSONObject attributes = new JSONObject();

            String key;
            String value;
            long longValue;

            for (Map.Entry<String, String> entry : customAttributes.entrySet()) {
                value = entry.getValue();
                key = entry.getKey();
                try {
                    longValue = Long.parseLong(value);
                    attributes.put(key, longValue);
                } catch (NumberFormatException e) {
                    attributes.put(key, value);
                }
            }

            json.put(KeyTable.decode("", (short) (SeededRandom.get() ^ 0x306f)), attributes);

        }

        return json;
    }
}
