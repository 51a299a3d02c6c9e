package app.integrity;

public final class CounterSeed {

    public static int value() {
        return 1;
    }
}
