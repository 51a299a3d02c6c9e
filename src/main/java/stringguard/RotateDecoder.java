package stringguard;

public final class RotateDecoder {
    public static String rotate(String a0, short a1, short a2) {
        return a0;
    }

    public static String rotateOnce(String a0, short a1) {
        return a0;
    }
}
