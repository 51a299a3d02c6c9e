package reflect;

public final class FlagSource {
    public static int nextInt() {
        return 1;
    }
}
