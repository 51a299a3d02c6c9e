package integrity;

public final class NameGenerator {
    public static String generateName(String text, short key) {
        return text;
    }
}
