package integrity;

public final class StringMixer {
    public static String unmix(String text, short key1, short key2) {
        return text;
    }
}
