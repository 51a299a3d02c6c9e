package app.integrity;

public final class KeyRegister {

    public static int key() {
        return 1;
    }
}
