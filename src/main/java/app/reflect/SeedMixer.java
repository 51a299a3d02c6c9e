package app.reflect;

public final class SeedMixer {
    public static int nextInt() {
        return 1;
    }
}
