package stringguard;

public final class SaltSource {
    public static int value() {
        return 1;
    }
}
