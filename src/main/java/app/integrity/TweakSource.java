package app.integrity;

public final class TweakSource {

    public static int key() {
        return 1;
    }

    public static int nextInt() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
