package app.reflect;

import android.util.Pair;
import java.io.IOException;
import java.io.RandomAccessFile;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ApkUtils {

    public static String checkMarker(String p0, short p1, short p2) {
        return p0;
    }

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeHint(String p0, short p1) {
        return p0;
    }

    public static String decodeLabel(String p0, short p1) {
        return p0;
    }

    public static String decodeLabel(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeMarker(String p0, short p1) {
        return p0;
    }

    public static String decodeMixed(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeName(String p0, short p1) {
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

    public static String decodeSimple(String p0, short p1) {
        return p0;
    }

    public static String decodeSingle(String p0, short p1) {
        return p0;
    }

    public static String decodeString(String p0, short p1) {
        return p0;
    }

    public static String decodeTitle(String p0, short p1, short p2) {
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

    public static String decodeWithOffset(String p0, short p1, short p2) {
        return p0;
    }

    public static String decrypt(String p0, short p1) {
        return p0;
    }

    public static String decryptPair(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptShort(String p0, short p1) {
        return p0;
    }

    public static String decryptString(String p0, short p1) {
        return p0;
    }

    public static String decryptString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptWithKey(String p0, short p1) {
        return p0;
    }

    public static String decryptWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    /** The APK Signing Block that ends where the central directory starts, and its offset in the file. */
    public static Pair<ByteBuffer, Long> findSigningBlock(RandomAccessFile apk, long centralDirOffset)
            throws IOException, CryptoException {
        // footer: block size (long), then the magic "APK Sig Block 42" (two longs)
        if (centralDirOffset < 32) {
            throw new CryptoException(String.valueOf(centralDirOffset));
        }
        ByteBuffer footer = ByteBuffer.allocate(24);
        footer.order(ByteOrder.LITTLE_ENDIAN);
        apk.seek(centralDirOffset - footer.capacity());
        apk.readFully(footer.array(), footer.arrayOffset(), footer.capacity());
        if (footer.getLong(8) != 0x20676953204b5041L || footer.getLong(16) != 0x3234206b636f6c42L) {
            throw new CryptoException(String.valueOf(centralDirOffset));
        }
        long blockSizeInFooter = footer.getLong(0);
        if (blockSizeInFooter < footer.capacity() || blockSizeInFooter > Integer.MAX_VALUE - 8) {
            throw new CryptoException(String.valueOf(blockSizeInFooter));
        }
        int totalSize = (int) (blockSizeInFooter + 8);
        long blockOffset = centralDirOffset - totalSize;
        if (blockOffset < 0) {
            throw new CryptoException(String.valueOf(blockOffset));
        }
        ByteBuffer block = ByteBuffer.allocate(totalSize);
        block.order(ByteOrder.LITTLE_ENDIAN);
        apk.seek(blockOffset);
        apk.readFully(block.array(), block.arrayOffset(), block.capacity());
        if (block.getLong(0) != blockSizeInFooter) {
            throw new CryptoException(String.valueOf(block.getLong(0)));
        }
        return Pair.create(block, blockOffset);
    }

    public static String read(String p0, short p1) {
        return p0;
    }

    public static String readPair(String p0, short p1, short p2) {
        return p0;
    }

    public static void requireLittleEndian(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException();
        }
    }
}
