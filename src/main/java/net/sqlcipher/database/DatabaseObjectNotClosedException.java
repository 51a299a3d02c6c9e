package net.sqlcipher.database;

import app.reflect.Entropy;
import protection.KeyTable;
import app.reflect.LongTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.SecureUtils;
import app.reflect.TextCursor;

public class DatabaseObjectNotClosedException extends RuntimeException {
    public static final String MESSAGE;

    // Decodes the protected text when the class is loaded.
    static {
        int mask = (0x5c369195 | 0x119e95e0) & (~1547080085 | ~295605728);
        int seed = ~-1302877000 & mask | ~mask & 0xb257acb8;
        int salt = Entropy.nextValue() ^ (0x303f6585 ^ 0xbfa9a8f7);
        int random = MersenneRandom.nextInt();
        short base = (short) (~seed & random | ~random & seed);
        short step = (short) (MersenneRandom.nextInt() ^ salt);
        int[] codePoints = new int[""
                .length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int value = mapper.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            short key = keys[index % keys.length];
            int sum = base + base;
            int carry = index * step;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints[index] = mapper.encode(((key | sum) & (~key | ~sum)) + value);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        MESSAGE = new String(codePoints, 0, index);
    }

    public DatabaseObjectNotClosedException() {
        super(SecureUtils.decodeText("", (short) (LongTable.initCursor() ^ 0x7aaa)));
    }
}
