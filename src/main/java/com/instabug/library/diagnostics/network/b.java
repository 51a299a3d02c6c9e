package com.instabug.library.diagnostics.network;

import com.instabug.library.networkv2.request.Constants;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import integrity.RandomSource;
import app.integrity.StringCursor;

public interface b {
    void a(com.instabug.library.diagnostics.network.a handler);


    abstract class a {

        public static String a(final b callback) {
            StringBuilder builder = new StringBuilder().append(Constants.DIAGNOSTICS_BASE_URL);
            short base = (short) (RandomSource.nextSeed() ^ 0xffff80bf);
            short step = (short) (RandomSource.nextSeed() ^ 0xffffaaa9);
            // Decode the obfuscated suffix code point by code point
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                CharDecoder decoder = CharDecoder.forCode(current);
                codePoints[index] = decoder.toCodePoint(decoder.getCode(current) - (KeyTable.keys[index % KeyTable.keys.length] ^ index * step + base));
                index++;
            }
            return builder.append(new String(codePoints, 0, index)).toString();
        }
    }
}
