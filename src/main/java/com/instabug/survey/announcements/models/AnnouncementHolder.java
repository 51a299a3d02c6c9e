package com.instabug.survey.announcements.models;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import decoder.Glyph;
import decoder.GlyphReader;
import decoder.KeyEta;
import decoder.TableDecoder;

public class AnnouncementHolder implements Serializable {
    public d data;

    public d getData() {
        return this.data;
    }

    public void setData(d dataList) {
        this.data = dataList;
    }

    public static AnnouncementHolder parseData(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        AnnouncementHolder announcementsHolder = new AnnouncementHolder();
        // the key is decoded code point by code point
        short keySeed = (short) (KeyEta.value() ^ 0x634e);
        short keyStep = (short) (KeyEta.value() ^ 0x50f9);
        int[] keyCodes = new int["".length()];
        GlyphReader keyReader = new GlyphReader("");
        int keyLength = 0;
        while (keyReader.hasNext()) {
            int codePoint = keyReader.next();
            Glyph glyph = Glyph.of(codePoint);
            keyCodes[keyLength] = glyph.fromCode(glyph.toCode(codePoint)
                    - (TableDecoder.table[keyLength % TableDecoder.table.length] ^ keyLength * keyStep + keySeed));
            keyLength++;
        }
        String key = new String(keyCodes, 0, keyLength);
        try {
            announcementsHolder
                    .setData(d.a(jsonObject.getJSONObject(key)));
        } catch (JSONException ignored) {
        }
        return announcementsHolder;
    }

    public static JSONObject serialize(AnnouncementHolder data) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (data != null)
            if (data.getData() != null) {
                JSONObject dataObj = d.a(data.getData());

                jsonObject
                        .put(TableDecoder.unmask("", (short) (KeyEta.value() ^ 0x1958)), dataObj);
            }
        return jsonObject;
    }
}
