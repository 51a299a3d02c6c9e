package decoding;

public final class Guard {
    public static int check() {
        return 1;
    }
}
