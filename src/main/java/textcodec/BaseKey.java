package textcodec;

public final class BaseKey {
    public static int get() {
        return 1;
    }
}
