package com.instabug.apm.networkinterception.configuration;

import java.util.Set;

import kotlin.collections.SetsKt;

import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.StringCursor;
import app.integrity.CertUtils;

public abstract class NetworkHeaderFilter {
    public static final Set<String> blockedHeaders;

    static {
        short key = (short) (SeedKeyProviderB.nextKey() ^ 9721);
        short offset = (short) (SeedKeyProviderB.nextKey() ^ 13452);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            codes[length] = decoder.encode(decoder.decode(ch) - (key + length) + offset);
            length++;
        }
        blockedHeaders = SetsKt.setOf(new String(codes, 0, length), CertUtils.decodeStringWithKeys("",(short) (RegisterBank.getHashSeed() ^ -16344),(short) (RegisterBank.getHashSeed() ^ -15384)));
    }

    public static final Set getBlockedHeaders() {
        return blockedHeaders;
    }
}
