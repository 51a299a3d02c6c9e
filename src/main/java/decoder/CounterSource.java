package decoder;

public final class CounterSource {
    public static int count() {
        return 1;
    }
}
