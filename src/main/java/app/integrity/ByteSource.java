package app.integrity;

public final class ByteSource {

    public static int seed() {
        return 1;
    }
}
