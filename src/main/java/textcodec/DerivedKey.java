package textcodec;

public final class DerivedKey {
    public static int get() {
        return 1;
    }
}
