package com.instabug.commons.preferences;

import kotlin.Pair;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class PreferenceDefaults {

    public static final PreferenceDefaults instance = new PreferenceDefaults();

    public static final Pair<String, Object> defaults;

    static {
        Boolean defaultValue = Boolean.FALSE;
        short seed = (short) (SeedKeyProviderB.value() ^ 0x2f98);
        short step = (short) (SeedKeyProviderB.value() ^ 0xc2f);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int decoded = decoder.decode(codePoint);
            codePoints[index] = decoder.encode((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ seed + seed + index * step) + decoded);
            index++;
        }
        String key = new String(codePoints, 0, index);
        defaults = new Pair<>(key, defaultValue);
    }

    public final Pair<String, Object> getDefaults() {
        return defaults;
    }

}
