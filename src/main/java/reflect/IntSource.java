package reflect;

public final class IntSource {
    public static int nextInt() {
        return 1;
    }
}
