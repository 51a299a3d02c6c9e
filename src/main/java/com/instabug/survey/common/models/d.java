package com.instabug.survey.common.models;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.SeedAlpha;
import app.integrity.SeedEpsilon;
import app.integrity.SeedEta;
import app.integrity.SeedTheta;
import app.integrity.StringCloak;
import app.integrity.StringCursor;
import app.integrity.StringMask;
import app.integrity.StringWrap;

public class d implements Serializable {
    public int a;
    public int b;
    public int c;

    public int a() {
        if (c <= 0) {
            c = -1;
        }
        return Math.min(c, b);
    }

    public void a(int c) {
        this.c = c;
    }

    public void a(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        // The JSON keys are stored encoded and decoded at runtime.
        short key = (short) (SeedEpsilon.seed() ^ 0xffffdad1);
        short shift = (short) (SeedEpsilon.seed() ^ 0xffff88cc);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes[length] = decoder.decode(decoder.offsetOf(codePoint) - (key + length) - shift);
            length++;
        }
        String firstKey = new String(codes, 0, length);
        if (object.has(firstKey)) {
            c(object.getInt(firstKey));
        }
        b(object.optInt(StringMask.reveal("",
                (short) (SeedTheta.seed() ^ 0x228)), 30));
        short thirdKey = (short) (SeedEta.seed() ^ 0x46bb);
        short thirdStep = (short) (SeedEta.seed() ^ 0x3373);
        int[] thirdCodes = new int["".length()];
        StringCursor thirdCursor = new StringCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasMore()) {
            int codePoint = thirdCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            thirdCodes[thirdLength] = decoder.decode(decoder.offsetOf(codePoint) - (thirdLength * thirdStep ^ thirdKey));
            thirdLength++;
        }
        a(object.optInt(new String(thirdCodes, 0, thirdLength), -1));
    }

    public int b() {
        if (b <= 0) {
            b = 30;
        }
        return b;
    }

    public void b(int b) {
        this.b = b;
    }

    public int c() {
        return a;
    }

    public void c(int a) {
        this.a = a;
    }

    public static d b(String json) throws JSONException {
        d rules = new d();
        rules.a(json);
        return rules;
    }

    public boolean d() {
        return a() == -1;
    }

    public boolean e() {
        return c() == 2;
    }

    public boolean f() {
        return c() == 1;
    }

    public JSONObject g() throws JSONException {
        JSONObject object = new JSONObject();
        int a = this.a;
        JSONObject withA = object.put(StringWrap.decode("", (short) (SeedAlpha.seed() ^ 0xffffef98),
                (short) (SeedAlpha.seed() ^ 0xffffe21c)), a);
        int b = this.b;
        JSONObject withB = withA.put(StringCloak.decode("",
                (short) (SeedTheta.seed() ^ 0x6755), (short) (SeedTheta.seed() ^ 0x8f7)), b);
        int c = this.c;
        return withB.put(KeyTable.decode("", (short) (SeedEta.seed() ^ 0x756d)), c);
    }
}
