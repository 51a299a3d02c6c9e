package app.integrity;

public final class PathKeySource {

    public static int key() {
        return 1;
    }
}
