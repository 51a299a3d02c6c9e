package app.integrity;

public final class NameKeySource {

    public static int key() {
        return 1;
    }
}
