package guard;

public final class SeedStore {
    public static int value() {
        return 1;
    }
}
