package strings;

public final class Revealer {
    public static String restore(String a0, short a1) {
        return a0;
    }

    public static String reveal(String a0, short a1) {
        return a0;
    }
}
