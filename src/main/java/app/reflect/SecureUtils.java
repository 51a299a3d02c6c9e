package app.reflect;

import java.nio.ByteBuffer;

public final class SecureUtils {

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decodeAlternate(String p0, short p1) {
        return p0;
    }

    public static String decodeLabel(String p0, short p1) {
        return p0;
    }

    public static String decodeMessage(String p0, short p1) {
        return p0;
    }

    public static String decodePair(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeSimple(String p0, short p1) {
        return p0;
    }

    public static String decodeSingle(String p0, short p1) {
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

    public static String decodeXor(String p0, short p1) {
        return p0;
    }

    public static int fetchBlock(int p0, int p1) {
        return 1;
    }

    public static String invokeBootstrap(String p0, short p1) {
        return p0;
    }

    /** The central directory offset that the end record names, checked to end where the end record starts. */
    public static long readChecked(ByteBuffer eocd, long eocdOffset) throws CryptoException {
        long centralDirOffset = ApkUtil.readCentralDirOffset(eocd);
        if (centralDirOffset > eocdOffset) {
            throw new CryptoException(String.valueOf(centralDirOffset));
        }
        long centralDirSize = ProtocolUtils.readUnsignedIntAt(eocd, eocd.position() + 12);
        if (centralDirOffset + centralDirSize != eocdOffset) {
            throw new CryptoException(String.valueOf(centralDirSize));
        }
        return centralDirOffset;
    }

    public static String reveal(String p0, short p1) {
        return p0;
    }

    public static String revealShifted(String p0, short p1) {
        return p0;
    }

    public static String unmask(String p0, short p1) {
        return p0;
    }

    public static String unmaskWithKey(String p0, short p1) {
        return p0;
    }

    public static String unscramble(String p0, short p1) {
        return p0;
    }
}
