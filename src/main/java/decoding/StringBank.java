package decoding;

public final class StringBank {
    public static String unmask(String text, short key) {
        return text;
    }
}
