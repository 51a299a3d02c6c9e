package app.integrity;

public final class ValueKeySource {

    public static int key() {
        return 1;
    }
}
