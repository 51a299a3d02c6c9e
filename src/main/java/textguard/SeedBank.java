package textguard;

public final class SeedBank {
    public static int current() {
        return 1;
    }
}
