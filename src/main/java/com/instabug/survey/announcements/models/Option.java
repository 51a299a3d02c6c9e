package com.instabug.survey.announcements.models;

import com.instabug.library.internal.storage.cache.Cacheable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public class Option implements Serializable, Cacheable {
    public long id;
    public String text;
    public String title;
    public String url;

    public String getText() {
        return this.text;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    private void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }

    public long getId() {
        return this.id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public static ArrayList fromJsonArray(JSONArray jsonArray) throws JSONException {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            Option option = new Option();
            option.fromJson(jsonObject.toString());
            arrayList.add(option);
        }
        return arrayList;
    }

    public static JSONArray toJsonArray(ArrayList arrayList) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Option option = (Option) it.next();
                jsonArray.put(new JSONObject(option.toJson()));
            }
        }
        return jsonArray;
    }

    @Override
    public void fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        // Keys are decoded at runtime from obfuscated literals
        short idSeed = (short) (RandomSource2.getEntropyInt() ^ 0xffffbb86);
        int[] idChars = new int["".length()];
        StringCursor idCursor = new StringCursor("");
        int idLength = 0;
        while (idCursor.hasNext()) {
            int codePoint = idCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            idChars[idLength] = decoder.encode(decoder.decode(codePoint) - (idSeed ^ idLength));
            idLength++;
        }
        String idKey = new String(idChars, 0, idLength);
        if (object.has(idKey)) {
            setId(object.getLong(idKey));
        } else {
            setId(-1L);
        }
        short titleSeed = (short) (IntSource.next() ^ 0x1303);
        short titleStep = (short) (IntSource.next() ^ 0xc6c);
        int[] titleChars = new int["".length()];
        StringCursor titleCursor = new StringCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int codePoint = titleCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int value = decoder.decode(codePoint);
            titleChars[titleLength] = decoder.encode((KeyTable.keyValues[titleLength % KeyTable.keyValues.length] ^ titleSeed + titleSeed + titleLength * titleStep) + value);
            titleLength++;
        }
        String titleKey = new String(titleChars, 0, titleLength);
        if (object.has(titleKey)) {
            setTitle(object.getString(titleKey));
        }
        String textKey = KeyTable.decodeKeyB("", (short) (KeySource.nextValue() ^ 0xffff9dad));
        if (object.has(textKey)) {
            setText(object.getString(textKey));
        }
        setUrl(object.optString(KeyTable.decodeKeyC("", (short) (RegisterBank.getHashSeed() ^ 0xffffe6d5)), ""));
    }

    @Override
    public String toJson() throws JSONException {
        JSONObject object = new JSONObject();
        long id2 = getId();
        // Keys are decoded at runtime from obfuscated literals
        short idSeed = (short) (SeededRandom.nextInt3() ^ 0x3c8c);
        int[] idChars = new int["".length()];
        StringCursor idCursor = new StringCursor("");
        int idLength = 0;
        while (idCursor.hasNext()) {
            int codePoint = idCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            idChars[idLength] = decoder.encode(decoder.decode(codePoint) - (KeyTable.keyValues[idLength % KeyTable.keyValues.length] ^ idSeed + idLength));
            idLength++;
        }
        JSONObject put = object.put(new String(idChars, 0, idLength), id2);
        String title = this.title;
        short titleSeed = (short) (RandomSource3.nextInt2() ^ 0xffff8aa7);
        short titleOffset = (short) (RandomSource3.nextInt2() ^ 0xffffa566);
        int[] titleChars = new int["".length()];
        StringCursor titleCursor = new StringCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int codePoint = titleCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            titleChars[titleLength] = decoder.encode(titleSeed + titleLength + decoder.decode(codePoint) - titleOffset);
            titleLength++;
        }
        JSONObject put2 = put.put(new String(titleChars, 0, titleLength), title);
        String text = this.text;
        JSONObject put3 = put2.put(KeyTable.decodeKeyD("", (short) (RandomSource3.nextInt2() ^ 0xffffa828)), text);
        String url = this.url;
        short urlSeed = (short) (SeededRandom.nextInt3() ^ 0x5981);
        int[] urlChars = new int["".length()];
        StringCursor urlCursor = new StringCursor("");
        int urlLength = 0;
        while (urlCursor.hasNext()) {
            int codePoint = urlCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int value = decoder.decode(codePoint);
            urlChars[urlLength] = decoder.encode((KeyTable.keyValues[urlLength % KeyTable.keyValues.length] ^ urlSeed + urlSeed + urlLength) + value);
            urlLength++;
        }
        put3.put(new String(urlChars, 0, urlLength), url);
        return object.toString();
    }
}
