package app.reflect;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/** An ELF file opened for reading: its class (32 or 64 bit) and byte order come from its identification bytes. */
public class LittleEndianReader extends RandomAccessFile {
    private final boolean wide;
    private final boolean bigEndian;

    public LittleEndianReader(File file) throws IOException {
        super(file, "r");
        byte[] ident = new byte[16];
        readFully(ident);
        if (ident[0] != 0x7f || ident[1] != 'E' || ident[2] != 'L' || ident[3] != 'F') {
            close();
            throw new IOException(file.getPath());
        }
        this.wide = ident[4] == 2;
        this.bigEndian = ident[5] == 2;
    }

    /** Whether the file is a 64-bit one. */
    public boolean isWide() {
        return wide;
    }

    public boolean isBigEndian() {
        return bigEndian;
    }

    public int readHalf() throws IOException {
        int value = readUnsignedShort();
        return bigEndian ? value : Integer.reverseBytes(value) >>> 16;
    }

    public int readWord() throws IOException {
        int value = readInt();
        return bigEndian ? value : Integer.reverseBytes(value);
    }

    /** An address, offset or size: 8 bytes in a 64-bit file, 4 (unsigned) in a 32-bit one. */
    public long readAddress() throws IOException {
        if (wide) {
            long value = readLong();
            return bigEndian ? value : Long.reverseBytes(value);
        }
        return readWord() & 0xffffffffL;
    }
}
