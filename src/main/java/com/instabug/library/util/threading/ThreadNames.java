package com.instabug.library.util.threading;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.reflect.Entropy;
import app.reflect.Mapper2;
import app.reflect.TextCursor;

public abstract class ThreadNames {

    /**
     * Builds a thread name from a decoded prefix, the given name and the thread number.
     */
    @NotNull
    public static final String buildThreadName(@Nullable String threadName, int threadNumber) {
        StringBuilder sb = new StringBuilder();
        short key = (short) (Entropy.nextInt() ^ 0x137b);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextToken();
            Mapper2 mapper = Mapper2.lookupType(codePoint);
            chars[length] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ length));
            length++;
        }
        return sb.append(new String(chars, 0, length)).append((Object) threadName).append('-').append(threadNumber).toString();
    }
}
