package integrity;

public final class StringObf {
    public static String deobfuscate(String text, short key) {
        return text;
    }

    public static String deobfuscateWithSalt(String text, short key) {
        return text;
    }
}
