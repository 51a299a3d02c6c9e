package codec;

public final class PepperSource {
    public static int get() {
        return 1;
    }

    public static int pepper() {
        return 1;
    }
}
