package com.instabug.survey.common.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.SeedAlpha;
import app.integrity.SeedEta;
import app.integrity.SeedGamma;
import app.integrity.SeedZeta;
import app.integrity.StringCloak;
import app.integrity.StringCodec;
import app.integrity.StringCursor;
import app.integrity.StringVeil;
import app.integrity.StringWrap;

public class b implements Serializable {
    public List b;
    public String c;
    public boolean a = false;

    public String a() {
        return c;
    }

    public String getLocale() {
        return c;
    }

    public void a(String c) {
        this.c = c;
    }

    public void a(List items) {
        b = items;
    }

    public void a(JSONArray array) throws JSONException {
        List list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        a(list);
    }

    public void a(JSONObject object) throws JSONException {
        // The JSON keys are stored encoded and decoded at runtime.
        short key = (short) (SeedAlpha.seed() ^ 0xffffabc0);
        short step = (short) (SeedAlpha.seed() ^ 0xffff9050);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes[length] = decoder.decode(decoder.offsetOf(codePoint) - (length * step ^ key));
            length++;
        }
        a(object.optBoolean(new String(codes, 0, length), false));
        a(object.optString(StringWrap.decode("", (short) (SeedGamma.seed() ^ 0x190),
                (short) (SeedGamma.seed() ^ 0x5a77))));
        String itemsKey = StringCloak.decode("", (short) (SeedEta.seed() ^ 0x20e3),
                (short) (SeedEta.seed() ^ 0x15bf));
        if (object.has(itemsKey)) {
            a(object.getJSONArray(itemsKey));
        }
    }

    public void a(boolean a) {
        this.a = a;
    }

    public List b() {
        List items = b;
        return items == null ? Collections.EMPTY_LIST : items;
    }

    public void b(JSONObject object) throws JSONException {
        if (object != null) {
            boolean a = this.a;
            object.put(KeyTable.decode("", (short) (SeedAlpha.seed() ^ 0xffffc40f)), a);
            List items = b;
            if (items != null) {
                object.put(StringVeil.decode("", (short) (SeedGamma.seed() ^ 0x2b93), (short) (SeedGamma.seed() ^ 0x2aaf)),
                        new JSONArray(items));
            }
            String c = this.c;
            if (c != null) {
                object.put(StringCodec.unmask("", (short) (SeedZeta.seed() ^ 0xffff8fe1)), c);
            }
        }
    }

    public boolean c() {
        return a;
    }
}
