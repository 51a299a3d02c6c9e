package guard;

public final class RotorSeed {
    public static int value() {
        return 1;
    }
}
