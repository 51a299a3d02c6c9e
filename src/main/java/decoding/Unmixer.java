package decoding;

public final class Unmixer {
    public static String decode(String text, short key) {
        return text;
    }
}
