package app.integrity;

public final class CounterSource {

    public static int value() {
        return 1;
    }
}
