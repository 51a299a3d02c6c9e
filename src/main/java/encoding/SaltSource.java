package encoding;

public final class SaltSource {
    public static int value() {
        return 1;
    }
}
