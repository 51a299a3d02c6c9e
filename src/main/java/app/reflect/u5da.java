package app.reflect;

public final class u5da {

    public static int 乊() {
        return 1;
    }
}
