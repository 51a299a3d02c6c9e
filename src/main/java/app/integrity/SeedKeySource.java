package app.integrity;

public final class SeedKeySource {

    public static int nextInt() {
        return 1;
    }
}
