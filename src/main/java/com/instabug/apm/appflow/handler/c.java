package com.instabug.apm.appflow.handler;

import java.util.List;

import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.StringCursor;

public interface c {
    Boolean a(int flags, Boolean flag);
    Boolean a(long timestamp, long windowMs, int limit);

    Boolean a(String key, int value);
    Boolean a(String key, long value);
    Boolean a(String key, long start, long end, boolean flag);
    Boolean a(String key, String value);
    Boolean a(String scope, String key, String value);
    Boolean a(boolean enabled);

    Integer a(String key);
    List a(List flows);
    void a();

    Boolean b(String key, String value);
    Boolean b(String scope, String key, String value);
    Integer b(String key);
    List c(String key);
    void clear();

    abstract class a {
        // Passes null for the flag when bit 2 of the mask is set; any extra argument is rejected.
        public static Boolean a(c handler, int flags, Boolean flag, int mask, Object dummy) {
            if (dummy == null) {
                return handler.a(flags, ((mask & 2) != 0 ? null : flag));
            } else {
                // Decode the exception message.
                short messageKey = (short) (RegisterBank.getHashSeed() ^ 0xffff811a);
                int[] messageCodes = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    messageCodes[messageLength] = decoder.fromValue(decoder.toValue(codePoint) - (messageKey + messageKey + messageLength));
                    messageLength++;
                }
                throw new UnsupportedOperationException(new String(messageCodes, 0, messageLength));
            }
        }
    }
}
