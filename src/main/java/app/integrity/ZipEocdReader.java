package app.integrity;

public final class ZipEocdReader {

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeBytes(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeMessage(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeMethodName(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeText(String p0, short p1) {
        return p0;
    }

    public static String decodeWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String getSuffix(String p0, short p1, short p2) {
        return p0;
    }

    public static int readArchiveInfo(int p0) {
        return p0;
    }

    public static String transformText(String p0, short p1) {
        return p0;
    }

    public static String transformText(String p0, short p1, short p2) {
        return p0;
    }

    public static String unmask(String p0, short p1) {
        return p0;
    }
}
