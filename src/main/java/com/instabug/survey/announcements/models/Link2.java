package com.instabug.survey.announcements.models;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.CharDecoder;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public class Link2 implements Serializable {
    public String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public static Link2 fromJsonObject(JSONObject json) {

        if (json == null)
            return null;

        Link2 Link = new Link2();
        // The key is decoded at runtime from an obfuscated literal
        short seed = (short) (RegisterBank.getHashSeed() ^ 0xffffaa9d);
        short offset = (short) (RegisterBank.getHashSeed() ^ 0xffffe3b5);
        int[] chars = new int["`lanjc]".length()];
        StringCursor cursor = new StringCursor("`lanjc]");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars[length] = decoder.encode(seed + length + decoder.decode(codePoint) + offset);
            length++;
        }
        Link.setLabel(json.optString(new String(chars, 0, length)));
        return Link;
    }

    public static JSONObject toJsonObject(Link2 link) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (link != null) {
            if (link.getLabel() != null) {
                String label2 = link.getLabel();
                short seed = (short) (RegisterBank.getHashSeed() ^ 0xffff9c3b);
                int[] chars = new int["+90?=84".length()];
                StringCursor cursor = new StringCursor("+90?=84");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    chars[length] = decoder.encode((seed ^ length) + decoder.decode(codePoint));
                    length++;
                }
                jsonObject.put(new String(chars, 0, length), label2);
            }
        }
        return jsonObject;
    }
}
