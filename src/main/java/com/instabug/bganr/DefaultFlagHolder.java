package com.instabug.bganr;

import kotlin.Pair;
import kotlin.TuplesKt;

import app.integrity.CharDecoder;
import integrity.EntropySource;
import app.integrity.KeyTable;
import app.integrity.StringCursor;

public abstract class DefaultFlagHolder {
    public static final Pair defaultFlag;

    static {
        Boolean enabled = Boolean.TRUE;
        short entropyInt = (short) (EntropySource.getEntropyInt() ^ 0xffffadcc);
        // Decodes the obfuscated flag name character by character
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasMore()) {
            int iNextChar = stringCursor.nextChar();
            CharDecoder charDecoder = CharDecoder.forCodePoint(iNextChar);
            iArr[i] = charDecoder.fromValue(charDecoder.toValue(iNextChar) - (KeyTable.values[i % KeyTable.values.length] ^ entropyInt + i));
            i++;
        }
        defaultFlag = TuplesKt.to(new String(iArr, 0, i), enabled);
    }

    public static final Pair getDefaultFlag() {
        return defaultFlag;
    }
}
