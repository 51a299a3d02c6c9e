package textguard;

public final class SeedPool {
    public static int current() {
        return 1;
    }
}
