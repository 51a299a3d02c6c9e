package com.instabug.survey.common.models;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import integrity.RandomSource;
import app.integrity.SecurityChecks;
import app.integrity.CharDecoder;
import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.MiscUtil;
import app.integrity.StringCursor;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.KeyTable;

public class h implements Serializable {
    public int b;
    public int a;
    public String c;
    public int d;

    public static h b(String jsonString) throws JSONException {
        h surveySettings = new h();
        surveySettings.a(jsonString);
        return surveySettings;
    }

    public h() {
        a = 0;
        d = 10000;
    }

    public int a() {
        return d;
    }

    public void a(int timeoutMillis) {
        this.d = timeoutMillis;
    }

    public void a(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        c(jsonObject.optInt(SecurityChecks.decode("", (short) (KeySource.key() ^ 0x2ed6), (short) (KeySource.key() ^ 0x49)), 0));
        // keys are decoded at run time
        short firstSeed = (short) (RandomSource.key() ^ 0xffffeb95);
        int[] firstCodes = new int["".length()];
        StringCursor firstCursor = new StringCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int codePoint = firstCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            firstCodes[firstLength] = decoder.fromIndex((firstSeed ^ firstLength) + decoder.toIndex(codePoint));
            firstLength++;
        }
        final String firstKey = new String(firstCodes, 0, firstLength);
        a(jsonObject.optInt(firstKey, 10000));
        short secondSeed = (short) (RandomSource2.key() ^ 0xffff9c7c);
        int[] secondCodes = new int["".length()];
        StringCursor secondCursor = new StringCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int codePoint = secondCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            secondCodes[secondLength] = decoder.fromIndex(decoder.toIndex(codePoint) - (secondSeed ^ secondLength));
            secondLength++;
        }
        final String secondKey = new String(secondCodes, 0, secondLength);
        if (jsonObject.has(secondKey)) {
            c(jsonObject.getString(secondKey));
        }
        final String thirdKey = CertificateUtils.decode("", (short) (RandomSource3.key() ^ 0xffffeeb8),
                (short) (RandomSource3.key() ^ 0xffffdade));
        if (jsonObject.has(thirdKey)) {
            b(jsonObject.getInt(thirdKey));
        }
        if (jsonObject.has(firstKey)) {
            a(jsonObject.getInt(firstKey));
        }
    }

    public String b() {
        return c == null ? "" : c;
    }

    public void b(int displayCount) {
        this.a = displayCount;
    }

    public JSONObject c() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject filled = jsonObject.put(KeyTable.decode("", (short) (IntSource.key() ^ 0x1425)), c).put(KeyTable.unmask("", (short) (IntSource.key() ^ 0x1b55)), b).put(MiscUtil.decode("", (short) (RandomSource.key() ^ 0xffffed12)), d);
        short seed = (short) (RandomSource3.key() ^ 0xffffe896);
        short offset = (short) (RandomSource3.key() ^ 0xffff8b45);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes[length] = decoder.fromIndex(seed + length + decoder.toIndex(codePoint) - offset);
            length++;
        }
        return filled.put(new String(codes, 0, length), a);
    }

    public void c(int sessionLimit) {
        this.b = sessionLimit;
    }

    public void c(String title) {
        this.c = title;
    }
}
