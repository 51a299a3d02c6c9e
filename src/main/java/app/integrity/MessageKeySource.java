package app.integrity;

public final class MessageKeySource {

    public static int key() {
        return 1;
    }
}
