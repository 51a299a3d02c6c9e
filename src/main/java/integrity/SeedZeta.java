package integrity;

public final class SeedZeta {
    public static int value() {
        return 1;
    }
}
