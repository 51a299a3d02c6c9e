package app.integrity;

public final class u4eb0u44a {

    public static int ח() {
        return 1;
    }
}
