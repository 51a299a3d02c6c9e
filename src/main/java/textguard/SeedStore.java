package textguard;

public final class SeedStore {
    public static int current() {
        return 1;
    }
}
