package app.integrity;

public final class u44au44a {

    public static int ח() {
        return 1;
    }
}
