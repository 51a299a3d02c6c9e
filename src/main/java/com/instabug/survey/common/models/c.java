package com.instabug.survey.common.models;

import com.instabug.library.internal.storage.cache.Cacheable;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.SeedBeta;
import app.integrity.SeedDelta;
import app.integrity.SeedEpsilon;
import app.integrity.SeedGamma;
import app.integrity.SeedTheta;
import app.integrity.StringCodec;
import app.integrity.StringCursor;

public class c implements Cacheable, Serializable {
    public String a;
    public String b;
    public String c;

    public c a(String a) {
        this.a = a;
        return this;
    }

    public String a() {
        return a;
    }

    public c b(String value) {
        c = value;
        return this;
    }

    public String b() {
        return c;
    }

    public c c(String b) {
        this.b = b;
        return this;
    }

    public String c() {
        return b;
    }

    public static ArrayList a(JSONArray array) throws JSONException {
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            c item = new c();
            item.fromJson(array.getJSONObject(i).toString());
            list.add(item);
        }
        return list;
    }

    public static JSONArray a(ArrayList list) throws JSONException {
        JSONArray array = new JSONArray();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                array.put(new JSONObject(((c) list.get(i)).toJson()));
            }
        }
        return array;
    }

    @Override
    public void fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        // The JSON keys are stored encoded and decoded at runtime.
        short key = (short) (SeedDelta.seed() ^ 0xffffb4a0);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes[length] = decoder.decode(decoder.offsetOf(codePoint) - (key ^ length));
            length++;
        }
        String firstKey = new String(codes, 0, length);
        if (object.has(firstKey)) {
            a(object.getString(firstKey));
        }
        short secondKeySeed = (short) (SeedBeta.seed() ^ 0x7581);
        short secondKeyStep = (short) (SeedBeta.seed() ^ 0x1743);
        int[] secondCodes = new int["".length()];
        StringCursor secondCursor = new StringCursor("");
        int secondLength = 0;
        while (secondCursor.hasMore()) {
            int codePoint = secondCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int offset = decoder.offsetOf(codePoint);
            secondCodes[secondLength] = decoder.decode((KeyTable.keys[secondLength % KeyTable.keys.length] ^ secondKeySeed + secondKeySeed + secondLength * secondKeyStep) + offset);
            secondLength++;
        }
        String secondKey = new String(secondCodes, 0, secondLength);
        if (object.has(secondKey)) {
            c(object.getString(secondKey));
        }
        String thirdKey = KeyTable.unmask("", (short) (SeedTheta.seed() ^ 0x468e));
        if (object.has(thirdKey)) {
            b(object.getString(thirdKey));
        }
    }

    @Override
    public String toJson() throws JSONException {
        JSONObject object = new JSONObject();
        String value = a();
        JSONObject withFirst = object.put(KeyTable.unscramble("", (short) (SeedTheta.seed() ^ 0x10ca)), value);
        String b = this.b;
        short key = (short) (SeedGamma.seed() ^ 0xe7b);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes[length] = decoder.decode(decoder.offsetOf(codePoint) - (KeyTable.keys[length % KeyTable.keys.length] ^ key + length));
            length++;
        }
        JSONObject withSecond = withFirst.put(new String(codes, 0, length), b);
        String c = this.c;
        withSecond.put(StringCodec.reveal("", (short) (SeedEpsilon.seed() ^ 0xffffa87e), (short) (SeedEpsilon.seed() ^ 0xffff83e4)), c);
        return object.toString();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append(KeyTable.unwrap("", (short) (SeedGamma.seed() ^ 0x6e24))).append(a);
        short key = (short) (SeedGamma.seed() ^ 0x16c1);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int offset = decoder.offsetOf(codePoint);
            codes[length] = decoder.decode((KeyTable.keys[length % KeyTable.keys.length] ^ key + key + length) + offset);
            length++;
        }
        StringBuilder withC = builder.append(new String(codes, 0, length)).append(c);
        short secondKey = (short) (SeedBeta.seed() ^ 0x860);
        int[] secondCodes = new int["".length()];
        StringCursor secondCursor = new StringCursor("");
        int secondLength = 0;
        while (secondCursor.hasMore()) {
            int codePoint = secondCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            secondCodes[secondLength] = decoder.decode(decoder.offsetOf(codePoint) - (secondKey + secondKey + secondKey + secondLength));
            secondLength++;
        }
        StringBuilder withB = withC.append(new String(secondCodes, 0, secondLength)).append(b);
        short thirdKey = (short) (SeedDelta.seed() ^ 0xffffa210);
        short thirdShift = (short) (SeedDelta.seed() ^ 0xffffc199);
        int[] thirdCodes = new int["".length()];
        StringCursor thirdCursor = new StringCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasMore()) {
            int codePoint = thirdCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            thirdCodes[thirdLength] = decoder.decode(decoder.offsetOf(codePoint) - (thirdKey + thirdLength) + thirdShift);
            thirdLength++;
        }
        return withB.append(new String(thirdCodes, 0, thirdLength)).toString();
    }
}
