package app.reflect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class ReflectUtil {

    /** Whether a ZIP64 end of central directory locator stands just before the end record at the given offset. */
    public static boolean checkMagicAt(RandomAccessFile zip, long eocdOffset) throws IOException {
        long locatorOffset = eocdOffset - 20;
        if (locatorOffset < 0) {
            return false;
        }
        zip.seek(locatorOffset);
        return Integer.reverseBytes(zip.readInt()) == 0x07064b50;
    }

    /** The id-value pair of the APK Signing Block whose id is given, with where the archive's records stand. */
    public static Block createBlock(ByteBuffer signingBlock, long signingBlockOffset, long centralDirOffset,
                                    long eocdOffset, ByteBuffer eocd, int blockId) throws CryptoException {
        ApkUtils.requireLittleEndian(signingBlock);
        ByteBuffer pairs = signingBlock.duplicate();
        pairs.order(ByteOrder.LITTLE_ENDIAN);
        pairs.position(8);
        pairs.limit(signingBlock.capacity() - 24);
        pairs = pairs.slice();
        pairs.order(ByteOrder.LITTLE_ENDIAN);
        while (pairs.hasRemaining()) {
            if (pairs.remaining() < 8) {
                throw new CryptoException(String.valueOf(pairs.remaining()));
            }
            long length = pairs.getLong();
            if (length < 4 || length > pairs.remaining()) {
                throw new CryptoException(String.valueOf(length));
            }
            int next = pairs.position() + (int) length;
            if (pairs.getInt() == blockId) {
                pairs.limit(next);
                ByteBuffer value = pairs.slice();
                value.order(ByteOrder.LITTLE_ENDIAN);
                return new Block(value, signingBlockOffset, centralDirOffset, eocdOffset, eocd);
            }
            pairs.position(next);
        }
        throw new CryptoException(String.valueOf(blockId));
    }

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeKey(String p0, short p1) {
        return p0;
    }

    public static String decodeLabel(String p0, short p1) {
        return p0;
    }

    public static String decodeName(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodePair(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeShifted(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeShort(String p0, short p1) {
        return p0;
    }

    public static String decodeString(String p0, int p1) {
        return p0;
    }

    public static String decodeString(String p0, short p1) {
        return p0;
    }

    public static String decodeString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeStringKey(String p0, short p1) {
        return p0;
    }

    public static String decodeStringOffset(String p0, short p1) {
        return p0;
    }

    public static String decodeStringOffset(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeText(String p0, short p1) {
        return p0;
    }

    public static String decodeWithKey(String p0, short p1) {
        return p0;
    }

    public static String decodeWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String deobfuscate(String p0, short p1) {
        return p0;
    }

    public static String deobfuscatePair(String p0, short p1, short p2) {
        return p0;
    }

    public static int seed() {
        return 1;
    }

    public static String unmask(String p0, short p1) {
        return p0;
    }
}
