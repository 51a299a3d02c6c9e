package strings;

public final class FieldDecoder {
    public static String decodeWithStep(String a0, short a1, short a2) {
        return a0;
    }
}
