package obfuscation;

public final class StringRestorer {
    public static String restore(String a0, short a1, short a2) {
        return a0;
    }
}
