package reflect;

public final class ShortSource {
    public static int nextInt() {
        return 1;
    }
}
