package stringcipher;

public final class RandomSource {
    public static int value() {
        return 1;
    }
}
