package app.reflect;

public final class ReflectUtil {

    public static int checkMagicAt(int p0, long p1) {
        return 1;
    }

    public static int createBlock(int p0, int p1, long p2, long p3, int p4, int p5) {
        return 1;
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
