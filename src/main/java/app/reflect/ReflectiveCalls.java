package app.reflect;

import android.util.Pair;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ReflectiveCalls {

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeAltKey(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeLabel(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeMixed(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeName(String p0, short p1) {
        return p0;
    }

    public static String decodePair(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeShifted(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeShiftedString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeSimple(String p0, short p1) {
        return p0;
    }

    public static String decodeString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeStringAlt(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeStringWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeText(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithKey(String p0, short p1) {
        return p0;
    }

    public static String decodeWithKey(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String encodeString(String p0, short p1, short p2) {
        return p0;
    }

    /** The ZIP end of central directory record of the archive and its offset in the file. */
    public static Pair<ByteBuffer, Long> readEndRecord(RandomAccessFile zip) throws IOException, CryptoException {
        // the record is found fastest when the archive has no comment
        Pair<ByteBuffer, Long> result = readEndRecord(zip, 0);
        if (result == null) {
            result = readEndRecord(zip, 0xffff);
        }
        if (result == null) {
            throw new CryptoException(String.valueOf(zip.length()));
        }
        return result;
    }

    private static Pair<ByteBuffer, Long> readEndRecord(RandomAccessFile zip, int maxCommentSize) throws IOException {
        long fileSize = zip.length();
        if (fileSize < 22) {
            return null;
        }
        int size = (int) Math.min(maxCommentSize, fileSize - 22) + 22;
        ByteBuffer buf = ByteBuffer.allocate(size);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        long bufOffset = fileSize - size;
        zip.seek(bufOffset);
        zip.readFully(buf.array(), buf.arrayOffset(), buf.capacity());
        int recordOffset = CodeUtils.findEndRecord(buf);
        if (recordOffset == -1) {
            return null;
        }
        buf.position(recordOffset);
        ByteBuffer eocd = buf.slice();
        eocd.order(ByteOrder.LITTLE_ENDIAN);
        return Pair.create(eocd, bufOffset + recordOffset);
    }

    public static int readShortOffset(ByteBuffer buffer, int offset) {
        return buffer.getShort(offset) & 0xffff;
    }

    public static String resolvePair(String p0, short p1, short p2) {
        return p0;
    }

    public static String resolveShifted(String p0, short p1, short p2) {
        return p0;
    }

    public static String unmask(String p0, short p1, short p2) {
        return p0;
    }

    public static String unmaskWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String unscramble(String p0, short p1, short p2) {
        return p0;
    }
}
