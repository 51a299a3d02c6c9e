package decoder;

public final class StringRevealer {
    public static String reveal(String a0, short a1) {
        return a0;
    }
}
