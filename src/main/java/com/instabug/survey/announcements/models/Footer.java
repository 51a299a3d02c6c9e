package com.instabug.survey.announcements.models;

import androidx.annotation.Nullable;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.KeyTable;
import app.reflect.LongTable;
import app.reflect.Mapper2;
import app.reflect.ReflectUtil;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public class Footer implements Serializable {

    @Nullable
    public String text;

    @Nullable
    public static Footer fromJsonObject(@Nullable JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        Footer footer = new Footer();

        footer.setText(jsonObject.optString(ReflectUtil.decode("", (short) (LongTable.lookup() ^ 0x47a1))));

        return footer;
    }

    @Nullable
    public String getText() {
        return text;
    }

    public static JSONObject toJsonObject(Footer footer) throws JSONException {
        JSONObject footerJsonObject = new JSONObject();
        if (footer != null && footer.getText() != null) {
            String footerText = footer.getText();
            // the JSON key is decoded at runtime
            short textSeed = (short) (SeedSource.seed() ^ 0xffffb8fc);
            int[] textChars = new int["".length()];
            TextCursor textCursor = new TextCursor("");
            int textLength = 0;
            while (textCursor.hasNext()) {
                int ch = textCursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                int code = mapper.toIndex(ch);
                short[] table = KeyTable.keys;
                textChars[textLength] = mapper.fromIndex((table[textLength % table.length] ^ textSeed + textSeed + textLength) + code);
                textLength++;
            }
            footerJsonObject.put(new String(textChars, 0, textLength), footerText);
        }
        return footerJsonObject;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

}
