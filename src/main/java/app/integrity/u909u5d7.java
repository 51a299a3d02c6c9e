package app.integrity;

public final class u909u5d7 {

    public static int ח() {
        return 1;
    }
}
