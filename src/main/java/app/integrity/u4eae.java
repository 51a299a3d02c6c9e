package app.integrity;

public final class u4eae {

    public static int ח() {
        return 1;
    }
}
