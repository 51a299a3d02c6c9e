package codec;

public final class LabelVault {
    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeXored(String text, short key) {
        return text;
    }
}
