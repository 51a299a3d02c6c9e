package guard;

public final class SeedRegister {
    public static int value() {
        return 1;
    }
}
