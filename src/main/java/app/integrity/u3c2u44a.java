package app.integrity;

public final class u3c2u44a {

    public static int ח() {
        return 1;
    }
}
