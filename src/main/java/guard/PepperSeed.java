package guard;

public final class PepperSeed {
    public static int value() {
        return 1;
    }
}
