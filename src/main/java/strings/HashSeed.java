package strings;

public final class HashSeed {
    public static int value() {
        return 1;
    }
}
