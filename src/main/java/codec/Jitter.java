package codec;

public final class Jitter {
    public static int nextInt() {
        return 1;
    }
}
