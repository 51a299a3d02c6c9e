package app.reflect;

import java.nio.charset.StandardCharsets;

/** An ELF string table: NUL-terminated strings found by their byte index. */
public class StringTable {
    public final byte[] bytes;

    public StringTable(byte[] bytes) {
        this.bytes = bytes;
    }

    public String getString(int index) {
        if (index < 0 || index >= bytes.length) {
            return null;
        }
        int end = index;
        while (end < bytes.length && bytes[end] != 0) {
            end++;
        }
        return new String(bytes, index, end - index, StandardCharsets.UTF_8);
    }
}
