package obfuscation;

public final class ShiftSource {
    public static int get() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
