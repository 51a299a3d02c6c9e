package stringcodec;

public final class StringUnshifter {
    public static String unshift(String a0, short a1, short a2) {
        return a0;
    }
}
