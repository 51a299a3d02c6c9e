package codec;

public final class Noise {
    public static int nextInt() {
        return 1;
    }
}
