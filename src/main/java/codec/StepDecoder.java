package codec;

public final class StepDecoder {
    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
