package com.instabug.commons.diagnostics;

import kotlin.Pair;
import kotlin.TuplesKt;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class DiagnosticsDefaults {
    public static final DiagnosticsDefaults INSTANCE = new DiagnosticsDefaults();


    public static final Pair flagPair;
    public static final Pair valuePair;

    static {
        short key = (short) (RegisterBank.get() ^ 0xffff89de);
        short step = (short) (RegisterBank.get() ^ 0xffffc722);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int encoded = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(encoded);
            chars[length] = decoder.toChar(decoder.readValue(encoded)
                    - (KeyTable.KEY[length % KeyTable.KEY.length] ^ length * step + key));
            length++;
        }
        flagPair = TuplesKt.to(new String(chars, 0, length), Boolean.TRUE);
        valuePair = new Pair(KeyTable.decode("", (short) (SeedKeyProviderB.get() ^ 0x306e)), Long.valueOf(-1));
    }

    public final Pair getFlagPair() {
        return flagPair;
    }

    public final Pair getValuePair() {
        return valuePair;
    }
}
