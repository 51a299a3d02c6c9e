package app.reflect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/** An ELF symbol table section, read into its symbols. */
public class Archive {
    public final List<HeaderRecord> entries = new ArrayList<>();

    public Archive(byte[] bytes, int count, boolean wide, boolean bigEndian) {
        ByteBuffer buf = ByteBuffer.wrap(bytes);
        buf.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        int entrySize = count == 0 ? 0 : bytes.length / count;
        for (int i = 0; i < count; i++) {
            int start = i * entrySize;
            int name = buf.getInt(start);
            // Elf64_Sym: name, info, other, shndx, value; Elf32_Sym: name, value
            long value = wide ? buf.getLong(start + 8) : buf.getInt(start + 4) & 0xffffffffL;
            entries.add(new HeaderRecord(name, value));
        }
    }
}
