package decoder;

public final class SecondaryRandomSource {
    public static int nextInt() {
        return 1;
    }
}
