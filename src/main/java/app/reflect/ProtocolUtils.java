package app.reflect;

import java.nio.ByteBuffer;

public final class ProtocolUtils {

    public static int applyLimit(int p0) {
        return p0;
    }

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeBytes(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeKey(String p0, short p1) {
        return p0;
    }

    public static String decodeMasked(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodePair(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeShifted(String p0, short p1) {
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

    public static String decodeTag(String p0, short p1) {
        return p0;
    }

    public static String decodeText(String p0, short p1) {
        return p0;
    }

    public static String decodeText(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithKey(String p0, short p1) {
        return p0;
    }

    public static String decodeWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithSeed(String p0, short p1) {
        return p0;
    }

    public static long readUnsignedIntAt(ByteBuffer buffer, int offset) {
        return buffer.getInt(offset) & 0xffffffffL;
    }

    public static String unpack(String p0, short p1) {
        return p0;
    }

    public static String unpackPair(String p0, short p1, short p2) {
        return p0;
    }
}
