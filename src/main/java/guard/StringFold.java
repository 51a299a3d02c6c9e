package guard;

public final class StringFold {
    public static String decode(String a0, short a1) {
        return a0;
    }
}
