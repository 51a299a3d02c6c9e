package com.instabug.apm.networking;

import app.reflect.Mapper2;
import app.reflect.TextCursor;
import app.reflect.Prng;

public class ApmException extends Exception {

    public ApmException(String message) {
        super(decodeMessage(message));
    }

    // prefixes the message with a decoded text
    private static String decodeMessage(String message) {
        StringBuilder res = new StringBuilder();
        short key = (short) (Prng.key() ^ 0x7c39);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index));
            index++;
        }
        res.append(new String(codes, 0, index)).append(message);
        return res.toString();
    }
}
