package app.reflect;

public final class StackSeed {

    public static int value() {
        return 1;
    }
}
