package app.integrity;

public final class SeedKeyProviderA {
    public static int getEntropyInt() {
        return 1;
    }

    public static long getEntropy() {
        return 1L;
    }
}
