package com.okta.lib.android.networking.framework.exception;

import java.util.List;
import java.util.Map;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.StringCursor;

public class FetchUrlOrgException extends Exception {

    public Map<String, List<String>> headers;
    public String body;
    public int code;

    public FetchUrlOrgException(Map<String, List<String>> headers, String body, int code) {
        super(decodeMessagePrefix() + code);
        this.headers = headers;
        this.body = body;
        this.code = code;
    }

    // Decodes the obfuscated message prefix.
    private static String decodeMessagePrefix() {
        short key = (short) (RandomSource.get() ^ 0xffffec85);
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.toValue(codePoint);
            decoded[index] = decoder.toCodePoint((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + key + index) + value);
            index++;
        }
        return new String(decoded, 0, index);
    }

    public String getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

}
