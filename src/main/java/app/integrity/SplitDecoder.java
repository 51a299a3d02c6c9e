package app.integrity;

public final class SplitDecoder {

    public static int decode(String p0, short p1, short p2) {
        return 1;
    }
}
