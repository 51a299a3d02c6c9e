package decoder;

public final class PepperSource {
    public static int get() {
        return 1;
    }
}
