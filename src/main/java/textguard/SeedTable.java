package textguard;

public final class SeedTable {
    public static int current() {
        return 1;
    }
}
