package strings;

public final class Shifter {
    public static String shift(String a0, short a1, short a2) {
        return a0;
    }
}
