package integrity;

public final class SeedTheta {
    public static int value() {
        return 1;
    }
}
