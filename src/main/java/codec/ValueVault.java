package codec;

public final class ValueVault {
    public static String decodeShifted(String text, short key) {
        return text;
    }
}
