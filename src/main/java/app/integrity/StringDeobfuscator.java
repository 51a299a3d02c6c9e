package app.integrity;

public final class StringDeobfuscator {

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String deobfuscate(String p0, short p1) {
        return p0;
    }
}
